/*
 * Holds the given WebView provider boundary interface as passed in.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewProviderHolder {
   public final WebViewProviderBoundaryInterface webViewProvider;

   public WebViewProviderHolder(WebViewProviderBoundaryInterface webViewProvider) {
      this.webViewProvider = webViewProvider;
   }
}
