package app.dict.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.dictionary.AnhVietDictActivity;

import app.database2.DbConnectionHolder;
import app.dictionary.AnhVietDetailModel;
import app.error.AppException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;

public class AnhVietDictView extends LinearLayout implements DictView {

    private WebView webView;

    private ProgressBar progressBar;

    private View container;

    private AnhVietDetailModel dictionary;

    private String query;

    public AnhVietDictView(Context context) {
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
        // A repeat of the current query does nothing. A null text always passes this check.
        if (text != null && text.equals(query)) {
            return;
        }
        // When offline data is off or the trial check fails, query is left unchanged, so the same
        // text is tried again on the next call.
        if (DbConnectionHolder.isOfflineEnabled() && App.isTrialAllowed()) {
            query = text;
            // Detaches the previous model's listeners so a late result for an old word cannot
            // overwrite the view for the new one.
            if (dictionary != null) {
                dictionary.clearListeners();
            }
            dictionary = new AnhVietDetailModel(text);
            dictionary.addDataListener(new DataChangeListener() {
                @Override
                public void onDataChanged() {
                    // An entry whose getM() value is empty counts as no entry, so the container is
                    // shown instead of a page.
                    if (dictionary.getWordEntry() != null && !TextUtils.isEmpty(dictionary.getWordEntry().getM())) {
                        container.setVisibility(GONE);
                        String html = dictionary.buildHtml(App.getInstance());
                        webView.loadDataWithBaseURL("file:///", html, "text/html", "UTF-8", null);
                    } else {
                        container.setVisibility(VISIBLE);
                    }
                    progressBar.setVisibility(GONE);
                }
            });
            dictionary.addStateListener(new StateListener() {
                @Override
                public void onStateChanged(AppException state) {
                    // Any reported state ends loading and shows the container.
                    progressBar.setVisibility(GONE);
                    container.setVisibility(VISIBLE);
                }
            });
            // The loading state is set before loadWordFromDb so that a listener called back during
            // that call can still hide the progress bar afterwards.
            progressBar.setVisibility(VISIBLE);
            container.setVisibility(GONE);
            dictionary.loadWordFromDb();
        }
    }

    @Override
    public String getDictTitle() {
        return "Anh Viet";
    }
}
