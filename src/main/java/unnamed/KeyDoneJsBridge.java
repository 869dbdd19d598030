/*
 * Exposes one method to the WebView's JavaScript. When the page reports its Done key, the keyboard
 * is hidden for the fragment's WebView.
 */
package unnamed;

import android.webkit.JavascriptInterface;

/** JS bridge object for ExerciseDetailFragment's WebView page. */
public final class KeyDoneJsBridge {
  public final ExerciseDetailFragment page;

  public KeyDoneJsBridge(ExerciseDetailFragment page) {
    this.page = page;
  }

  @JavascriptInterface
  public void onKeyDoneClickCallback() {
    LearnEnglishHelpers.hideKeyboard(page.webView);
  }
}
