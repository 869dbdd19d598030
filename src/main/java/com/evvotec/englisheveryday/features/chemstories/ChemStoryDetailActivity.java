/*
 * Shows one chem story in a web view, with text-selection lookup, a sliding dictionary panel and
 * interstitial ads for non-pro users. onCreate reads the item id and the read-button flag from
 * saved state or the intent before super.onCreate, and createPresenter builds the presenter with
 * that id. When data arrives, onDataLoaded renders the story HTML and shows the mark-done button
 * only for unread stories, and only when requested. Back taps go through an interstitial,
 * mark-done needs a signed-in user, and onDestroy tears down the ads, panel, web view and EventBus
 * registration.
 */
package com.evvotec.englisheveryday.features.chemstories;

import app.presenter.SingleDataSource;
import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;
import com.evvotec.englisheveryday.widgets.WebWiewScrollHide.ObservableWebViewAutoScroll;

import java.util.Arrays;

import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AppPreferences;
import unnamed.Analytics4;
import unnamed.BackPressHandler;
import unnamed.ChemStoryClickListener;
import unnamed.ChemStoryPresenter;
import app.ui.list.RefreshPresenter;
import unnamed.DelegatingCallback2;
import unnamed.ActivityUtils;
import unnamed.DictionaryContainerFragment;
import unnamed.InterstitialAdManager;
import unnamed.MenuItemClickHandler;
import unnamed.ParserError;
import unnamed.Preconditions3;
import unnamed.ScreenWebViewClient;
import unnamed.SettingsNavigator;
import unnamed.ChemStoryResponse;
import unnamed.SwitchRunnable;
import unnamed.AppConfig;
import app.resources2.ToastUtils;
import unnamed.TypedListenerMarker;
import unnamed.UserSession;
import unnamed.WebProgressClient;
import selection.SelectionSupport;

public class ChemStoryDetailActivity extends Hilt_ChemStoryDetailActivity<SettingsNavigator> implements View.OnClickListener, TypedListenerMarker {

    public ObservableWebViewAutoScroll webView;

    /**
     * Read counts split from a comma-separated remote config value and compared as strings with
     * the free read counter; the field stays null when that value is empty.
     */
    public String[] keywords;
    public SlidingUpPanelLayout slidingPanel;
    public HeaderSlideDictView dictHeader;
    public View markDoneButton;

    public boolean nightMode = false;
    /**
     * Set on the first back tap so that later taps do not start a second interstitial; nothing in
     * this class resets it.
     */
    public boolean backHandled;
    public String itemId;
    public static final int defaultMode = 0;
    /**
     * Comes from the intent or saved state; the mark-done button is offered only when this is
     * true.
     */
    public boolean showReadButton;
    /**
     * False between onPause and onPostResume, true otherwise.
     */
    public boolean visible = true;

    @Override
    public final int getLayoutId() {return R.layout.activity_chem_story_detail_webview; }

