/*
 * Receives calls from page JavaScript and forwards each one, with its arguments unchanged, to the
 * SelectionCallbacks given at construction. Every method is marked @JavascriptInterface, so a
 * WebView can expose it to scripts once the bridge is registered. Every method does nothing when
 * the callback is null.
 */
package selection;

import android.webkit.JavascriptInterface;

public class JsBridge {

    /**
     * Set only in the constructor. If it is null, every call from the page is silently dropped.
     */
    private SelectionCallbacks callback;

    public JsBridge(SelectionCallbacks callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void jsLog(String text) {
        if (callback != null) {
            callback.onJsLog(text);
        }
    }

    @JavascriptInterface
    public void jsError(String errorContent) {
        if (callback != null) {
            callback.onJsError(errorContent);
        }
    }


    @JavascriptInterface
    public void startSelectionMode() {
        if (callback != null) {
            callback.onStartSelectionMode();
        }
    }

    @JavascriptInterface
    public void endSelectionMode() {
        if (callback != null) {
            callback.onEndSelectionMode();
        }
    }

    /**
     * Forwards the selected text, the three edge coordinates as strings and the single flag in the
     * same order. SelectionSupport reads only some of them.
     */
    @JavascriptInterface
    public void selectionChanged(String text, String left, String top, String right, boolean single) {
        if (callback != null) {
            callback.onSelectionChanged(text, left, top, right, single);
        }
    }

    /**
     * The tag fills the callback's first parameter and the selector fills its second.
     */
    @JavascriptInterface
    public void speakerClicked(String tag, String selector) {
        if (callback != null) {
            callback.onSpeakerClicked(tag, selector);
        }
    }

    @JavascriptInterface
    public void sectionClicked(String tag, String selector) {
        if (callback != null) {
            callback.onSectionClicked(tag, selector);
        }
    }

    @JavascriptInterface
    public void shouldPerformGetWordCallback(boolean should, String text) {
        if (callback != null) {
            callback.onShouldPerformGetWord(should, text);
        }
    }

    @JavascriptInterface
    public void speakerRepeatClicked(String tag) {
        if (callback != null) {
            callback.onSpeakerRepeatClicked(tag);
        }
    }

    @JavascriptInterface
    public void speakerPodcastClicked(String tag) {
        if (callback != null) {
            callback.onSpeakerPodcastClicked(tag);
        }
    }

    /**
     * The texts arrive as one string. Any splitting into phrases is left to the callback.
     */
    @JavascriptInterface
    public void phrasesSelected(String texts) {
        if (callback != null) {
            callback.onPhrasesSelected(texts);
        }
    }

    @JavascriptInterface
    public void playingSectionInPodcastCallback(String tag) {
        if (callback != null) {
            callback.onPlayingSectionInPodcast(tag);
        }
    }

    @JavascriptInterface
    public void allTextInSectionsCallback(String text) {
        if (callback != null) {
            callback.onAllTextInSections(text);
        }
    }

    @JavascriptInterface
    public void allHtmlCallback(String html) {
        if (callback != null) {
            callback.onAllHtml(html);
        }
    }

    /**
     * The only bridge method that takes a number. The script's numeric argument arrives here as a
     * float.
     */
    @JavascriptInterface
    public void setContentWidth(float width) {
        if (callback != null) {
            callback.onSetContentWidth(width);
        }
    }
}
