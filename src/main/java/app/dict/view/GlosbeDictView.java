/*
 * Shows the Glosbe web dictionary page for the searched word, from English into the user's primary
 * language from AppPrefs. search remembers the query, and loadPage builds the URL and loads it in
 * a JavaScript-enabled WebView. The WebViewClient and WebChromeClient share one progress bar: it
 * is shown when a page starts and hidden when the page finishes or progress reaches 100. Each
 * resource request is checked against a RequestBlocklist, and a blocked one gets an empty
 * text/plain body instead of being fetched.
 */
package app.dict.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

import java.io.ByteArrayInputStream;

import app.analytics.AppPrefs;
import app.webfilter.RequestBlocklist;

public class GlosbeDictView extends LinearLayout implements DictView {

    private WebView webView;

    private String title;

    /**
     * Starts empty, so a first search for "" counts as a repeat and loads nothing.
     */
    private String query = "";

    private ProgressBar progressBar;

    private RequestBlocklist requestBlocklist;

    public GlosbeDictView(Context context, String title) {
        super(context);
        this.title = title;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_dict_local, this, true);
        webView = view.findViewById(R.id.web_view);
        progressBar = view.findViewById(R.id.progress_bar);

        requestBlocklist = new RequestBlocklist(App.getInstance());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(VISIBLE);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // A blocked URL gets an empty response, so the page receives no content for it.
                // Any other request falls back to the default handling, which lets the WebView
                // load it normally.
                if (requestBlocklist != null && requestBlocklist.isBlocked(request.getUrl().toString())) {
                    ByteArrayInputStream stream = new ByteArrayInputStream("".getBytes());
                    return new WebResourceResponse("text/plain", "utf-8", stream);
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Full progress hides the bar as well as onPageFinished does, so either callback
                // ends the loading state.
                if (newProgress == 100 && progressBar != null) {
                    progressBar.setVisibility(GONE);
                }
            }
        });
    }

    private void loadPage() {
        AppPrefs prefs = AppPrefs.getInstance();
        String lang = prefs.getPrimaryLanguage();
        // With no stored language, the code falls back to English, giving an English-to-English
        // page.
        if (TextUtils.isEmpty(lang)) {
            lang = "en";
        }
        // Both Chinese variants map to the single code "zh". Other codes pass through unchanged,
        // so "vi" yields a URL under glosbe.com/en/vi/.
        if (lang.equalsIgnoreCase("zh-TW") || lang.equalsIgnoreCase("zh-CN")) {
            lang = "zh";
        }
        // Uri.encode escapes the word for the path, so "ice cream" becomes ice%20cream. No
        // emptiness check is made here, so an empty query loads the path that ends after the
        // language segment.
        String url = String.format("https://glosbe.com/en/%1$s/%2$s", lang, Uri.encode(query));
        webView.loadUrl(url);
    }

    @Override
    public void search(String text) {
        // Repeated calls with the same word do not reload the page.
        if (text != null && text.equals(query)) {
            return;
        }
        query = text;
        loadPage();
    }

    @Override
    public String getDictTitle() {
        return title;
    }
}
