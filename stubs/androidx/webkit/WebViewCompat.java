// Stand-in for androidx.webkit.WebViewCompat (androidx.webkit:webkit, not served): addDocumentStartScript, which,
// as in the library where the WebView lacks the feature, fails (WebViewFeature answers that it is missing).
package androidx.webkit;

import android.webkit.WebView;
import java.util.Set;

public final class WebViewCompat {
    private WebViewCompat() {
    }

    public static ScriptHandler addDocumentStartScript(WebView webView, String script, Set<String> allowedOriginRules) {
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
