/*
 * An in-app browser whose pages can be selected for dictionary lookups. A main WebView and a
 * reader WebView share one configuration and selection bridge, and a sliding dictionary panel
 * shows the words looked up. onCreate resolves the starting URL from a VIEW intent, saved state or
 * the extra_web extra, and wires the toolbar and search box to listener objects tagged with
 * integer codes. It then restores the saved WebView state or loads the URL. Back walks the WebView
 * history before leaving through refresh(). onDestroy tears down both WebViews and nulls the view
 * fields.
 */
package com.evvotec.englisheveryday.features.website;

import unnamed.ActivityUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;


import unnamed.TranslateWebViewClient;
import selection.SelectionSupport;
import androidx.activity.OnBackPressedCallback;
import unnamed.UserApi;
import unnamed.AdPlacement;
import unnamed.AppPreferences;
import unnamed.EditorActionListener;
import unnamed.AdManager;
import com.evvotec.englisheveryday.RemoteConfigManager;
import unnamed.ApiClients;
import unnamed.ShortDictBinder;
import app.resources2.ToastUtils;
import unnamed.TypedTextWatcher;
import unnamed.TranslateBrowserClickListener;
import unnamed.SuggestionResponse;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import unnamed.MenuItemClickHandler;
import unnamed.InterstitialAdManager;
import unnamed.PreferenceStore;
import unnamed.TranslateBrowserHolder;
import unnamed.SearchSuggestionAdapter;
import unnamed.DictionaryContainerFragment;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.AppUtils8;
import app.analytics.InsetsPadding;

