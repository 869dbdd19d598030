/*
 * Methods exposed to JavaScript in a WebView. Each one reads host into a local once and does
 * nothing when it is null. The forwarding methods pass their arguments to the host's eventSink,
 * seen as a TextEventSink, and drop the call when that sink is null. Logging methods write to
 * AppLogger2. setContentWidth, the selection-mode methods and shouldPerformGetWordCallback only
 * check the host, and playingSectionInPodcastCallback and checkButtonClicked have empty bodies.
 */
package unnamed;

import android.webkit.JavascriptInterface;

/** JS bridge object cho WebView. */

public final class JsBridge {

    /**
     * Set from outside; while it is null every method here returns without effect.
     */
    public WebViewHost host;

    /**
     * Reads host only once, so the null check and the eventSink read use the same object. The cast
     * throws ClassCastException if eventSink is some other type.
     */
    private TextEventSink sink() {
        final WebViewHost h = host;
        return h == null ? null : (TextEventSink) h.eventSink;
    }

    @JavascriptInterface
    public void setContentWidth(float width) {
        final WebViewHost h = host;
        if (h == null) {
            return;
        }
    }

    @JavascriptInterface
    public void startSelectionMode() {
        final WebViewHost h = host;
        if (h == null) {
            return;
        }
    }

    @JavascriptInterface
    public void endSelectionMode() {
        final WebViewHost h = host;
        if (h == null) {
            return;
        }
    }

    @JavascriptInterface
    public void phrasesSelected(String json) {
        // Nothing is forwarded when no host is attached or its eventSink is null.
        final TextEventSink c = sink();
        if (c != null) c.onPhrasesSelected(json);
    }

    @JavascriptInterface
    public void selectionChanged(
            String text,
            String type,
            String subtype,
            String sectionId,
            boolean isRemoveSelect) {
        final TextEventSink c = sink();
        // Forwards only when isRemoveSelect is true, and passes on only type and subtype; text and
        // sectionId are not used.
        if (c != null && isRemoveSelect) c.onSelectionChanged(type, subtype);
    }

    @JavascriptInterface
    public void shouldPerformGetWordCallback(boolean shouldPerform, String word) {
        final WebViewHost h = host;
        if (h == null) {
            return;
        }
    }

    @JavascriptInterface
    public void playingSectionInPodcastCallback(String s) {
    }

    @JavascriptInterface
    public void sectionClicked(String sectionId, String speaker) {
        final TextEventSink c = sink();
        if (c != null) c.onSectionClicked(sectionId, speaker);
    }

    @JavascriptInterface
    public void jsLog(String msg) {
        final WebViewHost h = host;
        if (h == null) {
            return;
        }
        // The empty argument array means msg is logged with nothing substituted into it.
        AppLogger2.instance.debug("JSLog: " + msg, new Object[0]);
    }

    @JavascriptInterface
    public void jsError(String msg) {
        final WebViewHost h = host;
        if (h == null) {
            return;
        }
        AppLogger2.instance.error("JSError: " + msg, new Object[0]);
    }

    @JavascriptInterface
    public void allHtmlCallback(String html) {
        final TextEventSink c = sink();
        // The full page HTML is handed to the sink's removeItem.
        if (c != null) c.removeItem(html);
    }

    @JavascriptInterface
    public void allTextInSectionsCallback(String textJson) {
        final TextEventSink c = sink();
        // The sections' text JSON is handed to the sink's removeEntry.
        if (c != null) c.removeEntry(textJson);
    }

    @JavascriptInterface
    public void checkButtonClicked(String sectionId) {
    }

    @JavascriptInterface
    public void finishButtonClicked(String js) {
        final TextEventSink c = sink();
        // The js argument is not passed on; the sink is simply cleared.
        if (c != null) c.clearAll();
    }

    @JavascriptInterface
    public void speakerClicked(String sectionId, String oldName) {
        final TextEventSink c = sink();
        // Passes the section id and the speaker's old name on unchanged.
        if (c != null) c.onSpeakerClicked(sectionId, oldName);
    }

    @JavascriptInterface
    public void speakerPodcastClicked(String sectionId) {
        final TextEventSink c = sink();
        if (c != null) c.onSpeakerPodcastClicked(sectionId);
    }

    @JavascriptInterface
    public void speakerRepeatClicked(String sectionId) {
        final TextEventSink c = sink();
        if (c != null) c.onSpeakerRepeatClicked(sectionId);
    }
}
