/*
 * Plays a YouTube video next to a scrollable list of its subtitle lines, keeping the line under
 * the playback position marked and, with sync on, scrolled into view. The embedded player reports
 * to this activity as its listener: onStateChange stores playerState and starts or stops a
 * main-thread loop, and onCurrentSecond stores the position in milliseconds, which the loop reads
 * to move the marked line or to loop one line. Row buttons seek the player directly, and tapping a
 * word records it in lookupWords, re-highlights every looked-up word in the rows, can pause
 * playback and shows the word in the header dictionary view. Video id, pack id, highlight choice
 * and position come from saved state or the intent, are written back in onSaveInstanceState, and
 * progress is kept in latestVideo on stop. Handlers, disposables and the pending network call are
 * released in onDestroy.
 */
package com.evvotec.englisheveryday.features.video;

import io.reactivex.rxjava3.internal.functions.Functions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.Subtitle;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.features.video.subtitle.SubtitleWordHighlighter;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ActionClickListener3;
import unnamed.ActivityCallbackBinder;
import unnamed.MediaFetchTask;
import unnamed.ActivityUtils;
import unnamed.AdLoadTask;
import unnamed.AndroidUtils;
import unnamed.AdRequestHolder2;
import unnamed.AdsGate;
import unnamed.AdapterRegistry;
import unnamed.ApiClients;
import unnamed.ApiRequestHelper;
import unnamed.AppPreferences;
import unnamed.Analytics4;
import unnamed.BackPressHandler;
import unnamed.CheckedListener;
import unnamed.CommonUtils;
import unnamed.DelegatingCallback;
import unnamed.DelegatingCallback2;
import unnamed.DictionaryContainerFragment;
import app.feed.LatestVideoReset;
import unnamed.AppServices;
import unnamed.Line;
import unnamed.LifecycleCallbacks;
import unnamed.AdPlacement;
import io.reactivex.rxjava3.core.Completable;
import unnamed.PlayerHost;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import unnamed.Preconditions3;
import unnamed.RepositoryViewModel21;
import unnamed.SubscriptionHandler;
import unnamed.SwitchRunnable;
import unnamed.AppConfig;
import unnamed.TaskCallback;
import unnamed.TypedHolder;
import unnamed.TypedHolder2;
import unnamed.VideoCompleteDialog;
import unnamed.VideoCompleteHost;
import unnamed.VideoHelpSheet;
import unnamed.VideoHighlightSheet;
import unnamed.VideoPlayerClickListener;
import unnamed.VideoPlayerPresenter;
import unnamed.VideoPracticeTracker;
import unnamed.VideoProgressUpdater;
import unnamed.VideoStatsSheet;
import unnamed.VideoTranslationController;
import unnamed.ViewCallback;
import unnamed.ViewStateHolder;
import app.feature.VoidAction;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import unnamed.WordsSavedHandler;
import app.navigation.ActivityTransitions;
import retrofit2.Call;

/**
 * The player listener, lifecycle, task, player-host and completion-host callbacks are all
 * implemented here, so player events, panel events and dialog actions all act on the same fields
 * below.
 */
public class ActivityPlayVideo extends Hilt_ActivityPlayVideo implements YouTubePlayerListener, LifecycleCallbacks, TaskCallback, PlayerHost, VideoCompleteHost {
    /**
     * When true, followSubtitle seeks back to the current line's start once that line has played
     * out, instead of moving to the next line.
     */
    public boolean isSyncMode;
    public String videoPackId;
    /**
     * When true, marking a line scrolls the list to its row; it also sets the starting selected
     * state of the sync control.
     */
    public boolean syncEnabled = true;
    /**
     * Set to the marked line when a word tap pauses playback; stays -1 until that happens.
     */
    public int lastPlayedIndex = -1;
    /**
     * Index of the marked line, which is also its row index in subtitleContainer because
     * showSubtitles adds one row per line in order; -1 means no line is marked.
     */
    public int currentSubIndex = -1;
    public int subtitleCount = 0;
    public List<Subtitle> subtitles = null;
    public Subtitle currentSubtitle;
    /**
     * Position in milliseconds: restored from saved state, set on pause and from a resumed latest
     * video, and divided by 1000 with the remainder dropped when the video is loaded in onReady.
     */
    public int playPosition = 0;
    /**
     * Overwritten in onCreate by the saved or intent value, which is null if the extra is absent.
     */
    public String videoId = "ErPgrBVP7KU";
    public String videoTitle = "";
    public String videoThumb = "";
    public String videoDuration = "";
    public boolean isVideo;
    public HighlightInfo highlightInfo;
    /**
     * Cleared by a word tap made while playback was not running; the next PLAYING state then
     * pauses the player at once and sets it back to true.
     */
    public boolean autoPlayPending = true;
    public ArrayList<HighlightInfo> highlightStandards;
    /**
     * Created while the activity is built, so its callbacks run on the main thread; it carries
     * only the subtitle-follow loop.
     */
    public final Handler mainHandler = new Handler();
    // Follows playback through the subtitle list while the video plays (see followSubtitle).
    public final Runnable hideControlsRunnable = this::followSubtitle;
    public AdLoadTask subtitleHighlighter;
    /**
     * Its primary value is used as a LinkedHashMap whose keys are the looked-up words; the key set
     * drives row highlighting and the count in completionSummary.
     */
    public final TypedHolder lookupWords = new TypedHolder(19);