public class TranslateBrowserActivity extends Hilt_TranslateBrowserActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Reset to empty on every resume.
     */
    public String pendingSearch = "";
    public WebView webView, readerWebView;
    public AppCompatAutoCompleteTextView searchInput;
    public ProgressBar progressBar;
    public ImageView backButton, nextButton, reportButton;
    public RewardedAd rewardedAd;
    public String searchEngineUrl = "https://www.google.com/search?q=";
    public String query = "";
    public String initialUrl = "";
    public String lastQuery = "";
    /**
     * Default of 5, replaced in onCreate by the remote-config value.
     */
    public int freeClickLimit = 5;
    public boolean searchPending;
    /**
     * Set to true when the main page's progress reaches 100.
     */
    public boolean loadFinished = false;
    public View clearButton, refreshButton, homeButton, tipClickWordView, webControl, appBar;
    public UserApi translateTask;
    public SearchSuggestionAdapter suggestionAdapter;
    public SlidingUpPanelLayout slidingPanel;
    public HeaderSlideDictView dictPanel;
    /**
     * Read from saved state before the views exist, and cleared only after a successful restore at
     * the end of onCreate.
     */
    public Bundle webViewState;
    /**
     * Scroll offset from saved state, 0 when nothing was saved.
     */
    public int scrollY = 0;

    /**
     * Runs a javascript: URL that appends a script tag to the page head; the src is relative to
     * the tdtjs/ path, so it resolves against the current page's base.
     */
    public static void injectScript(TranslateBrowserActivity activity, WebView webView, String jsFile) {
        webView.loadUrl("javascript:(function() {  var script=document.createElement('script');  script.setAttribute('src', 'tdtjs/" + jsFile + "');  document.getElementsByTagName('head')[0].appendChild(script); })()");
    }

    /**
     * Does nothing once onDestroy has nulled the panel.
     */
    public static void updateDictPanel(TranslateBrowserActivity activity, String word, String originalText, boolean isPhrase) {
        HeaderSlideDictView panel = activity.dictPanel;
        if (panel != null) {
            panel.setWord(word, originalText, isPhrase);
        }
    }

    /**
     * Blocks mixed content, sends a fixed mobile Chrome user agent, turns on JavaScript, DOM
     * storage, pop-up windows and pinch zoom without on-screen controls, and hides the scrollbars.
     * On Android 10 and later, night mode forces dark rendering of pages.
     */
    public static void configureWebView(WebView webView) {
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/59.0.3071.125 Mobile Safari/537.36");
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setScrollContainer(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && AppPreferences.getInstance().isNightMode()) {
            webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
        }

        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * The URL travels as extra_web, which onCreate reads when the intent is not a VIEW action and
     * no saved state exists.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, TranslateBrowserActivity.class);
        intent.putExtra("extra_web", url);
        context.startActivity(intent);
    }

    public final void hideReaderWebView() {
        readerWebView.setVisibility(View.GONE);
    }

    /**
     * Pro users never load an ad. Otherwise a load starts only when no ad is held, and the
     * callback stores the ad or clears it, so a failed load is tried again on the next resume.
     */
    public final void loadRewardedAd() {
        if (App.hasProAccess()) {
            return;
        }
        if (rewardedAd == null) {
            App app = App.instance;
            String adUnitId = AppConfig.initRemoteConfig().getRewardedAdId();
            AdManager.getInstance().getClass();
            RewardedAd.load(app, adUnitId, AdManager.buildAdRequest(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    rewardedAd = null;
                }
            });
        }
    }

    /**
     * A null URL is ignored. Any load here hides the reader view first, so the main page is what
     * shows.
     */
    public final void loadSearchUrl(String url) {
        if (url == null) {
            return;
        }

        hideReaderWebView();

        if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "www.".concat(url);
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://".concat(url);
        }

        webView.loadUrl(url);
    }

    /**
     * Hides the keyboard, then hands finish to the interstitial manager as its closing callback
     * for the back-browser placement; back reaches this once the page history is used up.
     */
    @Override
    public final void refresh() {
        AppUtils8.hideKeyboard(this);
        InterstitialAdManager.showInterstitial(this, AdPlacement.ON_BACK_BROWSER, null, this::finish);
    }

    /**
     * Adds the phrases menu to every text-selection action mode, pins its search item to the bar
     * and hides copy; invalidate makes the mode rebuild its menu after these edits.
     */
    @Override
    public final void onActionModeStarted(ActionMode mode) {
        Menu menu = mode.getMenu();
        MenuInflater menuInflater = mode.getMenuInflater();
        menuInflater.inflate(R.menu.phrases_menu, menu);
        mode.getMenu().findItem(R.id.search).setOnMenuItemClickListener(new MenuItemClickHandler(7, this, mode));
        mode.getMenu().findItem(R.id.search).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mode.getMenu().findItem(R.id.copy).setVisible(false);
        mode.invalidate();
        super.onActionModeStarted(mode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 200 rebuilds the dictionary tabs only when the lookup frame holds the container
        // fragment; code 100 shows the sign-in toast. Other codes, or results that are not OK, do
        // nothing.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_lookup);
            if (fragment instanceof DictionaryContainerFragment) {
                ((DictionaryContainerFragment) fragment).buildTabs();
            }
        }

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.make(App.instance, R.string.sign_in_done, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // VIEW data wins over saved state, and saved state wins over the extra. A VIEW without
        // data gives an empty string, which skips the final load and focuses the search box.
        if (getIntent() != null) {
            String action = getIntent().getAction();
            if (!TextUtils.isEmpty(action) && action.equals(Intent.ACTION_VIEW)) {
                initialUrl = getIntent().getDataString();
                if (initialUrl == null) {
                    initialUrl = "";
                }
            } else if (savedInstanceState != null) {
                initialUrl = savedInstanceState.getString("extra_web");
            } else {
                initialUrl = getIntent().getStringExtra("extra_web");
            }
        }

        // The state is kept in fields until the WebView exists at the end of this method.
        if (savedInstanceState != null) {
            webViewState = savedInstanceState.getBundle("state_webview");
            scrollY = savedInstanceState.getInt("state_scroll_y", DEFAULT_MODE);
        }

        super.onCreate(savedInstanceState);

        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back walks the page history first, then leaves through refresh().
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    refresh();
                }
            }
        });

        AppPreferences prefs = AppPreferences.getInstance();
        // Counts the browser pages opened, up to one past the remote first-time limit. With a
        // limit of 3, stored values 0 through 3 are each increased, so the count stops at 4.
        if (((SharedPreferences) prefs.prefs).getInt("key_num_free_read_web", 0)
                <= RemoteConfigManager.getInstance().getFreeReadWebFirstTimeNum()) {
            int num = ((SharedPreferences) prefs.prefs).getInt("key_num_free_read_web", 0) + 1;
            ((SharedPreferences.Editor) prefs.editor).putInt("key_num_free_read_web", num).apply();
        }
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getInt("key_num_free_read_web", 0)
                >= RemoteConfigManager.getInstance().getFreeReadWebFirstTimeNum()) {
            App app = App.instance;
        }
        freeClickLimit = RemoteConfigManager.getInstance().getFreeClickWordInWebNum();

        setContentView(R.layout.activity_view_website);
        InsetsPadding.applyAllPadding(findViewById(R.id.root_layout));

        Button btnRetry = findViewById(R.id.btn_retry);
        clearButton = findViewById(R.id.clear);
        refreshButton = findViewById(R.id.btn_refresh);

        // The toolbar views share one click-listener class, and each passes its own integer code.
        clearButton.setOnClickListener(new TranslateBrowserClickListener(this, 5));

        homeButton = findViewById(R.id.home);

        tipClickWordView = findViewById(R.id.tip_click_word);
        tipClickWordView.setOnClickListener(new TranslateBrowserClickListener(this, 6));
        // The translate button shows only when the floating dictionary is enabled, but its
        // listener is attached either way.
        findViewById(R.id.btn_trans).setVisibility(AppPreferences.getInstance().isFloatDictEnabled() ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_trans).setOnClickListener(new TranslateBrowserClickListener(this, 7));

        InterstitialAdManager.preloadInterstitial();

        reportButton = findViewById(R.id.report);
        reportButton.setEnabled(false);
        reportButton.setOnClickListener(new TranslateBrowserClickListener(this, 8));

        appBar = findViewById(R.id.appBar);
        webControl = findViewById(R.id.web_control);
        backButton = findViewById(R.id.btn_back);
        nextButton = findViewById(R.id.btn_next);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.webview);
        readerWebView = findViewById(R.id.reader_webview);
        searchInput = findViewById(R.id.edt_search);
        // The search suggestions' service is declared nowhere in this version, and nothing asks for suggestions: the
        // task holds the app's API and stays empty.
        UserApi task = new UserApi(22);
        task.api = ApiClients.getApi();
        translateTask = task;
        // The ShortDictBinder receives this task's data; onDestroy clears the task's listeners.
        task.addDataListener(new ShortDictBinder(this, 18));

        slidingPanel = findViewById(R.id.sliding_layout);
        dictPanel = findViewById(R.id.header_slider);
        InsetsPadding.applyPadding(findViewById(R.id.dict_panel_content), false, true, false, false);
        // The panel collapses itself on dismiss; nothing else to do here (as the games' panels).
        dictPanel.attach(slidingPanel, () -> { }, this);

        // tìm kiếm với gợi ý.
        new SuggestionResponse();
        // Column keys for the suggestion rows.
        String[] dispLayout = {
                "title",
                "link"
        };
        // The callback, layout and inflater are assigned to the adapter's fields after
        // construction.
        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(this,
                R.layout.item_suggetion, dispLayout);
        adapter.callback = new TranslateBrowserHolder(this);
        adapter.layoutResId = R.layout.item_suggetion;
        adapter.inflater = LayoutInflater.from(this);
        suggestionAdapter = adapter;
        searchInput.setAdapter(suggestionAdapter);
        // The drop-down spans the full screen width, and a threshold of 1 lets suggestions show
        // from the first character typed.
        float width = getResources().getDisplayMetrics().widthPixels;
        searchInput.setDropDownWidth((int) (width));
        searchInput.setThreshold(1);
        searchInput.addTextChangedListener(new TypedTextWatcher(this, 27));
        // Focusing the address box selects its text, to be typed over (guess).
        searchInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) searchInput.selectAll();
        });
        searchInput.setFocusableInTouchMode(true);
        // With no starting URL the screen opens on the search box; with a URL, focus is left alone
        // and the page loads at the end.
        if (TextUtils.isEmpty(initialUrl)) {
            searchInput.requestFocus();
            // The keyboard opens once the focused search box is laid out.
            searchInput.postDelayed(() -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // searchInput is checked again because onDestroy may null it during the 500 ms
                // delay.
                if (imm != null && searchInput != null) {
                    imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 500);
        }
        // Handle action buttons
        searchInput.setOnEditorActionListener(new EditorActionListener(this, 8));
        refreshButton.setOnClickListener(new TranslateBrowserClickListener(this, 0));
        // The home button is hidden on this screen.
        findViewById(R.id.btn_home).setVisibility(View.GONE);
        findViewById(R.id.share).setOnClickListener(new TranslateBrowserClickListener(this, 1));
        // Configure webViews
        // Both pages' scripts reach this screen as window.TextSelection; the reader view's selections act as the page's.
        SelectionSupport.create(this, webView).setListener(new TranslateBrowserHolder(this));
        SelectionSupport.create(this, readerWebView).setListener(new TranslateBrowserHolder(this));
        // Both views get identical settings, so pages behave the same in either one.
        configureWebView(webView);
        configureWebView(readerWebView);

        // The reader view gets client code 0 and the main view gets code 1.
        readerWebView.setWebViewClient(new TranslateWebViewClient(this, 0));

        webView.setWebViewClient(new TranslateWebViewClient(this, 1));

        // Only the main view has a Chrome client, so the progress bar tracks its loads alone.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar follows the page; a finished page swaps the stop button back for refresh.
                if (progressBar == null) {
                    return;
                }
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    loadFinished = true;
                    refreshButton.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.GONE);
                }
            }
        });

        findViewById(R.id.fav).setOnClickListener(new TranslateBrowserClickListener(this, 2));

        // Back and next start disabled.
        nextButton.setEnabled(false);
        backButton.setEnabled(false);
        backButton.setOnClickListener(new TranslateBrowserClickListener(this, 3));
        nextButton.setOnClickListener(new TranslateBrowserClickListener(this, 4));

        // restoreState returns null when it cannot restore the bundle, so only a successful
        // restore clears it. Otherwise, including after a failed restore, the starting URL is
        // typed into the search box and loaded.
        if (webViewState != null && webView.restoreState(webViewState) != null) {
            webViewState = null;
        } else {
            if (!TextUtils.isEmpty(initialUrl)) {
                searchInput.setText(initialUrl);
                loadSearchUrl(initialUrl);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Teardown order: the WebViews first, then the view and string fields, the task listeners,
        // the panel and the dialog references.
        super.onDestroy();

        lastQuery = "";
        // Each WebView is stopped, unhooked from its clients and destroyed inside a catch-all, so
        // an exception still lets teardown reach the remaining fields.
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
        // Nulled even when destroy threw, so later callbacks that check for null skip the view.
        webView = null;
        if (readerWebView != null) {
            try {
                readerWebView.stopLoading();
                readerWebView.setWebViewClient(null);
                readerWebView.removeAllViews();
                readerWebView.destroy();
            } catch (Exception ignored) {
            }
        }
        readerWebView = null;
        searchInput = null;
        suggestionAdapter = null;
        if (translateTask != null) {
            translateTask.clearListeners();
            translateTask = null;
        }
        searchEngineUrl = null;
        progressBar = null;
        query = null;
        rewardedAd = null;
        nextButton = null;
        backButton = null;
        initialUrl = null;
        tipClickWordView = null;
        refreshButton = null;
        clearButton = null;
        lastQuery = null;
        homeButton = null;
        reportButton = null;
        pendingSearch = null;
        // Child views are removed before the panel reference is dropped.
        if (slidingPanel != null) {
            slidingPanel.removeAllViews();
        }
        slidingPanel = null;
        if (dictPanel != null) {
            dictPanel.release();
        }
        dictPanel = null;
        ActivityUtils.clearDialogRefs();
    }

    @Override
    public final void onResume() {
        // The rewarded ad is requested on every resume, before the superclass runs.
        loadRewardedAd();
        pendingSearch = "";
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initialUrl is saved under the key onCreate reads. Only the main WebView's history and
        // scroll offset are saved; the reader view's are not.
        outState.putString("extra_web", initialUrl);
        if (webView != null) {
            Bundle stateBundle = new Bundle();
            webView.saveState(stateBundle);
            outState.putBundle("state_webview", stateBundle);
            outState.putInt("state_scroll_y", webView.getScrollY());
        }
    }
}
