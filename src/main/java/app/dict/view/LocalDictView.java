package app.dict.view;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import unnamed.DictionaryResponse2;
import com.evvotec.englisheveryday.features.dictionary.AnhVietDictActivity;

import app.error.AppException;
import web.request.OfflineDictLookup;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;

public class LocalDictView extends LinearLayout implements DictView {

    private WebView webView;

    private ProgressBar progressBar;

    private View container;

    private OfflineDictLookup dictionary;

    private String query;

    public LocalDictView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_dict_local, this, true);
        container = view.findViewById(R.id.container);
        webView = view.findViewById(R.id.web_view);
        progressBar = view.findViewById(R.id.progress_bar);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("file:///")) {
                    String word = Uri.decode(url.substring(8));
                    AnhVietDictActivity.start(getContext(), word);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    @Override
    public void search(String text) {
        // Unlike AnhVietDictView, no offline or trial check gates this lookup: each new text is
        // stored and requested.
        if (text != null && text.equals(query)) {
            return;
        }
        query = text;
        // Clearing the old lookup's listeners keeps a slow reply for an earlier word from changing
        // this view.
        if (dictionary != null) {
            dictionary.clearListeners();
        }
        dictionary = new OfflineDictLookup(ApiFactory.getApi());
        dictionary.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // A missing result, missing data, or an entry whose isFound() is false all show
                // the container rather than a page.
                if (dictionary.getResult2() != null && dictionary.getResult2().getData() != null) {
                    DictionaryResponse2.DictEntry data = dictionary.getResult2().getData();
                    if (data.isFound()) {
                        container.setVisibility(GONE);
                        String html = data.getDictHtml(App.getInstance());
                        webView.loadDataWithBaseURL("file:///", html, "text/html", "UTF-8", null);
                    } else {
                        container.setVisibility(VISIBLE);
                    }
                } else {
                    container.setVisibility(VISIBLE);
                }
                progressBar.setVisibility(GONE);
            }
        });
        dictionary.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException state) {
                progressBar.setVisibility(GONE);
                container.setVisibility(VISIBLE);
            }
        });
        // Set before requestWord so that a reply delivered during that call is not hidden again by
        // these lines.
        progressBar.setVisibility(VISIBLE);
        container.setVisibility(GONE);
        dictionary.requestWord(text);
    }

    @Override
    public String getDictTitle() {
        return "Anh Viet";
    }
}
