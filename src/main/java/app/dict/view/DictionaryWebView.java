/*
 * Shows a dictionary site's search results in an embedded WebView, with a progress bar. search
 * builds a search URL and loads it. The WebViewClient shows the bar when a page starts. After each
 * page finishes, it runs the app's configured JavaScript if there is any, hides the bar and clears
 * currentUrl. lastQuery makes repeated identical queries do nothing.
 */
package app.dict.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

import util.EventTracker;

public class DictionaryWebView extends LinearLayout implements DictView {


    private WebView webView;
    private ProgressBar progressBar;
    private String currentUrl = "";
    private String lastQuery = "";

    public DictionaryWebView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dictionary_web_view, this, true);
        webView = view.findViewById(R.id.web_view);
        progressBar = view.findViewById(R.id.progress_bar);
        // JavaScript must be enabled for the configuration script that is injected through loadUrl
        // after each page load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                EventTracker.trackEvent("DevTag", "onPageFinished url : " + url);
                // The script is wrapped in an immediately invoked function. It runs on every
                // finished page, including pages reached by following links inside the view.
                if(!TextUtils.isEmpty(App.getInstance().jsConfig)) {
                    webView.loadUrl("javascript:(function() { " + App.getInstance().jsConfig + "})()");
                }
                currentUrl = "";
                progressBar.setVisibility(GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                EventTracker.trackEvent("DevTag", "shouldOverrideUrlLoading url : " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void search(String query) {
        // lastQuery starts as an empty string, so an empty first query returns here without
        // loading anything. A null query always passes this check and sets lastQuery to null.
        if (query != null && query.equals(lastQuery)) return;
        this.lastQuery = query;
        // The query is percent-encoded, so spaces or ampersands in it stay part of the search term.
        webView.loadUrl(String.format("https://www.oxfordlearnersdictionaries.com/search/english/?q=%s", Uri.encode(query)));
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public String getDictTitle() {
        return "Oxford";
    }
}
