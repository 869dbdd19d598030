/*
 * Plays a looping story video fetched by content id, logs shorts analytics events, and keeps the
 * story's quiz questions. onCreate reads the id and analytics guards, builds an ExoPlayer set to
 * play once prepared, and wires the mute, back and quiz controls. The presenter's response then
 * arrives in onDataLoaded, which either shows the logged-in devices list or logs the open event
 * once, stores the questions and queues the video. handleExit logs the exit once and passes finish
 * to the interstitial call. The open guard and open time are kept in saved state, so a recreated
 * activity neither logs the open again nor restarts the duration.
 */
package com.evvotec.englisheveryday.features.chemstories;

import app.presenter.SingleDataSource;
import app.ui.list.RefreshPresenter;
import app.vocab.sync.LearningDeviceSync;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AdManager;
import unnamed.AdPlacement;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.Analytics4;
import unnamed.BackPressHandler;
import unnamed.ChemPlayerClickListener;
import unnamed.ChemPlayerListener;
import unnamed.ChemStoryPresenter;
import unnamed.ChemStoryResponse;
import unnamed.ActivityUtils;
import unnamed.InterstitialAdManager;
import unnamed.Preconditions3;
import unnamed.ProxyHolder;
import unnamed.SettingsNavigator;
import app.resources2.ToastUtils;
import unnamed.TypedListenerMarker;

public class ChemVideoPlayerActivity extends Hilt_ChemVideoPlayerActivity<SettingsNavigator> implements View.OnClickListener, TypedListenerMarker {
    /**
     * Story id from saved state or the intent; it builds the presenter and is the content_id on
     * every analytics event.
     */
    public String contentId;
    /**
     * Analytics source; stays "deeplink" unless the intent supplies a non-empty extra_source.
     */
    public String source = "deeplink";
    /**
     * Guard so shorts_feed_open and shorts_view are logged once per visit, including across
     * recreation.
     */
    public boolean openLogged = false;
    /**
     * Saved and restored together with the other guards.
     */
    public boolean completeLogged = false;
    /**
     * elapsedRealtime at first open; kept across recreation so handleExit measures the whole
     * visit.
     */
    public long openedElapsed = 0;
    /**
     * Wall-clock time of this instance's creation, reset on each onCreate; onDestroy compares it
     * with a 10-second threshold.
     */
    public long openedAtMillis = 0;
    /**
     * Latch so handleExit logs and shows the interstitial at most once.
     */
    public boolean exitHandled = false;
    public ChemStory currentStory;
    /**
     * Quiz questions of the current story: created empty in onCreate, refilled from each response
     * and from quiz results, and nulled in onDestroy.
     */
    public ArrayList questions;
    public ExoPlayer player;
    public StyledPlayerView playerView;

    public AppCompatTextView titleView;
    public View playButton;
    public View loadingView;
    public AppCompatImageView muteButton;

    /**
     * Read counts at which the interstitial is preloaded a second time; null when the config value
     * is empty.
     */
    public String[] adPositions;

    public final ChemPlayerListener playerListener = new ChemPlayerListener(this);

    /**
     * Registered in onCreate with showMultiDeviceWarning and unregistered first in onDestroy.
     */
    public LearningDeviceSync pendingLoader;

    @Override
    public final RefreshPresenter<SettingsNavigator> createPresenter() {
        return new ChemStoryPresenter(this, this, contentId);
    }

    /**
     * The duration comes from elapsedRealtime, which wall-clock changes do not affect, and integer
     * division truncates it to whole seconds: opened at 5,000 ms and exited at 47,800 ms gives
     * 42,800 ms, logged as 42. viewed_count is 1 once the open event has been logged, otherwise 0.
     * The activity is not finished here: finish is passed to showInterstitial, along with a
     * callback that pauses the player.
     */
    public final void handleExit() {
        if (exitHandled) return;
        exitHandled = true;
        if (contentId != null) {
            long watchMs = SystemClock.elapsedRealtime() - openedElapsed;
            Analytics4.logAnalyticsEvent("shorts_exit",
                    "content_id", contentId,
                    "viewed_count", openLogged ? 1 : 0,
                    "duration_sec", (int) (watchMs / 1000),
                    "source", source);
        }

        InterstitialAdManager.showInterstitial(this,
                AdPlacement.ON_BACK_CHEM,
                () -> player.setPlayWhenReady(false), this::finish);
    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_chem_video_player;
    }

