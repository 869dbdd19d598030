/*
 * Shows one word's dictionary entry in a WebView. The word comes from the EXTRA_WORD argument in
 * onCreate and is copied into OxfordDictionaryPresenter by createPresenter; the presenter's result
 * arrives in onValueReady, which loads its HTML or falls back to refresh2. Tapping a definition
 * link loads that word through the same presenter. onDestroy tears down the presenter, the WebView
 * and the EventBus registration.
 */
package unnamed;

import app.presenter.BaseDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.dictionary.OxfordDetailModel;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.evvotec.englisheveryday.features.dictionary.DictionaryPage;
import org.greenrobot.eventbus.EventBus;

public class OxfordDictionaryFragment2 extends RefreshableFragment
        implements DictionaryPage {


    public static final String EXTRA_WORD = "extra_word";
    public String word;
    public WebView webView;
    public OxfordDictionaryPresenter presenter;
    public String pendingUrl;

    @Override
    public int getBlankLayoutId() {
        return R.layout.dict_blank_layout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_oxford_offline_dictionary;
    }

    /**
     * Keeps the presenter in a field so link taps and onDestroy can reach it; a null word is
     * passed on as an empty string.
     */
    @Override
    public ContextPresenter createPresenter() {
        presenter = new OxfordDictionaryPresenter(getContext(), this);
        if (word == null) {
            presenter.word = "";
        } else {
            presenter.word = word;
        }
        return presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = (WebView) view.findViewById(R.id.content_layout);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // As the floating dictionary's Oxford page: a definition link loads that word here,
                // any other link opens in a custom tab.
                if (!url.contains("https://www.oxfordlearnersdictionaries.com/definition/english/")) {
                    app.analytics.AppUtils.openCustomTab(getContext(), url);
                    return true;
                }
                String[] parts = url.split("/");
                if (presenter != null && parts.length > 0) {
                    // Example: ".../definition/english/run_1#sense" gives "run_1", since splitting
                    // on "/" keeps the last segment and splitting on "#" drops the fragment.
                    presenter.word = parts[parts.length - 1].split("#")[0];
                    presenter.prepare();
                }
                // Returning true stops the WebView from navigating by itself; the page changes
                // only when onValueReady loads new HTML.
                return true;
            }
        });
    }

    /**
     * Stops the refresh indicator in every case; a missing word entry or empty HTML calls refresh2
     * instead of loading anything.
     */
    @Override
    public void onValueReady(BaseDataSource loaderHandle) {
        OxfordDetailModel provider = (OxfordDetailModel) loaderHandle;
        stopRefreshing();
        if (provider.getWordEntry() == null || TextUtils.isEmpty(provider.buildHtml(getContext()))) {
            refresh2();
            return;
        }

        String data = provider.buildHtml(getContext());
        // With this base URL, relative references in the generated HTML resolve against the app's
        // oxford asset folder.
        webView.loadDataWithBaseURL("file:///android_asset/oxford/", data,
            "text/html", "UTF-8", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        word = null;
        pendingUrl = null;
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (webView != null) {
            try {
                // Stops loading and detaches the clients before destroy; any exception during this
                // teardown is swallowed so the rest of onDestroy still runs.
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
        // Undoes the registration made in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The word is read before super.onCreate runs, so it is already set if the superclass
        // builds the presenter during that call.
        if (getArguments() != null) {
            word = getArguments().getString(EXTRA_WORD);
        }
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * checkState fails if the fragment attaches again to a different activity than the one its
     * wrapper was built for.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper extra = contextWrapper;
        Preconditions.checkState(
            extra == null || FragmentComponentManager.findActivity(extra) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper once and reuses it on later attaches.
     */
    public void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless the context fix is disabled; otherwise returns the
        // wrapper, created on demand.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Runs once; it marks the fragment injected and null-checks the component through getClass,
     * but sets no fields.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent cast =
                (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            OxfordDictionaryFragment2 aOxfordDictionaryFragment = (OxfordDictionaryFragment2) UnsafeCasts.unsafeCast(this);
            cast.getClass();
        }
    }
}
