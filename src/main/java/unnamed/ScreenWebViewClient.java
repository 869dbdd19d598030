/*
 * Restores a saved scroll position once an article page finishes loading, and answers some of its
 * script requests from inside the app. onPageFinished takes scrollY from the host activity for
 * kinds 2 and 3 and resets it to 0, so a later load does not scroll again. It then scrolls after
 * 300 ms. shouldInterceptRequest serves tdtjs/ scripts from native-generated text or a bundled
 * asset, and passes every other request to the default handling.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.analytics.AccountUtils;

/**
 * The web client of the article screens (kind: 0/1 stories, 2 news, 3 status); bridge is the page's script bridge
 * attached to the same view. The page's reader scripts (tdtjs/) are served from the app, as the translate browser does;
 * the news and status screens scroll back to a restored position once the page is shown.
 */
public final class ScreenWebViewClient extends WebViewClient {
    public final Activity host;
    public final Object bridge;
    public final int kind;

    public ScreenWebViewClient(Activity host, Object bridge, int kind) {
        this.host = host;
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        int scrollY = 0;
        // host is cast by kind, so kind 2 needs a NewsDetailWebviewActivity and kind 3 a
        // ReadStatusDetailActivity, or a ClassCastException is thrown. Other kinds keep scrollY at
        // 0 and never scroll.
        if (kind == 2) {
            scrollY = ((NewsDetailWebviewActivity) host).scrollY;
            ((NewsDetailWebviewActivity) host).scrollY = 0;
        } else if (kind == 3) {
            scrollY = ((ReadStatusDetailActivity) host).scrollY;
            ((ReadStatusDetailActivity) host).scrollY = 0;
        }
        if (scrollY > 0) {
            // A separate copy is made because scrollY is assigned more than once, and the lambda
            // needs an effectively final local.
            int position = scrollY;
            view.postDelayed(() -> view.scrollTo(0, position), 300L);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url.contains("tdtjs/")) {
            // The file name is the text after the last slash, so .../tdtjs/vocabin1.js gives
            // vocabin1.js. Matching uses contains, so a trailing query string does not prevent a
            // match.
            String filename = url.substring(url.lastIndexOf("/") + 1);
            try {
                InputStream inputStream = null;
                if (filename.contains("vocabin0")) {
                    inputStream = new ByteArrayInputStream(NativeUtils.vocabin0(AccountUtils.getAppSignatureHash(App.instance)).getBytes("UTF-8"));
                } else if (filename.contains("vocabin1")) {
                    inputStream = new ByteArrayInputStream(NativeUtils.vocabin1(AccountUtils.getAppSignatureHash(App.instance)).getBytes("UTF-8"));
                } else if (filename.contains("vocabin3")) {
                    inputStream = new ByteArrayInputStream(NativeUtils.vocabin3(AccountUtils.getAppSignatureHash(App.instance)).getBytes("UTF-8"));
                } else if (filename.contains("jquery-1.8.3")) {
                    inputStream = host.getApplication().getAssets().open("jquery-1.8.3.js");
                }
                // A tdtjs/ name that matches none of the checks, or a failed read that raised
                // IOException, falls through to the default request.
                if (inputStream != null) {
                    return new WebResourceResponse("text/javascript", "utf-8", inputStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return super.shouldInterceptRequest(view, url);
    }
}