    /**
     * Hides loading first, then renders only if the story exists and the screen is still alive.
     * The button is made INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    @Override
    public final void onDataLoaded(SettingsNavigator request) {
        SingleDataSource response = request;
        hideLoading();
        final ChemStory chemStoryDetail = ((ChemStoryResponse) response.getResult2()).getData();
        if (chemStoryDetail != null && webView != null && !isFinishing() && !isDestroyed()){
            if (!chemStoryDetail.isRead() && showReadButton){
                markDoneButton.setVisibility(View.VISIBLE);
            }else {
                markDoneButton.setVisibility(View.INVISIBLE);
            }
            // The HTML is loaded with an https base URL, so relative references in the content
            // resolve against that site.
            webView.loadDataWithBaseURL("https://vocabinnews.com/", chemStoryDetail.getContent(), "text/html", "UTF-8", "");
        }
    }

    @Override
    public final RefreshPresenter<SettingsNavigator> createPresenter() {
        // Passes itemId, which onCreate assigns before super.onCreate.
        return new ChemStoryPresenter(this, this, itemId);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        // Adds the phrases menu to the text selection bar, keeps search always shown, hides copy,
        // and invalidates the mode so the changes appear.
        final Menu menu = mode.getMenu();
        mode.getMenuInflater().inflate(R.menu.phrases_menu, menu);
        mode.getMenu().findItem(R.id.search).setOnMenuItemClickListener(new MenuItemClickHandler(1, this, mode));
        mode.getMenu().findItem(R.id.search).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mode.getMenu().findItem(R.id.copy).setVisible(false);
        mode.invalidate();
        super.onActionModeStarted(mode);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            if (!backHandled) {
                backHandled = true;
                InterstitialAdManager.showInterstitial(this, AdPlacement.ON_BACK_CHEM, null, new SwitchRunnable(this, 21));
            }
        } else if (v.getId() == R.id.btn_mark_done){
            // Signed-in users confirm before the story is marked read; other users see a sign-in
            // toast and are sent to the login screen.
            if (UserSession.isLoggedIn()) {
                ActivityUtils.showConfirmMessage(this, R.string.msg_confirm_mark_read_chem_story, R.string.ok, new ChemStoryClickListener(this, 1));
            } else {
                ToastUtils.info(this, R.string.sign_in_to_use, Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, LoginActivityNew.class));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with RESULT_OK only shows a sign-in toast; request 200 with RESULT_OK
        // rebuilds the tabs of the dictionary fragment in the lookup frame, if that frame holds
        // one.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                ToastUtils.success(this, R.string.sign_in_done, Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_lookup);
                if (fragment instanceof DictionaryContainerFragment)
                    ((DictionaryContainerFragment) fragment).buildTabs();
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent, and both values are set before
        // super.onCreate runs.
        if (savedInstanceState != null) {
            itemId = savedInstanceState.getString("extra_item_id");
            showReadButton = savedInstanceState.getBoolean("extra_show_btn_read");
        } else {
            itemId = getIntent().getStringExtra("extra_item_id");
            showReadButton = getIntent().getBooleanExtra("extra_show_btn_read", false);
        }
        super.onCreate(savedInstanceState);

        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 5));

        // Each time a non-pro user opens this screen, it counts as one more free read.
        if (!App.hasProAccess())
            App.freeReadCounter++;
        // The registration is guarded because EventBus throws when the same subscriber registers
        // twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!TextUtils.isEmpty(AppConfig.initRemoteConfig().getFullAdReadThreshold()))
            keywords = AppConfig.initRemoteConfig().getFullAdReadThreshold().split(",");
        nightMode = AppPreferences.getInstance().isNightMode();
        webView = findViewById(R.id.content_layout);
        webView.setBackgroundColor(Color.TRANSPARENT);

        findViewById(R.id.back).setOnClickListener(this);

        markDoneButton = findViewById(R.id.btn_mark_done);
        markDoneButton.setOnClickListener(this);

        findViewById(R.id.btn_trans).bringToFront();
        findViewById(R.id.btn_trans).setVisibility(AppPreferences.getInstance().isFloatDictEnabled() ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_trans).setOnClickListener(new ChemStoryClickListener(this, 0));

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);

        // One selection helper is shared with the web view client and gets its own callback.
        SelectionSupport scrollHelper = SelectionSupport.create(this, webView);
        scrollHelper.setListener(new DelegatingCallback2(this, 25));
        webView.setWebViewClient(new ScreenWebViewClient(this, scrollHelper, 0));
        webView.setWebChromeClient(new WebProgressClient(this, 0));

        if (!App.hasProAccess()) {
            AdManager.getInstance();
            InterstitialAdManager.preloadInterstitial();
            // The counter is compared as a string; for example, a config value "3,6" gives
            // keywords ["3","6"], and a counter of 6 matches "6".
            if (keywords != null && Arrays.asList(keywords).contains(String.valueOf(App.freeReadCounter))) {
                AdManager.getInstance();
                InterstitialAdManager.preloadInterstitial();
            }
        }

        AppPreferences.getInstance().setLastNewsReadTime(System.currentTimeMillis());

        slidingPanel = findViewById(R.id.sliding_layout);
        dictHeader = findViewById(R.id.header_slider);
        Preconditions3.applyInsets(findViewById(R.id.dict_panel_content), false, true, false, false);
        // The header's dismiss listener (a merged listener's kind 24) holds nothing and does nothing on dismiss.
        dictHeader.attach(slidingPanel, null, this);
    }

    @Override
    public final void onDestroy() {
        // For pro users, the cached interstitial's callback and the reference to it are cleared.
        AdManager.getInstance();
        if (App.hasProAccess()) {
            InterstitialAd ad = InterstitialAdManager.interstitialAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(null);
            }
            InterstitialAdManager.interstitialAd = null;
        }

        super.onDestroy();

        // The panel, header and web view are released after super.onDestroy, and each of them is
        // checked for null first.
        ActivityUtils.clearDialogRefs();

        if (slidingPanel != null) {
            slidingPanel.removeAllViews();
        }
        slidingPanel = null;

        if (dictHeader != null) {
            dictHeader.release();
            dictHeader = null;
        }

        if (webView != null) {
            // Any exception during web view teardown is swallowed, so the field clearing and the
            // EventBus unregister below still run.
            try {
                webView.stopLoading();
                webView.clearHistory();
                webView.setTag(null);
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                // ignore
            }
        }
        // Nulling webView makes a late onDataLoaded skip rendering.
        webView = null;
        itemId = null;
        keywords = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only itemId changes; nothing in this method reloads the story.
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey("extra_item_id")) {
            itemId = bundle.getString("extra_item_id");
        }
    }

    public final void onLoadFailed() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        visible = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including when the user returns from other screens.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "stories_article");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads back itemId and showReadButton; the saved night mode is not read there,
        // because onCreate takes night mode from preferences.
        outState.putString("extra_item_id", itemId);
        outState.putBoolean("extra_show_btn_read", showReadButton);
        outState.putBoolean("extra_night_mode", nightMode);
    }
}
