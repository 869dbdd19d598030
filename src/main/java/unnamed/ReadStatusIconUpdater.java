/*
 * Updates the read-status screen's speech controls from a runnable, and type picks the change.
 * Type 0 shows the mute icon. Every other type first runs a script in the content WebView that
 * resets section colours for the current night mode, then shows the speaker icon. Views not yet
 * set are skipped.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.ImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

public final class ReadStatusIconUpdater implements Runnable {
    public final ActivityHolder host;
    public final int type;

    public ReadStatusIconUpdater(ActivityHolder doc, int i) {
        this.type = i;
        this.host = doc;
    }

    @Override
    public final void run() {
        int type = this.type;
        ActivityHolder doc = this.host;
        switch (type) {
            case 0:
                ReadStatusDetailActivity activity = (ReadStatusDetailActivity) doc.activity;
                ImageView imageView = activity.voiceIcon;
                // A null icon leaves nothing to update, so the run ends without a change.
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_mute_svg);
                    return;
                }
                return;
            case 1:
                ReadStatusDetailActivity activity2 = (ReadStatusDetailActivity) doc.activity;
                WebView webView = activity2.contentWebView;
                // Without a WebView the speaker icon is not set either, even when the icon exists.
                if (webView != null) {
                    // The night-mode value is joined into the script as text; if it prints as
                    // true, the page runs app.resetColorOfSections(true, '#979797').
                    webView.loadUrl("javascript:app.resetColorOfSections(" + activity2.nightMode + ", '#979797')");
                    ImageView imageView2 = ((ReadStatusDetailActivity) doc.activity).voiceIcon;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.ic_speaker_svg);
                        return;
                    }
                    return;
                }
                return;
            default:
                ReadStatusDetailActivity activity3 = (ReadStatusDetailActivity) doc.activity;
                WebView webView2 = activity3.contentWebView;
                if (webView2 != null) {
                    webView2.loadUrl("javascript:app.resetColorOfSections(" + activity3.nightMode + ", '#979797')");
                    ImageView imageView3 = ((ReadStatusDetailActivity) doc.activity).voiceIcon;
                    if (imageView3 != null) {
                        imageView3.setImageResource(R.drawable.ic_speaker_svg);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
