/*
 * Routes a click to one of nine static FolioWebView handlers, picked by the action code given at
 * construction, so one listener class can serve several views.
 */
package unnamed;

import android.view.View;

import com.folioreader.ui.view.FolioWebView;

public final class FolioWebViewClickListener implements View.OnClickListener {
    public final int action;
    public final FolioWebView webView;

    public FolioWebViewClickListener(FolioWebView webView, int i) {
        this.action = i;
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 7 map to fixed handlers. Any other value, negatives included, goes to handler
        // e, so no click is dropped. Each case returns right after its handler, so only one
        // handler runs per click.
        switch (this.action) {
            case 0:
                FolioWebView.l(webView, view);
                return;
            case 1:
                FolioWebView.o(webView, view);
                return;
            case 2:
                FolioWebView.j(webView, view);
                return;
            case 3:
                FolioWebView.d(webView, view);
                return;
            case 4:
                FolioWebView.f(webView, view);
                return;
            case 5:
                FolioWebView.p(webView, view);
                return;
            case 6:
                FolioWebView.h(webView, view);
                return;
            case 7:
                FolioWebView.r(webView, view);
                return;
            default:
                FolioWebView.e(webView, view);
                return;
        }
    }
}