    /**
     * When updateProgress returns true, onCurrentSecond pauses the player and shows the completion
     * dialog.
     */
    public VideoProgressUpdater timeHelper;
    public SlidingUpPanelLayout slidingPanel;

    public LinearLayout subtitleContainer;

    /**
     * Keeps the completion dialog to one showing until restartVideo clears it.
     */
    public boolean completePopupShown;
    public VideoTranslationController subtitleController;
    public SwitchCompat bilingualSwitch;
    public TextView bilingualRemainingText;
    public HeaderSlideDictView headerDictView;

    /**
     * The primary value is returned as the related-video list and the secondary value is cancelled
     * as a retrofit Call in onDestroy.
     */
    public final AdRequestHolder2 requestHolder = new AdRequestHolder2();
    /**
     * Set by onPaused and consumed by onResumed, which clears it after use.
     */
    public boolean playingBeforePause;
    public final Handler autoStopHandler = new Handler();
    public ViewStateHolder playbackController;
    public WordsSavedHandler dictionaryLoader;
    public final VideoPracticeTracker analyticsTracker = new VideoPracticeTracker("watch");
    public YouTubePlayer playerHandle;
    public YouTubePlayerView youTubePlayerView;
    public View loadingView;
    public AppCompatImageView syncSubImage;
    /**
     * Last state passed to onStateChange; isPlaying reads only this, so nothing counts as playing
     * before the first report.
     */
    public PlayerConstants.PlayerState playerState = PlayerConstants.PlayerState.UNKNOWN;

    public LatestVideo latestVideo;
    /**
     * Set by onReady or onError; while false, backCallback stays enabled and holds back presses.
     */
    public boolean playerStarted = false;

    // Once the video's duration has passed, a video opened from a pack counts as done in that pack.
    public final Runnable autoStopRunnable = () -> new MediaFetchTask(ApiClients.getApi(), videoId, videoPackId, 3).onCleared();
    /**
     * Enabled and disabled only through updateBackCallback; while disabled, a back press gets the
     * dispatcher's default handling.
     */
    public final BackPressHandler backCallback = new BackPressHandler(this, 0);

    /**
     * Holds milliseconds despite its name: onCurrentSecond stores seconds times 1000, so 12.5 s
     * becomes 12500.
     */
    public float currentSecond = 0.0F;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // On recreation every field comes from saved state, including the play position; a fresh
        // start reads the intent and leaves playPosition at 0.
        if (savedInstanceState != null) {
            videoPackId = savedInstanceState.getString("extra_video_pack_id");
            videoId = savedInstanceState.getString("extra_video_id");
            videoThumb = savedInstanceState.getString("extra_video_thumb");
            videoDuration = savedInstanceState.getString("extra_video_duration");
            videoTitle = savedInstanceState.getString("extra_video_title");
            savedInstanceState.getBoolean("extra_my_video");
            isVideo = savedInstanceState.getBoolean("extra_video");
            this.playPosition = savedInstanceState.getInt("extra_play_position", 0);
        } else {
            videoPackId = getIntent().getStringExtra("extra_video_pack_id");
            videoId = getIntent().getStringExtra("extra_video_id");
            videoThumb = getIntent().getStringExtra("extra_video_thumb");
            videoDuration = getIntent().getStringExtra("extra_video_duration");
            videoTitle = getIntent().getStringExtra("extra_video_title");
            isVideo = getIntent().getBooleanExtra("extra_video", false);
            getIntent().getBooleanExtra("extra_my_video", false);
        }

