/*
 * WebViewClient whose behaviour is picked by mode. Renderer loss is always forwarded to the
 * delegate and reported as handled. In mode 0, URL loads are decided by zzfzq.a on the URL string,
 * while other modes keep the default WebViewClient decision.
 */
package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.zzfyp;
import com.google.android.gms.internal.ads.zzfzq;

public final class AdWebViewClient
extends WebViewClient {
    public final zzfyp delegate;
    public final int mode;

    public AdWebViewClient(zzfyp delegate, int mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (mode) {
            default: {
                this.delegate.g(view, detail);
                break;
            }
            case 0: {
                this.delegate.g(view, detail);
            }
        }
        // Returning true tells the WebView the renderer crash was handled, so the app process is
        // not terminated.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (mode) {
            default: {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            // Mode 0 leaves the switch and falls through to the check below.
            case 0: 
        }
        return zzfzq.a(webResourceRequest.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String string) {
        switch (mode) {
            default: {
                return super.shouldOverrideUrlLoading(webView, string);
            }
            case 0: 
        }
        return zzfzq.a(string);
    }
}
