package app.dictionary;

import android.os.Bundle;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.list.RefreshPresenter;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.dictionary.AnhVietDictActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionaryPage;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class AnhVietFragment extends ComponentFragment<AnhVietDetailModel> implements DictionaryPage {

    private String searchWord;
    private WebView webView;

    private void readArguments(Bundle savedInstanceState) {
        if (getArguments() == null) {
            return;
        }
        // Without arguments searchWord stays null, and the model then searches for an empty
        // string.
        searchWord = getArguments().getString("extra_word");
    }

    @Override
    protected int getBlankLayoutId() {
        return R.layout.layout_offline_disable;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anhviet;
    }

    @Override
    public void onDataLoaded(AnhVietDetailModel dataSource) {
        super.onDataLoaded(dataSource);
        // A missing entry and an entry with empty M both count as no result.
        if (dataSource.getWordEntry() == null || TextUtils.isEmpty(dataSource.getWordEntry().getM())) {
            onStart2();
            return;
        }
        String html = dataSource.buildHtml(getContext().getApplicationContext());
        webView.loadDataWithBaseURL("file:///", html, "text/html", "UTF-8", null);
    }

    @Override
    public RefreshPresenter<AnhVietDetailModel> createPresenter() {
        return new AnhVietLoader(getContext(), this, searchWord);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so createPresenter sees searchWord however
        // early the base class calls it.
        readArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is stopped, cleared and destroyed before its reference is dropped, and any
        // exception during this teardown is ignored so the rest of onDestroy still runs.
        if (webView != null) {
            try {
                webView.stopLoading();
                webView.clearHistory();
                webView.setTag(null);
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception ignored) {
            }
        }
        webView = null;
        searchWord = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = (WebView) view.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("file:///")) {
                    String assetPath = Uri.decode(url.substring("file:///".length()));
                    AnhVietDictActivity.start(AnhVietFragment.this.getContext(), assetPath);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

}
