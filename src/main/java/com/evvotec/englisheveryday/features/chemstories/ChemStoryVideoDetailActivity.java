/*
 * Shows one story's HTML in a JavaScript-enabled WebView under a sliding dictionary panel, and
 * preloads interstitial ads for users without pro access. The story comes from saved state or the
 * launching intent. A story that already has content is loaded straight into the WebView;
 * otherwise the presenter reloads, and onDataLoaded passes its response to the same
 * loadStoryContent path. Two back callbacks are registered, and backCallback is enabled only while
 * the panel is slid open. onDestroy tears down the WebView, panel and header and unregisters from
 * EventBus.
 */
package com.evvotec.englisheveryday.features.chemstories;

import app.ui.list.RefreshPresenter;
import org.greenrobot.eventbus.EventBus;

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

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;
import com.evvotec.englisheveryday.widgets.WebWiewScrollHide.ObservableWebViewAutoScroll;

import java.util.Arrays;

import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.Analytics4;
import unnamed.ChemBackHandler;
import unnamed.ChemStoryPresenter;
import unnamed.ChemStoryResponse;
import unnamed.ActivityUtils;
import unnamed.DictionaryContainerFragment;
import unnamed.InterstitialAdManager;
import unnamed.MenuItemClickHandler;
import unnamed.ObjectHolder;
import unnamed.Preconditions3;
import unnamed.ScreenWebViewClient;
import unnamed.DelegatingCallback2;
import unnamed.SettingsNavigator;
import unnamed.SwitchRunnable;
import app.resources2.ToastUtils;
import unnamed.TypedListenerMarker;
import unnamed.WebProgressClient;
import selection.SelectionSupport;

public class ChemStoryVideoDetailActivity extends Hilt_ChemStoryVideoDetailActivity<SettingsNavigator> implements View.OnClickListener, TypedListenerMarker {
    /**
     * Current story: restored in onCreate, replaced by onNewIntent, written to saved state and
     * cleared in onDestroy.
     */
    public ChemStory story;
    /**
     * Taken from preferences in onCreate and written to saved state under "extra_night_mode";
     * onCreate reads it only from preferences.
     */
    public boolean nightMode = false;

    /**
     * False from onPause until onPostResume, which runs after onResume has finished.
     */
    public boolean resumed = true;

    /**
     * Latch set by the first tap on the back view so further taps do not show another
     * interstitial; nothing in this class resets it.
     */
    public boolean backClicked;

    /**
     * Read counts at which the interstitial is preloaded a second time, split from a
     * comma-separated config value; null when that value is empty.
     */
    public String[] adPositions;
    public SlidingUpPanelLayout slidingPanel = null;
    public HeaderSlideDictView headerSlideDict = null;

    /**
     * Added to the dispatcher last, so while enabled it gets back presses before the other
     * ChemBackHandler; its enabled state follows the panel's slide offset.
     */
    public final ChemBackHandler backCallback = new ChemBackHandler(this, 1);

    /**
     * Null before onCreate finds it and after onDestroy, which is why loadStoryContent checks it.
     */
    public ObservableWebViewAutoScroll webView;

    @Override
    public final RefreshPresenter<SettingsNavigator> createPresenter() {
        return new ChemStoryPresenter(this, this, story.getId());
    }