        // A stored highlight standard applies only if one exists and the auto-highlight preference
        // is on; otherwise highlighting starts off.
        HighlightInfo info = AppPreferences.getInstance().getHighlight(true);
        if (info != null
                && ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("key_auto_highlight", false)) {
            if (savedInstanceState != null) {
                // On recreation the last on/off choice, saved as extra_highlight_on, decides, and
                // no feature check is repeated.
                if (!savedInstanceState.getBoolean("extra_highlight_on", true)) {
                    info = null;
                }
            } else {
                // granted is read right after onFeatureClick returns, so the highlight is kept
                // only if the allow callback runs synchronously inside that call; a later callback
                // cannot restore it.
                boolean[] granted = {false};
                VoidAction onBlocked = () -> { };
                AppServices.getInstance().onFeatureClick("videoHighlight", null, onBlocked,
                        () -> granted[0] = true);
                if (!granted[0]) {
                    info = null;
                }
            }
        } else {
            info = null;
        }
        highlightInfo = info;

        // The fields above are already set when super.onCreate runs.
        super.onCreate(savedInstanceState);

        // Added with this activity as lifecycle owner, so the dispatcher drops the callback when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        // Ad-free users neither raise the play counter nor open the back-press ad placement.
        if (!App.isAdFree()) {
            App.videoPlayCount += 1;
            AdsGate.markOpened(AdPlacement.ON_BACK_VIDEO);
        }


        setContentView(R.layout.activity_play_video);
        Preconditions3.applyWindowInsets(findViewById(R.id.parent), true, true, true, false);
        Preconditions3.applyWindowInsets(findViewById(R.id.dict_panel_content), false, true, false, false);
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // The view is initialized by hand with custom options at the end of onCreate, and the
        // library allows that only with automatic initialization turned off.
        youTubePlayerView.setEnableAutomaticInitialization(false);
        // Built after videoId is resolved, since it is bound to that id.
        subtitleController = new VideoTranslationController(this, this.videoId, "watch", this);
        dictionaryLoader = new WordsSavedHandler(this);
        ((TextView) findViewById(R.id.video_tip_text)).setText(R.string.video_tip_watch);
        bilingualSwitch = findViewById(R.id.video_bilingual_switch);
        bilingualRemainingText = findViewById(R.id.video_bilingual_remaining);
        bilingualSwitch.setOnCheckedChangeListener(new CheckedListener(this, 0));
        timeHelper = new VideoProgressUpdater(this);

        if (!TextUtils.isEmpty(AppConfig.initRemoteConfig().getFullAdReadThreshold())) {
            AppConfig.initRemoteConfig().getFullAdReadThreshold().split(",");
        }

        findViewById(R.id.back).setOnClickListener(new VideoPlayerClickListener(this, 0));

        loadingView = findViewById(R.id.loading_view);
        syncSubImage = findViewById(R.id.sync_sub);

        findViewById(R.id.ctrl_loop).setOnClickListener(new VideoPlayerClickListener(this, 1));
        findViewById(R.id.ctrl_help).setOnClickListener(v -> VideoHelpSheet.showVideoHelp(this, 0));
        findViewById(R.id.btn_trans).setVisibility(AppPreferences.getInstance().isFloatDictEnabled() ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_trans).setOnClickListener(new VideoPlayerClickListener(this, 2));
        findViewById(R.id.ctrl_prev).setOnClickListener(new VideoPlayerClickListener(this, 3));

        findViewById(R.id.ctrl_sync).setSelected(syncEnabled);
        findViewById(R.id.ctrl_sync).setOnClickListener(new VideoPlayerClickListener(this, 4));

        findViewById(R.id.ctrl_highlight).setSelected(highlightInfo != null);
        findViewById(R.id.ctrl_highlight).setOnClickListener(v -> openHighlightSheet());

        // Shows the loading state until subtitles arrive; showSubtitles then hides its primary
        // view or switches to the error state.
        playbackController = new ViewStateHolder(this, new ViewCallback(this, 1), "watch", new SwitchRunnable(this, 2));
        playbackController.showLoading();

