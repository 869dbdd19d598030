/*
 * Exposes methods that page JavaScript in a WebView can call through @JavascriptInterface, passing
 * them on to listener. The selection callbacks read listener.holder as a TypedHolder3, so listener
 * must be set before the page calls them. The mode, width and logging callbacks check listener for
 * null first. Only selectionChanged acts on a held value, scheduling work on the target's view.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

public final class SelectionBridge {
    /**
     * Assigned from outside after construction. Its holder must be a TypedHolder3 or null.
     */
    public SelectionListener listener;

    @JavascriptInterface
    public void allHtmlCallback(String html) {
        TypedHolder3 sectionCallback = ((TypedHolder3) this.listener.holder);
        if (sectionCallback != null) {
            throw new UnsupportedOperation("An operation is not implemented: not implemented");
        }
    }

    @JavascriptInterface
    public void allTextInSectionsCallback(String allText) {
        TypedHolder3 sectionCallback = ((TypedHolder3) this.listener.holder);
        if (sectionCallback != null) {
            throw new UnsupportedOperation("An operation is not implemented: not implemented");
        }
    }

    @JavascriptInterface
    public void endSelectionMode() {
        SelectionListener listener = this.listener;
        if (listener != null) {
            listener.getClass();
        }
    }

    @JavascriptInterface
    public void jsError(String msg) {
        SelectionListener listener = this.listener;
        if (listener != null) {
            listener.getClass();
            // Errors and log messages from the page go to Logcat under the tag SelectionSupport,
            // and only while a listener is attached.
            Log.e("SelectionSupport", "JSError: " + msg);
        }
    }

    @JavascriptInterface
    public void jsLog(String msg) {
        SelectionListener listener = this.listener;
        if (listener != null) {
            listener.getClass();
            Log.d("SelectionSupport", "JSLog: " + msg);
        }
    }

    @JavascriptInterface
    public void phrasesSelected(String phrases) {
        TypedHolder3 callback = ((TypedHolder3) this.listener.holder);
        if (callback != null) {
            throw new UnsupportedOperation("An operation is not implemented: not implemented");
        }
    }

    @JavascriptInterface
    public void playingSectionInPodcastCallback(String base64) {
        TypedHolder3 sectionCallback = ((TypedHolder3) this.listener.holder);
        if (sectionCallback != null) {
            throw new UnsupportedOperation("An operation is not implemented: not implemented");
        }
    }

    @JavascriptInterface
    public void sectionClicked(String sectionId, String playerId) {
        TypedHolder3 callback = ((TypedHolder3) this.listener.holder);
        if (callback != null) {
            throw new UnsupportedOperation("An operation is not implemented: not implemented");
        }
    }

    @JavascriptInterface
    public void selectionChanged(String text, String prefix, String suffix, String type, boolean context) {
        TypedHolder3 sectionCallback = ((TypedHolder3) this.listener.holder);
        // Acts only when a target is held and context is true, so other selection changes are
        // ignored. The text and type arguments are not used.
        if (sectionCallback != null && context) {
            ViewFactory.logEvent("click_word");
            // The held value must be a SelectionTarget, or the cast throws.
            SelectionTarget target = (SelectionTarget) sectionCallback.value;
            View view = target.contentView;
            // Bridge methods run on a WebView background thread, so the work is posted to the
            // content view. The view runs it on the UI thread after 200 ms, with the prefix and
            // suffix.
            view.postDelayed(new ActionRunnable4(18, target, prefix, suffix), 200);
        }
    }

    @JavascriptInterface
    public void setContentWidth(float width) {
        SelectionListener listener = this.listener;
        if (listener != null) {
            listener.getClass();
        }
    }

    @JavascriptInterface
    public void shouldPerformGetWordCallback(boolean result, String value) {
        SelectionListener listener = this.listener;
        if (listener != null) {
            listener.getClass();
        }
    }

    @JavascriptInterface
    public void speakerClicked(String sectionId, String playerId) {
        TypedHolder3 callback = ((TypedHolder3) this.listener.holder);
        if (callback != null) {
            throw new UnsupportedOperation("An operation is not implemented: not implemented");
        }
    }

    @JavascriptInterface
    public void speakerPodcastClicked(String base64) {
        TypedHolder3 sectionCallback = ((TypedHolder3) this.listener.holder);
        if (sectionCallback != null) {
            throw new UnsupportedOperation("An operation is not implemented: not implemented");
        }
    }

    @JavascriptInterface
    public void speakerRepeatClicked(String base64) {
        TypedHolder3 sectionCallback = ((TypedHolder3) this.listener.holder);
        if (sectionCallback != null) {
            throw new UnsupportedOperation("An operation is not implemented: not implemented");
        }
    }

    @JavascriptInterface
    public void startSelectionMode() {
        SelectionListener listener = this.listener;
        if (listener != null) {
            listener.getClass();
        }
    }
}
