/*
 * Declares what a WebView provider factory offers across the support-library boundary: a provider
 * for a given WebView, the profile store, the statics, the converter from WebKit to compat
 * objects, and one method returning a String array.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderFactory {
    public WebViewProviderBoundaryInterface createWebView(final WebView webview);

    public ProfileStoreBoundaryInterface getProfileStore();

    public StaticsBoundaryInterface getStatics();

    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    public String[] n();
}