    @Override
    public final void onDataLoaded(SettingsNavigator data) {
        SingleDataSource chemStoryViewState = data;
        // Loading is hidden first so it clears on every outcome. A logout response with a device
        // list shows the logged-in devices dialog, with the maximum concurrent count, and returns
        // before any story handling.
        hideLoading();
        LogoutDeviceInfo resp = ((ChemStoryResponse) chemStoryViewState.getResult2()).getLogoutDeviceInfo();
        if (((ChemStoryResponse) chemStoryViewState.getResult2()).isLogout() && resp != null && resp.getLoggedInDevices() != null) {
            ActivityUtils.showLoggedInDevices(ChemVideoPlayerActivity.this, resp.getLoggedInDevices(),
                    resp.getMaxConcurrentLoginDeviceNumber(), false);

            return;
        }
        ChemStory topic = ((ChemStoryResponse) chemStoryViewState.getResult2()).getData();
        // A response without a story returns before analytics, questions or playback change.
        if (topic == null) {
            return;
        }
        currentStory = topic;

        // Track open once data is loaded
        if (!openLogged && contentId != null) {
            openLogged = true;
            // A null title logs as empty. StringsKt.take keeps at most the first 100 characters,
            // so a 130-character title logs its first 100 and a 40-character one logs whole.
            String title = topic.getTitle() != null ? topic.getTitle() : "";

            Analytics4.logAnalyticsEvent("shorts_feed_open",
                    "source", source,
                    "content_id", contentId,
                    "content_title", StringsKt.take(title, 100));
            Analytics4.logAnalyticsEvent("shorts_view",
                    "content_id", contentId,
                    "content_title", StringsKt.take(title, 100),
                    "action", "open",
                    "source", source);
        }

        // Questions are replaced even when the playback setup below is skipped.
        questions.clear();
        questions.addAll(topic.getQuestions());

        // With no player, or a finishing or destroyed activity, the title and playback are left
        // untouched.
        if (player == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        titleView.setText(topic.getTitle());

        // Builds a progressive (single-file, non-adaptive) media source for the story's video URL.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory((Context) this);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(topic.getVideoUrl()));
        // 1 is ExoPlayer's REPEAT_MODE_ONE, so the current item loops.
        player.setRepeatMode(1);

        // Append the source to the player's playlist
        player.addMediaSource(videoSource);

        // With playWhenReady set in onCreate, playback starts as soon as the prepared item is
        // ready.
        player.prepare();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with RESULT_OK confirms sign-in with a toast.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ToastUtils.make(this, R.string.sign_in_done, Toast.LENGTH_SHORT).show();
        }

        // Receive updated questions from the quiz
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // A quiz result (request 101) replaces the questions with the returned "chem_question"
            // list; a missing extra or a null list keeps the current ones.
            if (data.hasExtra("chem_question")) {
                ArrayList resultQuestions = data.getParcelableArrayListExtra("chem_question");
                if (resultQuestions != null) {
                    questions.clear();
                    questions.addAll(resultQuestions);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back view is handled here; the other controls use ChemPlayerClickListener
        // instances set in onCreate.
        if (id == R.id.back) {
            handleExit();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read source from intent before super sets up
        String src = getIntent().getStringExtra("extra_source");
        if (!TextUtils.isEmpty(src)) {
            source = src;
        }
        // Restore shorts analytics state from the saved instance
        if (savedInstanceState != null) {
            contentId = savedInstanceState.getString("extra_item_id");
            openLogged = savedInstanceState.getBoolean(STATE_OPEN_LOGGED);
            completeLogged = savedInstanceState.getBoolean(STATE_COMPLETE_LOGGED);
            openedElapsed = savedInstanceState.getLong(STATE_OPENED_AT);
        } else {
            contentId = getIntent().getStringExtra("extra_item_id");
        }
        // Zero means nothing was restored, so this creation counts as the open; a restored value
        // keeps the time of the first open.
        if (openedElapsed == 0) {
            openedElapsed = SystemClock.elapsedRealtime();
        }
        // contentId is set before super.onCreate because the presenter is built from it.
        super.onCreate(savedInstanceState);

        Preconditions3.applyInsets(findViewById(R.id.parent), true, true, true, false);

        openedAtMillis = System.currentTimeMillis();
        // The list must exist before onDataLoaded or onActivityResult fills it.
        questions = new ArrayList<>();
        if (!App.hasProAccess()) {
            App.freeReadCounter++;
        }

        muteButton = findViewById(R.id.btn_mute);
        playButton = findViewById(R.id.img_play);
        playerView = findViewById(R.id.video_player_view);
        loadingView = findViewById(R.id.loading_view);
        titleView = findViewById(R.id.title_video);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (!TextUtils.isEmpty(AppConfig.getInstance().getFullAdReadThreshold())) {
            adPositions = AppConfig.getInstance().getFullAdReadThreshold().split(",");
        }

        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 6));

        // The player uses a DefaultMediaSourceFactory over a DefaultDataSource. playWhenReady
        // makes it start as soon as a prepared item is ready, and the controller neither shows
        // itself nor hides on touch.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory((Context) this);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        builder.setMediaSourceFactory(mediaSourceFactory);
        player = builder.build();
        player.setPlayWhenReady(true);
        player.addListener(playerListener);
        playerView.setPlayer(player);
        playerView.setControllerAutoShow(false);
        playerView.setControllerHideOnTouch(false);

        // A stored isChemMuted flag shows the mute icon and sets volume to 0; otherwise the
        // speaker icon is shown and volume stays at the player's default.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isChemMuted", false)) {
            muteButton.setImageResource(R.drawable.ic_mute_svg);
            player.setVolume(0f);
        } else {
            muteButton.setImageResource(R.drawable.ic_speaker_svg);
        }

        // The mute button, content area, bottom view and test button each get a
        // ChemPlayerClickListener built with a different index.
        muteButton.setOnClickListener(new ChemPlayerClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.content_layout).setOnClickListener(new ChemPlayerClickListener(this, 1));
        findViewById(R.id.bottom_view).setOnClickListener(new ChemPlayerClickListener(this, 2));
        findViewById(R.id.btn_test).setOnClickListener(new ChemPlayerClickListener(this, 3));

        pendingLoader = new LearningDeviceSync();
        pendingLoader.registerLearningDevice(new ProxyHolder(this, 21)::showMultiDeviceWarning);
        if (!App.hasProAccess()) {
            AdManager.getInstance();
            InterstitialAdManager.preloadInterstitial();
            // For example, with a config of "3,6,9" and freeReadCounter at 6, the list contains
            // "6", so preloadInterstitial runs a second time.
            if (adPositions != null && Arrays.asList(adPositions).contains(String.valueOf(App.freeReadCounter))) {
                AdManager.getInstance();
                InterstitialAdManager.preloadInterstitial();
            }
        }
        // Stores this open time in preferences as the last read time.
        AppPreferences.getInstance().setLastNewsReadTime(System.currentTimeMillis());
    }

