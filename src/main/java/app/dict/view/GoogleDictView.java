/*
 * Shows Google search results for the searched word in a JavaScript-enabled WebView. search stores
 * the query, and loadPage turns it into a google.com search URL. The WebViewClient shows the
 * progress bar when a page starts, and both it and the WebChromeClient hide the bar when loading
 * ends.
 */
package app.dict.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evvotec.englisheveryday.R;

public class GoogleDictView extends LinearLayout implements DictView {
    private WebView webView;

    private String title;

    /**
     * Empty at start, so a first search for "" counts as a repeat and loads nothing.
     */
    private String query = "";

    private ProgressBar progressBar;

    public GoogleDictView(Context context, String title) {
        super(context);
        this.title = title;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_dict_local, this, true);
        webView = view.findViewById(R.id.web_view);
        progressBar = view.findViewById(R.id.progress_bar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient(){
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

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Reaching 100 percent hides the bar even if onPageFinished has not run yet.
                if (newProgress == 100 && progressBar != null) {
                    progressBar.setVisibility(GONE);
                }
            }
        });
    }

    private void loadPage() {
        // A null or empty query loads nothing and leaves the current page in place.
        if (webView != null && !TextUtils.isEmpty(query)) {
            // For example, "run out" becomes a search URL ending in q=run%20out.
            String url = String.format("https://www.google.com/search?q=%s", Uri.encode(query));
            webView.loadUrl(url);
        }
    }

    @Override
    public void search(String text) {
        // Only a change of word triggers a load. A null text passes this check and is stored, and
        // then loadPage skips it.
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
