/*
 * Tells a player web view to pause or play by running a JavaScript function in its loaded page;
 * kind 0 pauses and any other kind plays.
 */
package unnamed;

import android.webkit.WebView;

public final class VideoControlTask implements Runnable {

    public final int kind;

    public final PlayerWebView target;

    public VideoControlTask(PlayerWebView webView, int i) {
        this.kind = i;
        target = webView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WebView webView = target;
                webView.loadUrl("javascript:pauseVideo()");
                return;
            }
            default: {
                WebView webView = target;
                webView.loadUrl("javascript:playVideo()");
                return;
            }
        }
    }
}
