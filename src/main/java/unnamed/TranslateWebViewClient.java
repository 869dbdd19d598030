/*
 * Drives the WebView of a translating browser activity. In mode 1 it resets the toolbar and
 * progress bar when a page starts, restores a saved scroll position when the page finishes, and
 * sends app-scheme links to another app. In every mode, requests whose URL contains "tdtjs/" are
 * answered with scripts produced locally instead of from the network. Reader scripts are served
 * from assets only in modes other than 0.
 */
package unnamed;

import app.analytics.AccountUtils;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TranslateWebViewClient extends WebViewClient {
    public final int mode;
    public final TranslateBrowserActivity activity;

    public TranslateWebViewClient(TranslateBrowserActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mode == 1) {
            // The saved position is read once and the field is zeroed, so later page loads do not
            // scroll again.
            int scrollPosition = activity.scrollY;
            if (scrollPosition > 0) {
                activity.scrollY = 0;
                // Both posts, at 300 ms and 1200 ms after the page finishes, scroll to the same
                // captured value.
                view.postDelayed(() -> view.scrollTo(0, scrollPosition), 300L);
                view.postDelayed(() -> view.scrollTo(0, scrollPosition), 1200L);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mode == 1) {
            // While a page loads, refresh and home are hidden and the clear button is shown.
            activity.loadFinished = false;
            activity.refreshButton.setVisibility(View.GONE);
            activity.clearButton.setVisibility(View.VISIBLE);
            activity.homeButton.setVisibility(View.GONE);
            // The tip shows until the preference isClosedWaitTipClick is set to true; it defaults
            // to false, so a new install shows it.
            if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isClosedWaitTipClick", false)) {
                activity.tipClickWordView.setVisibility(View.VISIBLE);
            }
            // The address box shows the URL that is loading, and the progress bar restarts from 0.
            activity.searchInput.setText(url);
            activity.progressBar.setProgress(0);
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url.contains("tdtjs/")) {
            // The file name is the text after the last '/'; for ".../tdtjs/jquery-1.8.3.min.js" it
            // is "jquery-1.8.3.min.js", which the jquery branch matches.
            String filename = url.substring(url.lastIndexOf("/") + 1);

            try {
                InputStream inputStream = null;

                // Branches test with contains in this order and the first match wins. The three
                // vocabin branches pass the app signature hash to a native method and serve its
                // result as UTF-8 bytes.
                if (filename.contains("vocabin0")) {
                    inputStream = new ByteArrayInputStream(NativeUtils.vocabin0(AccountUtils.getAppSignatureHash(activity.getApplicationContext())).getBytes("UTF-8"));
                } else if (filename.contains("vocabin1")) {
                    inputStream = new ByteArrayInputStream(NativeUtils.vocabin1(AccountUtils.getAppSignatureHash(activity.getApplicationContext())).getBytes("UTF-8"));
                } else if (filename.contains("vocabin3")) {
                    inputStream = new ByteArrayInputStream(NativeUtils.vocabin3(AccountUtils.getAppSignatureHash(activity.getApplicationContext())).getBytes("UTF-8"));
                } else if (filename.contains("jquery-1.8.3")) {
                    inputStream = activity.getApplication().getAssets().open("jquery-1.8.3.js");
                } else if (mode != 0 && filename.contains("reader1")) {
                    inputStream = activity.getApplication().getAssets().open("reader/Readability.js");
                } else if (mode != 0 && filename.contains("reader2")) {
                    inputStream = activity.getApplication().getAssets().open("reader/Readability-readerable.js");
                }

                // A name that matches no branch gets default handling below.
                if (inputStream != null) {
                    return new WebResourceResponse("text/javascript", "utf-8", inputStream);
                }
            } catch (IOException e) {
                // If an asset fails to open, the error is printed and the request falls through to
                // default handling.
                e.printStackTrace();
            }
        }

        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Modes other than 1 leave link handling entirely to the default.
        if (mode != 1) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        boolean handled = true;
        // A URL containing the app-scheme string opens in another app through ACTION_VIEW and is
        // reported as handled.
        if (url.contains(activity.getString(R.string.quizlet_app_scheme))) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } else {
            // An empty URL or one starting with "intent" stays marked handled, so the WebView does
            // not load it; every other URL gets the default result.
            if (!TextUtils.isEmpty(url) && !url.startsWith("intent")) {
                handled = super.shouldOverrideUrlLoading(view, url);
            }
        }
        return handled;
    }
}