    @Override
    public final void onDestroy() {
        pendingLoader.unregisterLearningDevice();


        // For users without pro access, visits longer than 10 seconds raise the NumChemVideo
        // count, which stops at 35: a stored 34 becomes 35, while a stored 35 gives 36, which is
        // not written. openedAtMillis is wall-clock time, so this check follows system clock
        // changes.
        if (System.currentTimeMillis() - openedAtMillis > 10000) {
            AppPreferences appPrefs = AppPreferences.getInstance();
            if (!App.hasProAccess()) {
                int count = ((SharedPreferences) appPrefs.prefs).getInt("NumChemVideo", 0) + 1;
                if (count <= 35) {
                    ((SharedPreferences.Editor) appPrefs.editor).putInt("NumChemVideo", count).apply();
                }
            }
        }
        // Playback stops and the listener is removed before release, so the released player no
        // longer refers to this activity's listener.
        player.setPlayWhenReady(false);
        player.removeListener(playerListener);
        player.release();
        questions = null;
        currentStory = null;
        AdManager.getInstance();
        // For pro users, any held interstitial loses its content callback and is dropped.
        if (App.hasProAccess()) {
            if (InterstitialAdManager.interstitialAd != null) {
                InterstitialAdManager.interstitialAd.setFullScreenContentCallback(null);
            }
            InterstitialAdManager.interstitialAd = null;
        }
        super.onDestroy();
        ActivityUtils.clearDialogRefs();

        contentId = null;
        adPositions = null;
        // Mirrors the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // Updates contentId only when the new intent has one; this method does not fetch the story
        // again.
        if (extras != null && extras.containsKey("extra_item_id")) {
            contentId = extras.getString("extra_item_id");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume reapplies the transparent status bar and logs a shorts_play screen view.
        Analytics4.setTransparentStatusBar(this);
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "shorts_play");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the intent extra, so onCreate reads it the same way from
        // either source.
        outState.putString("extra_item_id", contentId);
        // Preserve analytics guards in the saved instance
        outState.putBoolean(STATE_OPEN_LOGGED, openLogged);
        outState.putBoolean(STATE_COMPLETE_LOGGED, completeLogged);
        outState.putLong(STATE_OPENED_AT, openedElapsed);
    }

    /**
     * Saved-state keys for the analytics guards and the open time.
     */
    private static final String STATE_OPEN_LOGGED = "state_open_logged";
    private static final String STATE_COMPLETE_LOGGED = "state_complete_logged";
    private static final String STATE_OPENED_AT = "state_opened_at";

    public static final int DEFAULT_INT = 0;

}