        // An empty string stands for highlighting off; setHighlight rewrites this value later.
        String highlightStandard = highlightInfo != null ? highlightInfo.getStandardUniqueName() : "";
        VideoPlayerPresenter presenter = new VideoPlayerPresenter(this);
        subtitleHighlighter = new AdLoadTask(this, presenter, 1);
        subtitleHighlighter.adUnitId = videoId;
        subtitleHighlighter.primaryTask = highlightStandard;
        subtitleHighlighter.fallbackTask = presenter;
        subtitleHighlighter.primaryLoader = new ApiRequestHelper(ApiClients.getApi(), 0);
        // Resuming from latestVideo: playback starts 1 ms after the saved line's start, so a start
        // of 12.5 s gives 12501 ms, and the stored subtitles are shown at once without a request;
        // index 0 takes the other branch.
        if (latestVideo != null && latestVideo.getCurrentSubIndex() > 0 && latestVideo.getVideo() != null && latestVideo.getVideo().getSubtitles() != null) {
            this.playPosition = (int) (latestVideo.getVideo().getSubtitles().get(latestVideo.getCurrentSubIndex()).getStart() * 1000) + 1;
            showSubtitles(latestVideo.getVideo().getSubtitles());
            if (highlightStandards == null) {
                this.highlightStandards = latestVideo.getVideo().getHighlightStandards();
            }
        } else {
            // Without a resumable latest video, the request built by subtitleHighlighter is run
            // instead.
            subtitleHighlighter.createRequest().onCleared();
        }


        slidingPanel = findViewById(R.id.sliding_layout);
        headerDictView = findViewById(R.id.header_slider);
        headerDictView.attach(slidingPanel, this::onResumed, this);
        slidingPanel.setPanelSlideListener(new DelegatingCallback2(this, 4));
        // The auto-stop timer is posted only for videos opened from a pack.
        if (!TextUtils.isEmpty(videoPackId)) {
            int videoMinute;
            // Auto-stop delay from the duration text. "12:30" gives 12 min (720000 ms). With three
            // fields the hours and minutes are combined, so "1:05:00" gives 65 min. With no ":" the
            // delay is 3 min. A non-numeric first field makes parseInt throw.
            if (!TextUtils.isEmpty(videoDuration) && videoDuration.contains(":")) {
                String[] splits = videoDuration.split(":");
                videoMinute = Integer.parseInt(splits[0]);
                if (splits.length == 3) {
                    videoMinute = videoMinute * 60 + Integer.parseInt(splits[1]);
                }
            } else {
                videoMinute = 3;
            }
            long delay = videoMinute * 60000;
            autoStopHandler.postDelayed(autoStopRunnable, delay);
        }

