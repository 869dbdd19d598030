/*
 * Adds JavaScript-driven selection and click handling to a WebView. create turns scripts on and
 * registers a JsBridge that points back at this object, so the bridge's events then arrive here.
 * Log and error events go to Logcat, while click, phrase, podcast and text events are passed to an
 * optional Listener when one is set. The class also implements touch and long-click listeners that
 * the caller can attach to the view.
 */
package selection;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class SelectionSupport implements SelectionCallbacks, View.OnTouchListener, View.OnLongClickListener {
    private Activity activity;
    private WebView webView;
    private Listener listener;

    /**
     * Private so that instances come only from create, which configures the WebView before
     * returning it.
     */
    private SelectionSupport(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * JavaScript must be on, or the page's scripts never run and the bridge cannot be called.
     */
    private void configureWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        JsBridge jsBridge = new JsBridge(this);
        // Scripts reach the bridge through the global name TextSelection, for example
        // TextSelection.jsLog(msg). Registration applies from the next page load, so create should
        // run before content is loaded.
        webView.addJavascriptInterface(jsBridge, "TextSelection");
    }

    public static SelectionSupport create(Activity activity, WebView webView) {
        SelectionSupport support = new SelectionSupport(activity, webView);
        support.configureWebView();

        return support;
    }

    @Override
    public void onJsLog(String log) {
        Log.d("SelectionSupport", "JSLog: " + log);
    }

    @Override
    public void onJsError(String log) {
        Log.e("SelectionSupport", "JSError: " + log);
    }

    @Override
    public void onStartSelectionMode() {

    }

    @Override
    public void onEndSelectionMode() {

    }

    @Override
    public void onSelectionChanged(String text, String left, String top, String right, boolean single) {
        // Only single-selection changes reach the listener. Just the left and top values are
        // passed, left first, and the text and right values are dropped.
        if (listener != null && single) {
            listener.onSelectionChanged(left, top);
        }
    }

    @Override
    public void onSpeakerClicked(String text, String tag) {
        if (listener != null) {
            listener.onSpeakerClicked(text, tag);
        }
    }

    @Override
    public void onSectionClicked(String text, String tag) {
        if (listener != null) {
            listener.onSectionClicked(text, tag);
        }
    }

    @Override
    public void onSpeakerRepeatClicked(String tag) {
        if (listener != null) {
            listener.onSpeakerRepeatClicked(tag);
        }
    }

    @Override
    public void onSpeakerPodcastClicked(String tag) {
        if (listener != null) {
            listener.onSpeakerPodcastClicked(tag);
        }
    }

    @Override
    public void onShouldPerformGetWord(boolean should, String text) {

    }

    @Override
    public void onPhrasesSelected(String text) {
        if (listener != null) {
            listener.onPhrasesSelected(text);
        }
    }

    @Override
    public void onPlayingSectionInPodcast(String tag) {
        if (listener != null) {
            listener.onPlayingSectionInPodcast(tag);
        }
    }

    @Override
    public void onAllTextInSections(String text) {
        if (listener != null) {
            listener.onAllTextInSections(text);
        }
    }

    @Override
    public void onAllHtml(String html) {
        if (listener != null) {
            listener.onAllHtml(html);
        }
    }

    @Override
    public void onSetContentWidth(float width) {

    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes long clicks, which keeps the view's own long-click handling from
        // running.
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves each touch event to the view's normal handling.
        return false;
    }

    /**
     * Replacing or clearing the listener takes effect at the next event. While it is null,
     * forwarded events are dropped.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSelectionChanged(String top, String left);
        void onSpeakerClicked(String text, String tag);
        void onSectionClicked(String text, String tag);
        void onSpeakerRepeatClicked(String tag);
        void onSpeakerPodcastClicked(String tag);
        void onPhrasesSelected(String text);
        void onPlayingSectionInPodcast(String tag);
        void onAllTextInSections(String text);
        void onAllHtml(String html);
    }
}
