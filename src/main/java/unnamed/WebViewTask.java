/*
 * Runnable that hands a stored string and web view to one of two static FolioWebView methods.
 */
package unnamed;

import com.folioreader.ui.view.FolioWebView;

public final class WebViewTask implements Runnable {
    public final FolioWebView webView;
    public final String payload;
    public final int kind;

    public WebViewTask(FolioWebView webView, String managerClass) {
        this.kind = 0;
        this.webView = webView;
        this.payload = managerClass;
    }

    public WebViewTask(String resourceId, FolioWebView webView) {
        this.kind = 1;
        this.payload = resourceId;
        this.webView = webView;
    }

    /**
     * The constructors differ only in argument order: (webView, string) sets kind 0 and calls b,
     * while (string, webView) sets kind 1 and calls q.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 0: FolioWebView.b(webView, this.payload);
                break;
            default: FolioWebView.q(webView, this.payload);
        }
    }
}