    /**
     * Loads only while the WebView exists and the activity is neither finishing nor destroyed, so
     * a late response after teardown does nothing. The HTML goes in with a fixed base URL, against
     * which relative links and resources in the content resolve, and with an empty history URL.
     */
    public final void loadStoryContent(ChemStory chemStory) {
        if (webView != null && !isFinishing() && !isDestroyed()) {
            webView.loadDataWithBaseURL("https://stories.example/", chemStory.getContent(), "text/html", "UTF-8", "");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_chem_video_detail_webview;
    }

    @Override
    public final void onDataLoaded(SettingsNavigator data) {
        // Loading state is updated before the null check so it is cleared even when no story
        // came back.
        hideLoading();
        // Casts the result to ChemStoryResponse; a response with no story returns quietly and
        // leaves whatever the WebView already shows.
        ChemStory topic = ((ChemStoryResponse) data.getResult2()).getData();
        if (topic == null) {
            return;
        }

        loadStoryContent(topic);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        // Adds phrases_menu to the text-selection action mode: search is always shown as an action
        // and handled by MenuItemClickHandler, copy is hidden, and invalidate refreshes the menu
        // before the framework handles the mode.
        Menu menu = mode.getMenu();
        mode.getMenuInflater().inflate(R.menu.phrases_menu, menu);
        mode.getMenu().findItem(R.id.search).setOnMenuItemClickListener(new MenuItemClickHandler(2, this, mode));
        mode.getMenu().findItem(R.id.search).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mode.getMenu().findItem(R.id.copy).setVisible(false);
        mode.invalidate();
        super.onActionModeStarted(mode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with RESULT_OK shows the sign-in-done toast; request 200 with RESULT_OK
        // makes the fragment in frame_lookup rebuild its tabs, if it is a
        // DictionaryContainerFragment.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ToastUtils.make(this, R.string.sign_in_done, Toast.LENGTH_SHORT).show();
        }
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Fragment dictionaryFragment = getSupportFragmentManager().findFragmentById(R.id.frame_lookup);
            if (dictionaryFragment instanceof DictionaryContainerFragment) {
                ((DictionaryContainerFragment) dictionaryFragment).buildTabs();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; the interstitial is shown for the ON_BACK_CHEM placement
        // with a SwitchRunnable as its last argument.
        if (v.getId() == R.id.back && !backClicked) {
            backClicked = true;
            InterstitialAdManager.showInterstitial(this, AdPlacement.ON_BACK_CHEM, null, new SwitchRunnable(this, 22));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent. story is set before super.onCreate because
        // createPresenter dereferences it.
        if (savedInstanceState != null) {
            story = savedInstanceState.getParcelable(ARGUMENT_ITEM_DATA);
        }else {
            story = getIntent().getParcelableExtra(ARGUMENT_ITEM_DATA);
        }
        super.onCreate(savedInstanceState);
        // Counts each open by a user without pro access; the count is matched against adPositions
        // below.
        if (!App.hasProAccess()) {
            App.freeReadCounter++;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Preconditions3.applyInsets(findViewById(R.id.parent), true, true, true, false);
        Preconditions3.applyInsets(findViewById(R.id.dict_panel_content), false, true, false, false);
        // An empty config value leaves adPositions null, which the preload check below tests for.
        if (!TextUtils.isEmpty(AppConfig.getInstance().getFullAdReadThreshold()))
            adPositions = AppConfig.getInstance().getFullAdReadThreshold().split(",");
        nightMode = AppPreferences.getInstance().isNightMode();

        // Night mode tints the root with translucent black (alpha CC), and day mode leaves it
        // fully transparent; the WebView background is also made transparent so the tint shows
        // through.
        findViewById(R.id.parent).setBackgroundColor(Color.parseColor(AppPreferences.getInstance().isNightMode() ? "#CC000000" : "#00000000"));

        webView = findViewById(R.id.content_layout);
        webView.setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.back).setOnClickListener(this);
        // Mixed content allow for passive media only
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setJavaScriptEnabled(true);

        // Selection support wraps the WebView, reports to a DelegatingCallback2 and is handed to
        // the ScreenWebViewClient.
        SelectionSupport helper = SelectionSupport.create(this, webView);
        helper.setListener(new DelegatingCallback2(this, 25));
        webView.setWebViewClient(new ScreenWebViewClient(this, helper, 1));
        webView.setWebChromeClient(new WebProgressClient(this, 1));

        if (!App.hasProAccess()) {
            AdManager.getInstance();
            InterstitialAdManager.preloadInterstitial();
            // For example, a config of "3,6,9" gives {"3","6","9"}; with freeReadCounter at 6 the
            // list contains "6", so preloadInterstitial runs a second time.
            if (adPositions != null && Arrays.asList(adPositions).contains(String.valueOf(App.freeReadCounter))) {
                AdManager.getInstance();
                InterstitialAdManager.preloadInterstitial();
            }
        }
        // Stores this open time in preferences as the last read time.
        AppPreferences.getInstance().setLastNewsReadTime(System.currentTimeMillis());

        slidingPanel = findViewById(R.id.sliding_layout);

        // The dispatcher asks the most recently added enabled callback first, so backCallback
        // takes back presses while the panel is open and the first ChemBackHandler takes them
        // otherwise.
        getOnBackPressedDispatcher().addCallback(this, new ChemBackHandler(this, 0));
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        if (slidingPanel != null) {
            // Enabled only when the panel has slid open at all (offset above zero); the
            // ObjectHolder listener receives later slide events.
            backCallback.setEnabled(slidingPanel.getSlideOffset() > 0.0f);
            slidingPanel.setPanelSlideListener(new ObjectHolder(this, 23));
        }

        headerSlideDict = findViewById(R.id.header_slider);
        headerSlideDict.attach(slidingPanel, () -> { }, this);

        // A story with non-empty content is shown at once and the loading state hidden; with no
        // story, or empty content, the presenter fetches it.
        if (story != null && !story.getContent().isEmpty()) {
            loadStoryContent(story);
            hideLoading();
        }else if (presenter != null) {
            presenter.reload();
        }
    }

    @Override
    public final void onDestroy() {
        // For pro users, any held interstitial loses its content callback and is dropped before
        // the activity is destroyed.
        AdManager.getInstance();
        if (App.hasProAccess()) {
            if (InterstitialAdManager.interstitialAd != null) {
                InterstitialAdManager.interstitialAd.setFullScreenContentCallback(null);
            }
            InterstitialAdManager.interstitialAd = null;
        }
        super.onDestroy();
        ActivityUtils.clearDialogRefs();

        // Removing the panel's children and nulling the view fields drops this activity's
        // references to its views.
        if (slidingPanel != null) {
            slidingPanel.removeAllViews();
        }
        slidingPanel = null;

        if (headerSlideDict != null) {
            headerSlideDict.release();
            headerSlideDict = null;
        }

        if (webView != null) {
            // Clients are detached before destroy so the WebView no longer holds this activity's
            // clients. Any exception is swallowed so the field resets and the EventBus
            // unregistration below still run.
            try {
                webView.stopLoading();
                webView.clearHistory();
                webView.setTag(null);
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.removeAllViews();
                webView.destroy();
            }catch (Exception ex){}
        }
        webView = null;

        story = null;
        adPositions = null;
        // Mirrors the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected final boolean shouldLoadOnCreate() {
        // onCreate loads only when the story carries no content.
        return false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey(ARGUMENT_ITEM_DATA)) {
                story = extras.getParcelable(ARGUMENT_ITEM_DATA);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        resumed = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a stories_article screen view on every resume, including returns from other
        // screens.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "stories_article");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The story is saved under ARGUMENT_ITEM_DATA so that onCreate restores it ahead of the
        // intent.
        outState.putParcelable(ARGUMENT_ITEM_DATA, story);
        outState.putBoolean("extra_night_mode", nightMode);
    }

    /**
     * Key for the story in the launching intent, in saved state and in onNewIntent extras.
     */
    public static final String ARGUMENT_ITEM_DATA = "extra_item_data";

    public static final int DEFAULT_INT = 0;

}
