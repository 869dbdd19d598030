/*
 * Shows any web dictionary whose address comes from a String.format pattern that takes the encoded
 * word as its only argument, in a JavaScript-enabled WebView. search stores the query, and
 * loadPage formats the pattern, loads the result and writes the URL into titleView. The URL
 * container is shown only when a non-empty URL was built. As in the other web views, one progress
 * bar follows page start, finish and full progress. Requests matched by RequestBlocklist get an
 * empty text/plain response instead of being fetched.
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
import android.widget.TextView;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;

import java.io.ByteArrayInputStream;

import app.webfilter.RequestBlocklist;

public class TemplateWebDictView extends LinearLayout implements DictView {

    private WebView webView;

    private String title;

    private String query = "";

    /**
     * String.format pattern for the address. A null template is treated as empty.
     */
    private String urlTemplate;

    private ProgressBar progressBar;

    /**
     * Shown only after a non-empty URL has been loaded, and hidden for an empty query or an empty
     * URL.
     */
    private View container;

    private TextView titleView;

    private RequestBlocklist requestBlocklist;

    public TemplateWebDictView(Context context, String title, String urlTemplate) {
        super(context);
        this.title = title;
        this.urlTemplate = urlTemplate;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_dict_local, this, true);
        webView = view.findViewById(R.id.web_view);
        titleView = view.findViewById(R.id.title);
        container = view.findViewById(R.id.url_container);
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
                // A blocked URL receives an empty body. Other requests go through the default
                // handling.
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

                if (newProgress == 100 && progressBar != null) {
                    progressBar.setVisibility(GONE);
                }
            }
        });
    }

    private void loadPage() {
        if (webView != null && !TextUtils.isEmpty(query)) {
            // For example, a template ending in /%s with the query "look up" gives a URL ending in
            // /look%20up.
            String url = urlTemplate == null ? "" : urlTemplate;
            // Text outside the format specifiers is copied as-is. A template with more specifiers
            // than the one argument makes String.format throw.
            url = String.format(url, Uri.encode(query));
            webView.loadUrl(url);
            titleView.setText(url);
            // An empty formatted URL hides the container. Otherwise the container is shown with
            // the address in titleView.
            if (TextUtils.isEmpty(url)) {
                container.setVisibility(GONE);
            } else {
                container.setVisibility(VISIBLE);
            }
        } else {
            // A null or empty query hides the container and leaves the current page.
            container.setVisibility(GONE);
        }
    }

    @Override
    public void search(String text) {
        // A repeat of the stored query does nothing, so the same word never reloads the page.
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
