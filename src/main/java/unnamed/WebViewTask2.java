/*
 * A Runnable that carries an x object and a WebView, so that one of three static x calls can run
 * later with both of them.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewTask2 implements Runnable {
    public final int action;
    public final com.vungle.ads.internal.ui.x vungleActivity;
    public final WebView webView;

    public WebViewTask2(final com.vungle.ads.internal.ui.x vungleActivity, final WebView webView, final int action) {
        this.action = action;
        this.vungleActivity = vungleActivity;
        this.webView = webView;
    }

    @Override
    public final void run() {
        // Action 0 calls x.b and action 1 calls x.c. Every other value goes to x.a. Each call
        // receives the stored x object and WebView.
        switch (this.action) {
            default: {
                com.vungle.ads.internal.ui.x.a(this.vungleActivity, this.webView);
                return;
            }
            case 1: {
                com.vungle.ads.internal.ui.x.c(this.vungleActivity, this.webView);
                return;
            }
            case 0: {
                com.vungle.ads.internal.ui.x.b(this.vungleActivity, this.webView);
                return;
            }
        }
    }
}