        loadingView.setVisibility(View.VISIBLE);
        // controls(0) hides the YouTube controls, ivLoadPolicy(3) hides annotations and rel(0)
        // restricts related videos, leaving play, pause and seeking to this activity's own
        // controls and rows.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder().controls(0).rel(0).ivLoadPolicy(3).ccLoadPolicy(0)
                .origin("https://www.youtube-nocookie.com").build();
        // As a lifecycle observer the view follows the activity's lifecycle and releases the
        // player when the activity is destroyed.
        getLifecycle().addObserver(youTubePlayerView);
        // This activity is passed as the listener, so onReady, onStateChange, onCurrentSecond and
        // the other overrides below receive this player's events.
        youTubePlayerView.initialize(this, true, options);
        // The callback is handed the player once it is ready.
        youTubePlayerView.getYouTubePlayerWhenReady(new ActivityCallbackBinder(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Back handling depends on the panel, the started flag and ad availability, so it is
        // recomputed on each resume.
        updateBackCallback();
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "videos_play");
        Analytics4.setTransparentStatusBar(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_video_pack_id", videoPackId);
        outState.putString("extra_video_id", videoId);
        outState.putBoolean("extra_highlight_on", highlightInfo != null);
        outState.putString("extra_video_thumb", videoThumb);
        outState.putString("extra_video_duration", videoDuration);
        outState.putString("extra_video_title", videoTitle);
        outState.putBoolean("extra_video", isVideo);
        // Both values are milliseconds and the larger one is kept, e.g. a paused position of 30000
        // and a current 45200.0 save 45200.
        outState.putInt("extra_play_position", Math.max(playPosition, (int) currentSecond));
    }

    /**
     * Back is intercepted while the dictionary panel is open, while the player has not started, or
     * while the back-press ad placement may show; in every other case it is left to default
     * handling.
     */
    public final void updateBackCallback() {
        boolean canGoBack = (slidingPanel != null && slidingPanel.getSlideOffset() > 0)
                || !playerStarted
                || AdsGate.canShowAd(AdPlacement.ON_BACK_VIDEO);
        backCallback.setEnabled(canGoBack);
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Progress is saved only with more than four lines and a marked line strictly between the
        // first and last, e.g. with 10 lines index 3 is saved; reaching index 9 clears the saved
        // video, and index 0 changes nothing.
        if (latestVideo != null) {
            if (latestVideo.getVideo() != null && latestVideo.getVideo().getSubtitles() != null &&
                    latestVideo.getVideo().getSubtitles().size() > 4 && currentSubIndex > 0 &&
                    currentSubIndex < latestVideo.getVideo().getSubtitles().size() - 1) {
                latestVideo.setPlayMode("sub");
                latestVideo.setCurrentSubIndex(currentSubIndex);
                new LatestVideoReset().saveLatestVideo(latestVideo);
            } else if (latestVideo.getVideo() != null && latestVideo.getVideo().getSubtitles() != null &&
                    currentSubIndex == latestVideo.getVideo().getSubtitles().size() - 1) {
                new LatestVideoReset().clearLatestVideo();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // isFinishing is false for a configuration change, so exit analytics fire only when the
        // screen really closes.
        if (this.isFinishing()) {
            analyticsTracker.onVideoExit(videoId);
        }
        ActivityUtils.clearDialogRefs();
        // Removing the timer here stops a pack completion from being reported after the screen is
        // gone.
        autoStopHandler.removeCallbacks(autoStopRunnable);
        subtitleController.disposables.dispose();
        if (dictionaryLoader != null) {
            dictionaryLoader.release();
        }
        // A subtitle request still in flight is cancelled so its response cannot arrive after
        // destroy.
        Call subtitleCall = (Call) requestHolder.secondary;
        if (subtitleCall != null) {
            subtitleCall.cancel();
        }

        subtitles = null;
        currentSubtitle = null;
        latestVideo = null;
        highlightInfo = null;
        highlightStandards = null;
        // Stops the follow loop so no step is left queued on the main handler.
        mainHandler.removeCallbacks(hideControlsRunnable);
        super.onDestroy();
    }

    public final void showSubtitles(List<Subtitle> subs) {
        // A null or empty list goes straight to the error state.
        if (subs != null && subs.size() > 0) {
            View emptyView = (View) playbackController.primary;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            findViewById(R.id.video_tip_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.video_tip_divider).setVisibility(View.VISIBLE);
            subtitleContainer = findViewById(R.id.linear_subs);
            // Old rows are removed first so row i always matches subtitles.get(i);
            // markCurrentSubtitle and the pause handler look rows up with getChildAt(index).
            subtitleContainer.removeAllViews();

            try {
                findViewById(R.id.wrapprer).getHeight();
                findViewById(R.id.scrv_subs_wrap).getTop();
            } catch (Exception ignored) {

            }

            if (latestVideo != null && latestVideo.getVideo() != null) {
                latestVideo.getVideo().setSubtitles(subs);
            }
            this.subtitles = subs;
            this.subtitleCount = subs.size();
            for (int i = 0; i < subtitleCount; i++) {
                Subtitle subItem = this.subtitles.get(i);
                // A negative start is clamped to 0 before it becomes the row's seek target.
                float startTime = Math.max(0, subItem.getStart());
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View rowView = inflater.inflate(R.layout.item_sub_text, subtitleContainer, false);
                WordClickableTextView subText = rowView.findViewById(R.id.subText);
                if (subItem.getHighlight() != null) {
                    subText.setTextWithSubtitleHighlights(subItem.getContent(), subItem.getHighlight().getLocations());
                } else {
                    subText.setClickableText(subItem.getContent());
                }
                subText.setOnWordClickListener(new TypedHolder2(6, this, subText));
                View subPlay = rowView.findViewById(R.id.subPlay);
                View transText = rowView.findViewById(R.id.trans_text);
                subtitleContainer.addView(rowView);
                // A final copy of i is captured so each row's listeners keep their own index.
                final int subIndex = i;
                transText.setOnClickListener(new ActionClickListener3(this, subItem, subIndex));
                subPlay.setOnClickListener(v -> playSubtitle(startTime, subIndex));
            }

            ArrayList<Line> viewModels = new ArrayList<>();
            for (int i = 0; i < subtitleCount; i++) {
                viewModels.add(new Line(subtitles.get(i).getOrder() != null
                        ? subtitles.get(i).getOrder() : i + 1, subtitles.get(i).getContent()));
            }
            subtitleController.setTranslations(viewModels);
            // Translations are set before the bilingual state is loaded.
            subtitleController.loadBilingualState();
            // Words looked up earlier in this session are highlighted again in the fresh rows.
            SubtitleWordHighlighter.highlightWords(subtitleContainer, ((LinkedHashMap) lookupWords.primary).keySet());
        } else {
            playbackController.showError(0);
        }
    }

    /**
     * Handles a tapped word: records it with its context, logs it, re-highlights all looked-up
     * words, may pause playback and shows the word in the header dictionary view.
     */
    public static void onSubtitleChanged(ActivityPlayVideo activity, String word, String wordsString, boolean pauseOnOpen) {
        activity.lookupWords.recordWordContext(word, wordsString);
        CommonUtils.logContentTranslateWord(activity.videoId, word);
        SubtitleWordHighlighter.highlightWords(activity.subtitleContainer, ((LinkedHashMap) activity.lookupWords.primary).keySet());
        // Playback is paused only while the dictionary panel is fully closed (offset 0) and the
        // caller asks for it.
        if (activity.playerHandle != null && activity.slidingPanel != null && activity.slidingPanel.getSlideOffset() == 0.0f) {
            if (pauseOnOpen) {
                // Remembers whether playback was running; if it was not, autoPlayPending becomes
                // false and the next PLAYING state pauses the player once.
                activity.autoPlayPending = activity.isPlaying();
                if (activity.autoPlayPending) {
                    activity.playerHandle.pause();
                    activity.lastPlayedIndex = activity.currentSubIndex;
                }
            }
        }
        if (activity.headerDictView != null) {
            activity.headerDictView.showWord(word, wordsString);
        }
    }

    public final void setHighlight(HighlightInfo highlightInfo) {
        // Ignored once the activity is finishing or destroyed, so late callbacks do not touch the
        // views.
        if (!isFinishingOrDestroyed()) {
            this.highlightInfo = highlightInfo;
            findViewById(R.id.ctrl_highlight).setSelected(highlightInfo != null);
            if (this.subtitleHighlighter != null) {
                this.subtitleHighlighter.primaryTask = highlightInfo != null ? highlightInfo.getStandardUniqueName() : "";
                // The controller is rebuilt so the new standard name, or empty string, takes
                // effect.
                this.subtitleHighlighter.recreateController();
            }
        }
    }

    public final boolean isFinishingOrDestroyed() {
        if (isFinishing()) return true;
        return isDestroyed();
    }

    public final boolean isPlayerReady() {
        // Needs both the player object and a start report from onReady or onError.
        return playerHandle != null && playerStarted;
    }

    public final boolean isPlaying() {
        // 4 is the playing state
        return playerState == PlayerConstants.PlayerState.PLAYING;
    }


    public final void showCompletePopup() {
        // Completion analytics run on every call, but the dialog is shown only once and not while
        // another with the same tag exists.
        analyticsTracker.onVideoComplete(videoId);
        if (!completePopupShown && getSupportFragmentManager().findFragmentByTag("video_complete_popup") == null) {
            completePopupShown = true;
            VideoCompleteDialog.show(this, videoId, "watch", false);
        }
    }

    @Override
    public final void openStats() {
        logAction("stats_open");
        VideoStatsSheet.show(this, videoId, "watch", videoTitle, false, new ArrayList<>(), new ArrayList<>(), lookupWords, dictionaryLoader);
    }

    @Override
    public final void restartVideo() {
        logAction("restart");
        // Clearing both flags lets the completion dialog and the completion analytics fire again
        // on the next end.
        completePopupShown = false;
        analyticsTracker.completionSent = false;
        // Before the player is ready, only the flags are reset.
        if (isPlayerReady()) {
            playerHandle.seekTo(0.01f);
            playerHandle.play();
        }
    }

    @Override
    public final String completionSummary() {
        // The count is the number of distinct looked-up words, the key count of the map.
        return getString(R.string.video_complete_lookup_summary,
                Integer.valueOf(((LinkedHashMap) lookupWords.primary).size()));
    }

    @Override
    public final List relatedVideos() {
        return (List) requestHolder.primary;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 with RESULT_OK rebuilds the dictionary tabs if the lookup frame holds the
        // container fragment; request 1882 closes the screen whatever the result.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Fragment dictFragment = getSupportFragmentManager().findFragmentById(R.id.frame_lookup);
            if (dictFragment instanceof DictionaryContainerFragment) {
                ((DictionaryContainerFragment) dictFragment).buildTabs();
            }
        }
        if (requestCode == 1882) {
            finish();
        }
    }

    @Override
    public final void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
        youTubePlayerView.setVisibility(View.VISIBLE);
    }


    public final void logAction(String action) {
        CommonUtils.logVideoPlayerControl(videoId, "watch", action);
    }

    @Override
    public final void onVideoSelected(Video video) {
        // CLEAR_TOP reuses an existing ChooseLevelVideoActivity below this one, and this activity
        // finishes either way.
        Intent intent = ChooseLevelVideoActivity.buildAutoPlayIntent(this, video, "watch", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onPaused() {
        // Record the playing state even if the player is not ready yet, so onResumed knows
        // whether to restart.
        playingBeforePause = isPlaying();
        if (playingBeforePause && isPlayerReady()) {
            playerHandle.pause();
        }
    }

    @Override
    public final void onStarted() {
        subtitleController.bindSwitch(bilingualSwitch, bilingualRemainingText);
    }

    @Override
    public final void onResumed() {
        // Restarts only if playback was running at onPaused and the player is still usable.
        if (playingBeforePause && isPlayerReady() && !isFinishingOrDestroyed()) {
            playerHandle.play();
        }
        // Cleared so a second resume without a pause does not restart playback.
        playingBeforePause = false;
    }

    @Override
    public final void onApiChange(YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        // Stored first so isPlaying and updateSubtitleItem see the new state during the branches
        // below.
        playerState = state;
        if (state == PlayerConstants.PlayerState.PLAYING) {
            youTubePlayerView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            // The pending step is removed before posting, so only one follow loop runs after
            // repeated PLAYING reports.
            mainHandler.removeCallbacks(hideControlsRunnable);
            mainHandler.postDelayed(hideControlsRunnable, 400);
            // Consumes the one-shot pause requested by a word tap made while stopped.
            if (!autoPlayPending) {
                playerHandle.pause();
                autoPlayPending = true;
            }
        } else if (state == PlayerConstants.PlayerState.PAUSED) {
            // currentSecond is already milliseconds, so playPosition keeps the same unit.
            this.playPosition = (int) currentSecond;
            mainHandler.removeCallbacks(hideControlsRunnable);
            View subtitleRow = null;
            // The marked row's icon goes back to the play image; nothing changes when no line is
            // marked.
            if (currentSubIndex != -1 && subtitleContainer != null) {
                subtitleRow = subtitleContainer.getChildAt(currentSubIndex);
            }
            if (subtitleRow != null) {
                ImageView subPlay = subtitleRow.findViewById(R.id.subPlay);
                subPlay.setImageResource(R.drawable.ic_uui_play);
            }
        } else if (state == PlayerConstants.PlayerState.ENDED) {
            mainHandler.removeCallbacks(hideControlsRunnable);
            showCompletePopup();
        }
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String id) {
    }

    @Override
    public final void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        currentSecond = second * 1000.0F;
        // seconds is passed unscaled here; a true result ends the session early with a pause and
        // the completion dialog.
        if (timeHelper != null && timeHelper.updateProgress(second)) {
            playerHandle.pause();
            showCompletePopup();
        }
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        VideoProgressUpdater helper = timeHelper;
        if (helper != null) {
            // Stored in seconds, while the label is formatted from milliseconds, e.g. 185.0 s
            // gives 185000 ms.
            helper.durationSeconds = duration;
            if (helper.totalTimeView != null) {
                helper.totalTimeView.setText(AndroidUtils.formatTime((long) (duration * 1000)));
            }
        }
    }

    @Override
    public final void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality quality) {
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        // An error also marks the player started, so back is not held and the loading view goes
        // away. The back callback depends on that flag, so it is recomputed.
        playerStarted = true;
        updateBackCallback();
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        playerStarted = true;
        updateBackCallback();
        // The start second is playPosition / 1000 with the remainder dropped, so 12501 ms starts
        // at 12 s; the library plays at once only if the lifecycle is resumed, otherwise it cues
        // the video.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, playPosition / 1000);
    }

    @Override
    public final void onFinished() {
        // Runs only with subtitle rows present and the activity still alive.
        if (subtitleContainer != null && subtitles != null && !isFinishingOrDestroyed()) {
            // Bounded by both the row count and the list size so a mismatch cannot index past
            // either.
            for (int i = 0; i < subtitleContainer.getChildCount() && i < subtitles.size(); i++) {
                View subtitleView = subtitleContainer.getChildAt(i);
                Subtitle subtitle = subtitles.get(i);
                int order = subtitle.getOrder() != null ? subtitle.getOrder() : i + 1;
                subtitleController.bindRow(subtitleView, order, true);
            }
            boolean wasVisible = subtitleController.bilingualEnabled;
            // Rebinds the bilingual switch after the rows are rebound.
            onStarted();
        }
    }

    /**
     * A null view, as getChildAt gives for an index out of range, is ignored.
     */
    public final void updateSubtitleItem(View view, boolean isActive) {
        if (view == null) {
            return;
        }

        view.setSelected(isActive);

        TextView subText = view.findViewById(R.id.subText);
        ImageView subPlay = view.findViewById(R.id.subPlay);

        subText.setTextColor(getColor(isActive
                ? R.color.video_text_primary
                : R.color.video_text_secondary));
        subPlay.setSelected(isActive);
        // Only the active row shows the pause icon, and only while playback is running.
        subPlay.setImageResource(isActive && isPlaying()
                ? R.drawable.ic_pause_video_svg
                : R.drawable.ic_uui_play);
        subPlay.setColorFilter(getColor(isActive
                ? android.R.color.white
                : R.color.video_text_secondary));
    }

    public static final int defaultIndex = 0;

    /** The highlight sheet (standards and on/off switch); one at a time, not while state is saved. */
    public final void openHighlightSheet() {
        // Showing a fragment after state is saved would throw, and the tag check stops a second
        // sheet from stacking.
        if (getSupportFragmentManager().isStateSaved() || isFinishing()
                || getSupportFragmentManager().findFragmentByTag("video_highlight_sheet") != null) {
            return;
        }
        new VideoHighlightSheet().show(getSupportFragmentManager(), "video_highlight_sheet");
    }

    /**
     * A row's play button: on the playing row it pauses; otherwise playback jumps to the line's
     * start (seconds) and plays, and the row becomes the current one.
     */
    public final void playSubtitle(float startTime, int subIndex) {
        // Taps before the player is ready or after the screen starts closing do nothing.
        if (isFinishingOrDestroyed() || !isPlayerReady()) {
            return;
        }
        // A tap on the line that is both marked and playing acts as pause and leaves the marking
        // as is.
        if (subIndex == currentSubIndex && isPlaying()) {
            playerHandle.pause();
            return;
        }
        // The row is marked before seeking, so the highlight moves even before the next follow
        // step.
        markCurrentSubtitle(subIndex);
        playerHandle.seekTo(startTime);
        playerHandle.play();
    }

    /**
     * Runs while the video plays (posted 400 ms after it starts, removed on pause, end and
     * destroy): the line at the playback position becomes current, or, with loop on, playback
     * goes back to the current line's start once it is over. Checks again every 200 ms.
     */
    public final void followSubtitle() {
        // Any missing piece stops the loop, since nothing is reposted on this path.
        if (subtitles == null || subtitleContainer == null || isFinishingOrDestroyed() || !isPlayerReady()) {
            return;
        }
        // currentSecond is in milliseconds.
        float position = currentSecond / 1000.0F;
        // Loop mode: for a line starting at 5.0 s lasting 2.5 s, reaching 7.5 s seeks back to 5.0
        // s and the marked line stays the same.
        if (isSyncMode && currentSubtitle != null
                && position >= currentSubtitle.getStart() + currentSubtitle.getDuration()) {
            playerHandle.seekTo(currentSubtitle.getStart());
        } else {
            // A negative index, meaning no line found for the position, leaves the marking
            // unchanged.
            int index = ActivityVideoTypeWordGame.findSubtitleIndex(position, subtitles);
            if (index != currentSubIndex && index >= 0) {
                markCurrentSubtitle(index);
            }
        }
        // Reposted only while playing, so a pause or end stops the loop without another check.
        if (isPlaying()) {
            mainHandler.postDelayed(hideControlsRunnable, 200);
        }
    }

    /** Marks row index as the current line (the previous one unmarked) and, with sync on, scrolls to it. */
    public final void markCurrentSubtitle(int index) {
        // The previous row is unmarked only when it differs, so re-marking the same line keeps its
        // row active.
        if (currentSubIndex != -1 && currentSubIndex != index) {
            updateSubtitleItem(subtitleContainer.getChildAt(currentSubIndex), false);
        }
        currentSubIndex = index;
        // Requires subtitles and subtitleContainer to be set and index to lie within the list,
        // since get throws otherwise.
        currentSubtitle = subtitles.get(index);
        View row = subtitleContainer.getChildAt(index);
        updateSubtitleItem(row, true);
        ScrollView scroll = findViewById(R.id.scrv_subs_wrap);
        // Scrolling needs sync on and a row present; negative tops are clamped to 0.
        if (syncEnabled && row != null && scroll != null) {
            scroll.smoothScrollTo(0, Math.max(0, row.getTop()));
        }
    }

}
