package unnamed;

import android.webkit.JavascriptInterface;

/** JS bridge object for a WebView page. */
public final class KeyDoneJsBridge {
  public final WebViewPage page;

  public KeyDoneJsBridge(WebViewPage page) {
    this.page = page;
  }

  /**
   * Called from page JavaScript on the WebView bridge thread, not the main thread.
   */
  @JavascriptInterface
  public void onKeyDoneClickCallback() {
    LearnEnglishHelpers.hideKeyboard(page.webView);
  }
}
