/*
 * A multiple-choice listening game over a YouTube video, where the learner picks each hidden
 * subtitle word from four suggestions. While the video plays, onCurrentSecond maps the player time
 * to a subtitle line, and focusSubtitle pauses on a line that still holds a queued word and shows
 * its suggestions. checkAnswer compares the tapped text with the head of remainingWords, records
 * it as correct or skipped, reveals the word in the line's text and resumes playback once the line
 * is fully answered. followSubtitle, re-posted on mainHandler while playing, moves the highlighted
 * row and scrolls to it. subtitleItems, subtitleTexts and the rows of subtitleContainer are read
 * by the same index, and onCreate must read the extras before it builds the helpers and starts
 * loading and player setup.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import io.reactivex.rxjava3.internal.functions.Functions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.activities.XActivity;
import com.evvotec.englisheveryday.entities.Subtitle;
import com.evvotec.englisheveryday.entities.SubtitleHiddenWord;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.features.video.subtitle.SubtitleWordHighlighter;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;
import com.evvotec.englisheveryday.widgets.TextViewWithImages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ActionRunnable5;
import unnamed.ActivityCallbackBinder;
import unnamed.AdPlacement;
import unnamed.AdRequestHolder2;
import unnamed.AdsGate;
import unnamed.AdapterRegistry;
import unnamed.Analytics4;
import unnamed.Preconditions3;
import unnamed.AndroidUtils;
import app.feature.UpgradeProHelper;
import unnamed.AppPreferences;
import unnamed.TutorSessionState2;
import app.pager.ViewBindings;
import unnamed.BackPressHandler;
import unnamed.CheckedListener;
import unnamed.CommonUtils;
import unnamed.DelegatingCallback;
import unnamed.ActivityUtils;
import unnamed.DictionaryContainerFragment;
import app.feed.LatestVideoReset;
import unnamed.GameState;
import unnamed.ApiClients;
import unnamed.MediaFetchTask;
import unnamed.LifecycleCallbacks;
import unnamed.ObjectHolder;
import io.reactivex.rxjava3.core.Completable;
import unnamed.ProxyHolder;
import unnamed.RepositoryViewModel21;
import unnamed.ViewCallback;
import unnamed.RoomRequestLauncher;
import unnamed.SelectWordListener;
import unnamed.AppConfig;
import unnamed.TaskCallback;
import unnamed.EventSink2;
import unnamed.VideoHelpSheet;
import unnamed.VideoReportSheet;
import android.widget.ScrollView;
import unnamed.TypedHolder;
import unnamed.VideoCompleteDialog;
import unnamed.VideoCompleteHost;
import unnamed.VideoPracticeTracker;
import unnamed.VideoProgressUpdater;
import unnamed.VideoStatsSheet;
import unnamed.VideoTranslationController;
import unnamed.ViewStateHolder;
import unnamed.WordsSavedHandler;
import retrofit2.Call;

public class ActivityVideoMutilChoiceGame extends XActivity implements YouTubePlayerListener, TaskCallback, LifecycleCallbacks, VideoCompleteHost {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Subtitles taken from the resume record when reopening at a saved line; restartVideo clears
     * them together with isLoaded.
     */
    public List subtitles;
    public boolean isLoaded;
    /**
     * Start time in seconds of the saved line to resume at, or null when no saved line applies.
     */
    public Float startSeconds;
    /**
     * Resume record for this video. When present, onCreate seeks to its saved line and onStop
     * writes the current line back or clears it.
     */
    public LatestVideo latestVideo;
    /**
     * The line that was current when a dictionary lookup paused playback.
     */
    public int resumeIndex = -1;

    public String videoPackId;

    /**
     * Holds one RelativeLayout row per subtitle, addressed by the same index as subtitleItems and
     * subtitleTexts.
     */
    public LinearLayout subtitleContainer;
    public YouTubePlayerView youtubePlayerView;

    public View loadingView;

    /**
     * Row that followSubtitle last made current, or -1 before any row has been reached or after a
     * restart.
     */
    public int currentIndex = -1;

    public AppCompatTextView suggestion1;

    public AppCompatTextView suggestion2;

    public AppCompatTextView suggestion3;

    public AppCompatTextView suggestion4;

    public int attemptCount = 0;

    /**
     * Hidden words answered with the skip button. Created in onCreate, cleared on restart, set to
     * null on destroy, and counted in the completion summary and the stats sheet.
     */
    public ArrayList skippedWords;

    /**
     * Hidden words answered with the right suggestion; same lifetime as skippedWords.
     */
    public ArrayList correctWords;

    /**
     * Queue of hidden words still to answer. Its head is the word currently asked, and checkAnswer
     * removes the head on a correct answer or a skip.
     */
    public ArrayList remainingWords;

    public ArrayList pendingSubtitles;

    /**
     * Subtitle lines of the loaded video; null until loading finishes and again after destroy, so
     * callbacks check it before use.
     */
    public List subtitleItems = null;

    /**
     * Display text of each line. A hidden word's key is replaced by the word itself once that word
     * has been revealed.
     */
    public ArrayList subtitleTexts = null;

    /**
     * Position in milliseconds to start or restore playback from. It is updated when the player
     * pauses and saved into the instance state.
     */
    public int playPositionMs = 0;

    public View statisticButton;

    public View reportButton;

    public View helpButton;

    public View repeatButton;

    public View skipButton;

    public View suggestLayout;

    public View toolsLayout;

    public String videoId = "ErPgrBVP7KU";

    public YouTubePlayer player;

    /**
     * Number of hidden words at the start, so the count of answered words is totalWordCount minus
     * remainingWords.size().
     */
    public int totalWordCount = 0;

    /**
     * Runs autoStopRunnable after the pack video's duration; the callback is removed in onDestroy.
     */
    public final Handler timeoutHandler = new Handler();

    public final VideoPracticeTracker progressReporter = new VideoPracticeTracker("multiple_choice");

    public Subtitle currentSubtitle;

    /**
     * Main-thread queue for followSubtitle and for the onFinished refresh posted after each
     * accepted answer.
     */
    public final Handler mainHandler = new Handler();

    // Follows playback through the subtitle list while the video plays (see followSubtitle).
    public final Runnable hideControlsRunnable = this::followSubtitle;

    /**
     * Difficulty level from the launch extras (default 1), passed to the loader, the answer logs
     * and the resume record.
     */
    public int level = 1;

    public PlayerConstants.PlayerState playerState = PlayerConstants.PlayerState.UNKNOWN;

    /**
     * Keeps the completion dialog to a single showing until restartVideo resets it.
     */
    public boolean completePopupShown;

    /**
     * Its primary map's keys are the words looked up in the dictionary, and these are highlighted
     * in the subtitle rows.
     */
    public final TypedHolder subtitleMap = new TypedHolder(19);

    /**
     * Its primary slot is read as the list of related videos and its secondary slot as a Retrofit
     * call that onDestroy cancels.
     */
    public final AdRequestHolder2 requestHolder = new AdRequestHolder2();

    /**
     * Whether playback should continue after a lookup or search. When false, the next PLAYING
     * state pauses once and sets it back to true.
     */
    public boolean autoResume = true;

    public ViewStateHolder toolbarController;

    /**
     * Set by onReady or onError; together with a non-null player it makes isPlayerReady true.
     */
    public boolean isVideoReady = false;

    public SwitchCompat bilingualSwitch;

    public TextView bilingualRemaining;

    public RoomRequestLauncher dataLoader;

    public VideoTranslationController subtitleMarker;

    public WordsSavedHandler progressTracker;

    public String videoThumb = "";

    public String videoTitle = "";

    public String videoDuration = "";

    /**
     * Whether onPaused stopped a playing video, so that onResumed starts it again only in that
     * case.
     */
    public boolean pausedWhilePlaying;

    /**
     * Gates free users by their progress and dims the suggestion and tool layouts when the video
     * is locked.
     */
    public TutorSessionState2 lockController;

    public VideoProgressUpdater countdownHelper;

    public SlidingUpPanelLayout slidingPanel;

    public HeaderSlideDictView headerSlideDict;

    /**
     * When true, the resume record is dropped in onCreate.
     */
    public boolean isStandaloneVideo;

    /**
     * Row whose suggestions are currently bound to the four buttons, or -1, which lets the next
     * showSuggestions call bind a row.
     */
    public int suggestionsIndex = -1;

    // Once the video's duration has passed, a video opened from a pack counts as done in that pack.
    public final Runnable autoStopRunnable = () -> new MediaFetchTask(ApiClients.getApi(), videoId, videoPackId, 3).onCleared();

    /**
     * Revealed words of the current line, passed to the row text for highlighting. A new list is
     * started when playback resumes after a line is answered.
     */
    public ArrayList openedWords = new ArrayList<>();

    /**
     * Enabled or disabled by updateBackCallback to decide whether back presses are intercepted.
     */
    public final BackPressHandler backCallback = new BackPressHandler(this, 2);

    /**
     * Latest playback position in milliseconds from onCurrentSecond; PAUSED and PLAYING reset it
     * to 0.
     */
    public float currentPositionMs = 0;

    /**
     * Styles a row as current or not through its selected state, text colour, and pause or play
     * icon with its tint. Once no words remain, every row is hidden instead.
     */
    private void updateSubtitleRow(RelativeLayout row, boolean isCurrent) {
        row.setSelected(isCurrent);
        ((TextView) row.findViewById(R.id.subText)).setTextColor(getColor(isCurrent ? R.color.video_text_primary : R.color.video_text_secondary));
        ImageView playIcon = row.findViewById(R.id.subPlay);
        playIcon.setImageResource(isCurrent ? R.drawable.ic_pause_video_svg : R.drawable.ic_play_video_svg);
        playIcon.setColorFilter(getColor(isCurrent ? R.color.video_brand : R.color.video_text_tertiary));
        ViewBindings.setVisibleOrGone(row, this.remainingWords != null && !this.remainingWords.isEmpty());
    }

    /**
     * True once the activity is finishing or destroyed; callbacks that arrive late use it to avoid
     * touching views.
     */
    public final boolean isActivityGone() {
        if (isFinishing()) return true;
        return isDestroyed();
    }

    public final boolean isPlayerReady() {
        return player != null && isVideoReady;
    }

    public final boolean isPlaying() {
        return playerState == PlayerConstants.PlayerState.PLAYING;
    }

    /**
     * Back is intercepted while the dictionary panel is open (slide offset above 0), while the
     * player is not yet ready, or while an ad may be shown for this placement. Otherwise the
     * default back handling runs.
     */
    public final void updateBackCallback() {
        boolean blockBack = false;
        if (slidingPanel != null && slidingPanel.getSlideOffset() > 0) {
            blockBack = true;
        }
        if (!blockBack) {
            blockBack = !isVideoReady || AdsGate.canShowAd(AdPlacement.ON_BACK_VIDEO_GAME);
        }
        backCallback.setEnabled(blockBack);
    }

    /**
     * Repeat and skip are enabled at full opacity or disabled at 0.35 alpha, and the tool bar is
     * always made visible. Nothing happens before the views are bound.
     */
    public final void setControlsEnabled(boolean enabled) {
        if (toolsLayout == null) return;
        toolsLayout.setVisibility(View.VISIBLE);
        View[] controls = {repeatButton, skipButton};
        for (View control : controls) {
            if (control != null) {
                control.setEnabled(enabled);
                control.setAlpha(enabled ? 1.0f : 0.35f);
            }
        }
    }

    /**
     * Posted after each accepted answer. It re-highlights the looked-up words, shows or hides all
     * rows depending on whether words remain, rebinds each row's number and answered mark, and
     * then rebinds the bilingual switch through onStarted.
     */
    @Override
    public final void onFinished() {
        if (subtitleContainer == null || subtitleItems == null || isActivityGone())
            return;
        SubtitleWordHighlighter.highlightWords(subtitleContainer, ((LinkedHashMap) subtitleMap.primary).keySet());
        ViewGroup container = subtitleContainer;
        boolean hasRemaining = remainingWords != null && !remainingWords.isEmpty();
        if (container != null) {
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ViewBindings.setVisibleOrGone(container.getChildAt(i), hasRemaining);
            }
        }
        // The loop is bounded by both the row count and the line count so a mismatch cannot index
        // past either. A line without an order number gets index + 1, so row 0 is shown as 1.
        for (int i = 0; i < subtitleContainer.getChildCount() && i < subtitleItems.size(); i++) {
            Subtitle subtitle = (Subtitle) subtitleItems.get(i);
            // A line with no hidden words counts as answered.
            boolean answered = subtitle.isAnswered() || subtitle.getHiddenWords() == null
                    || subtitle.getHiddenWords().isEmpty();
            subtitleMarker.bindRow(subtitleContainer.getChildAt(i),
                    subtitle.getOrder() != null ? subtitle.getOrder().intValue() : i + 1, answered);
        }
        boolean translationShown = subtitleMarker.bilingualEnabled;
        onStarted();
    }

    @Override
    public final String completionSummary() {
        // With 7 correct and 2 skipped words this gives the correct label, ": 7 · ", the skip
        // label and ": 2".
        return getString(R.string.video_correct_label) + ": " + correctWords.size()
                + " · " + getString(R.string.video_skip_label) + ": " + skippedWords.size();
    }

    @Override
    public final List relatedVideos() {
        // Returns whatever the request holder's primary slot holds, cast to a List.
        return (List) requestHolder.primary;
    }

    @Override
    public final void onResumed() {
        // Resumes only a video that onPaused itself stopped, then clears the flag in every case.
        if (pausedWhilePlaying && player != null && !isActivityGone()) {
            player.play();
        }
        pausedWhilePlaying = false;
    }

    @Override
    public final void onPaused() {
        pausedWhilePlaying = isPlaying();
        if (pausedWhilePlaying && player != null) {
            player.pause();
        }
    }

    @Override
    public final void openStats() {
        openStatistics();
    }

    @Override
    public final void onStarted() {
        subtitleMarker.bindSwitch(bilingualSwitch, bilingualRemaining);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_video_pack_id", videoPackId);
        outState.putString("extra_video_id", videoId);
        outState.putString("extra_video_thumb", videoThumb);
        outState.putString("extra_video_duration", videoDuration);
        outState.putString("extra_video_title", videoTitle);
        outState.putBoolean("extra_video", isStandaloneVideo);
        // Saves the larger of the position stored at the last pause and the live one; for example,
        // paused at 12000 and then played to 15500 saves 15500.
        outState.putInt("extra_play_position", Math.max(this.playPositionMs, (int) currentPositionMs));
        outState.putInt("extra_extra_level", level);
    }

    public final void openStatistics() {
        CommonUtils.logVideoPlayerControl(videoId, "multiple_choice", "stats_open");
        // Duplicate words are removed from both lists before the sheet shows them.
        VideoStatsSheet.show(this, videoId, "multiple_choice", videoTitle, true,
                VideoStatsSheet.dedupeWords(skippedWords), VideoStatsSheet.dedupeWords(correctWords),
                subtitleMap, progressTracker);
    }

    /**
     * Completion is reported on every call, but the dialog opens at most once until restart. The
     * fragment-tag check also stops a second copy after the activity is recreated. A playing video
     * is paused first.
     */
    public final void showCompletePopup() {
        progressReporter.onVideoComplete(videoId);
        if (completePopupShown
                || getSupportFragmentManager().findFragmentByTag("video_complete_popup") != null) {
            return;
        }
        completePopupShown = true;
        if (isPlayerReady() && isPlaying()) {
            player.pause();
        }
        VideoCompleteDialog.show(this, videoId, "multiple_choice", true);
    }

    /**
     * Resets scores, indices, the saved line, the scroll position and the player (seek to 0 and
     * pause), then shows loading and asks the loader to prepare again.
     */
    @Override
    public final void restartVideo() {
        CommonUtils.logVideoPlayerControl(videoId, "multiple_choice", "restart");
        completePopupShown = false;
        progressReporter.completionSent = false;
        startSeconds = null;
        subtitles = null;
        isLoaded = false;
        if (latestVideo != null) {
            latestVideo.setCurrentSubIndex(0);
        }
        skippedWords.clear();
        correctWords.clear();
        suggestionsIndex = -1;
        currentIndex = -1;
        currentSubtitle = null;
        findViewById(R.id.scrv_subs_wrap).scrollTo(0, 0);
        if (isPlayerReady()) {
            player.seekTo(0.0F);
            player.pause();
        }
        toolbarController.showLoading();
        dataLoader.prepare();
    }

    /**
     * Returns true when a word is queued and it has at least four suggestions. Buttons are bound
     * only when no row is bound yet and the line is unanswered, so repeated calls while paused on
     * the same line keep the current bindings. With fewer than four suggestions it returns false
     * and leaves the layout as it is. With no words left it hides the suggestions and disables the
     * tools.
     */
    public final boolean showSuggestions(final int subtitleIndex, ArrayList remaining) {
        if (remaining!=null && remaining.size()>0){
            final List<String> suggestions = ((SubtitleHiddenWord) remaining.get(0)).getSuggestions();
            // Only the first four suggestions are placed on the buttons.
            if (suggestions.size() < 4) return false;
            if (suggestionsIndex == -1 && suggestionsIndex != subtitleIndex && !((Subtitle) subtitleItems.get(subtitleIndex)).isAnswered()) {
                suggestionsIndex = subtitleIndex;
                // A tapped suggestion is checked as the answer for this line.
                suggestion1.setOnClickListener(v -> checkAnswer(v, suggestion1.getText().toString(), subtitleIndex));
                suggestion2.setOnClickListener(v -> checkAnswer(v, suggestion2.getText().toString(), subtitleIndex));
                suggestion3.setOnClickListener(v -> checkAnswer(v, suggestion3.getText().toString(), subtitleIndex));
                suggestion4.setOnClickListener(v -> checkAnswer(v, suggestion4.getText().toString(), subtitleIndex));
                // The skip button marks a skip rather than a suggestion.
                skipButton.setOnClickListener(v -> checkAnswer(v, "[tdt_skip]", subtitleIndex));
                suggestion1.setText(suggestions.get(0));
                suggestion2.setText(suggestions.get(1));
                suggestion3.setText(suggestions.get(2));
                suggestion4.setText(suggestions.get(3));
            }
            return true;
        }
        suggestLayout.setVisibility(View.INVISIBLE);
        setControlsEnabled(false);
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful result for request 200 rebuilds the tabs of the dictionary panel when that
        // fragment is showing; request 1882 closes the screen whatever the result.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Fragment frameLookup = getSupportFragmentManager().findFragmentById(R.id.frame_lookup);
            if (frameLookup instanceof DictionaryContainerFragment) ((DictionaryContainerFragment) frameLookup).buildTabs();
        }
        if (requestCode == 1882) finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the launch intent when the activity is recreated.
        if (savedInstanceState != null) {
            videoPackId = savedInstanceState.getString("extra_video_pack_id");
            videoId = savedInstanceState.getString("extra_video_id");
            videoThumb = savedInstanceState.getString("extra_video_thumb");
            videoDuration = savedInstanceState.getString("extra_video_duration");
            videoTitle = savedInstanceState.getString("extra_video_title");
            isStandaloneVideo = savedInstanceState.getBoolean("extra_video");
            playPositionMs = savedInstanceState.getInt("extra_play_position", 0);
            savedInstanceState.getBoolean("extra_my_video");
            level = savedInstanceState.getInt("extra_extra_level");
        } else {
            videoPackId = getIntent().getStringExtra("extra_video_pack_id");
            videoId = getIntent().getStringExtra("extra_video_id");
            videoThumb = getIntent().getStringExtra("extra_video_thumb");
            videoDuration = getIntent().getStringExtra("extra_video_duration");
            videoTitle = getIntent().getStringExtra("extra_video_title");
            isStandaloneVideo = getIntent().getBooleanExtra("extra_video", false);
            getIntent().getBooleanExtra("extra_my_video", false);
            level = getIntent().getIntExtra("extra_extra_level", 1);
        }

        if (isStandaloneVideo) {
            latestVideo = null;
        }
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // For users without pro access, the free read count goes up and the back-press ad
        // placement is marked as opened.
        if (!App.hasProAccess()) {
            App.freeReadCount++;
            AdsGate.markOpened(AdPlacement.ON_BACK_VIDEO_GAME);
        }

        setContentView(R.layout.activity_video_multichoice_game);
        Preconditions3.applyInsets(findViewById(R.id.wrapprer), true, true, true, false);
        Preconditions3.applyInsets(findViewById(R.id.dict_panel_content), false, true, false, false);
        youtubePlayerView = findViewById(R.id.youtube_player_view);
        // Automatic setup is off so that the player is initialized at the end of onCreate with
        // custom iframe options.
        youtubePlayerView.setEnableAutomaticInitialization(false);
        loadingView = findViewById(R.id.loading_view);
        skippedWords = new ArrayList<>();
        correctWords = new ArrayList<>();
        statisticButton = findViewById(R.id.btn_statistic);
        reportButton = findViewById(R.id.btn_report);
        helpButton = findViewById(R.id.btn_help);
        suggestion1 = findViewById(R.id.suggest1);
        suggestion2 = findViewById(R.id.suggest2);
        suggestion3 = findViewById(R.id.suggest3);
        suggestion4 = findViewById(R.id.suggest4);
        repeatButton = findViewById(R.id.btn_repeat);
        skipButton = findViewById(R.id.btn_skip);
        // Built only after videoId has been read from the extras, because the controller receives
        // it here.
        subtitleMarker = new VideoTranslationController(this, videoId, "multiple_choice", this);
        progressTracker = new WordsSavedHandler(this);
        progressReporter.stats = new ProxyHolder(this, 5);

        lockController = new TutorSessionState2(this, false, "videos_multiple_choice",
                Arrays.asList(findViewById(R.id.suggest_layout), findViewById(R.id.tools)));
        ((TextView) findViewById(R.id.video_tip_text)).setText(R.string.video_tip_fill);
        bilingualSwitch = findViewById(R.id.video_bilingual_switch);
        countdownHelper = new VideoProgressUpdater(this);
        bilingualRemaining = findViewById(R.id.video_bilingual_remaining);
        bilingualSwitch.setOnCheckedChangeListener(new CheckedListener(this, 1));
        findViewById(R.id.btn_trans).setVisibility(AppPreferences.getInstance().isFloatDictEnabled() ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_trans).setOnClickListener(v -> openQuickSearch());
        findViewById(R.id.btn_restart).setOnClickListener(v -> restartVideo());
        // Repeat plays the current line again from its start.
        repeatButton.setOnClickListener(v -> {
            if (currentSubtitle != null && player != null) {
                player.seekTo(currentSubtitle.getStart());
                player.play();
            }
        });
        // Default skip action: it finds the row of the queued word and does nothing when none is
        // found. showSuggestions later replaces this listener with one bound to its row.
        skipButton.setOnClickListener(v -> {
            int subtitleIndex = findWordSubtitleIndex();
            if (subtitleIndex >= 0) {
                checkAnswer(v, "[tdt_skip]", subtitleIndex);
            }
        });
        statisticButton.setOnClickListener(v -> openStatistics());
        reportButton.setOnClickListener(v -> VideoReportSheet.Companion.show(this, videoId, "multiple_choice",
                currentSubtitle != null ? currentSubtitle.getContent() : null,
                currentSubtitle != null ? AndroidUtils.formatTime((long) (currentSubtitle.getStart() * 1000)) : null));
        helpButton.setOnClickListener(v -> VideoHelpSheet.showVideoHelp(this, 1));
        suggestLayout = findViewById(R.id.suggest_layout);
        toolsLayout = findViewById(R.id.tools);
        if (!TextUtils.isEmpty(AppConfig.initRemoteConfig().getFullAdReadThreshold())) {
            AppConfig.initRemoteConfig().getFullAdReadThreshold().split(",");
        }
        findViewById(R.id.back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The retry action shows loading again and asks the loader to recreate its controller.
        toolbarController = new ViewStateHolder(this, new ViewCallback(this, 2),
                "multiple_choice", () -> {
                    toolbarController.showLoading();
                    dataLoader.recreateController();
                });
        toolbarController.showLoading();
        // Loads this video's data at the chosen level; the result comes back through the GameState
        // callback.
        dataLoader = new RoomRequestLauncher(this, new GameState(this, 0), videoId, level);
        // Resumes only past the first line. The start is set 1 ms after the saved line's start, so
        // a line at 12.5 s gives 12501 ms, which onReady turns into 12 s by integer division.
        if (latestVideo != null && latestVideo.getCurrentSubIndex() > 0 && latestVideo.getVideo() != null) {
            List<Subtitle> savedSubtitles = latestVideo.getVideo().getSubtitles();
            subtitles = savedSubtitles;
            int index = latestVideo.getCurrentSubIndex();
            startSeconds = (savedSubtitles != null && index >= 0 && index < savedSubtitles.size())
                    ? savedSubtitles.get(index).getStart() : null;
            if (startSeconds != null) {
                playPositionMs = (int) (startSeconds * 1000) + 1;
            }
        }
        dataLoader.prepare();
        slidingPanel = findViewById(R.id.sliding_layout);
        headerSlideDict = findViewById(R.id.header_slider);
        headerSlideDict.attach(slidingPanel, this::onResumed, this);
        slidingPanel.setPanelSlideListener(new ObjectHolder(this, 5));
        // Auto-stop applies only to pack videos. The first part of the duration is read as
        // minutes, or as hours plus minutes when there are three parts, e.g. "4:35" gives 4 min
        // (240000 ms) and "1:05:00" gives 65 min. The default is 3 minutes, and a non-numeric
        // first part throws NumberFormatException.
        if (!TextUtils.isEmpty(videoPackId)) {
            int minutes = 3;
            if (!TextUtils.isEmpty(videoDuration) && videoDuration.contains(":")) {
                String[] parts = videoDuration.split(":");
                minutes = Integer.parseInt(parts[0]);
                if (parts.length == 3) {
                    minutes = minutes * 60 + Integer.parseInt(parts[1]);
                }
            }

            // The minute count is multiplied in int before the cast, so 4 minutes gives 240000 ms.
            this.timeoutHandler.postDelayed(this.autoStopRunnable, (long) (minutes * 60000));
        }
        // The iframe player gets controls and rel set to 0, iv load policy 3 and cc load policy 0,
        // with the nocookie origin.
        IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder().controls(0).rel(0).ivLoadPolicy(3).ccLoadPolicy(0)
                .origin("https://www.youtube-nocookie.com").build();
        // The player view observes the activity lifecycle before it is initialized.
        getLifecycle().addObserver(youtubePlayerView);
        youtubePlayerView.initialize(this, true, playerOptions);
        // The ready player is handed over through the binder.
        youtubePlayerView.getYouTubePlayerWhenReady(new ActivityCallbackBinder(this, 2));
    }

    @Override
    public final void onResume() {
        // The back callback is refreshed before the screen returns, because ad availability or
        // panel state may have changed.
        updateBackCallback();
        super.onResume();
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "videos_multiple_choice");
        Analytics4.setTransparentStatusBar(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Progress is saved only when the video has more than 4 lines and the current line is
        // strictly between the first and the last. With 10 lines, index 3 is saved, while index 0
        // or 9 is not. Reaching the last line clears the record.
        if (latestVideo != null) {
            if (latestVideo.getVideo() != null && latestVideo.getVideo().getSubtitles()!=null && latestVideo.getVideo().getSubtitles().size()>4 && currentIndex>0 && currentIndex<latestVideo.getVideo().getSubtitles().size()-1) {
                latestVideo.setPlayMode("choice");
                latestVideo.setCurrentSubIndex(currentIndex);
                latestVideo.setCurrentHiddenIndex(0);
                latestVideo.setLevel(level + "");
                new LatestVideoReset().saveLatestVideo(latestVideo);
            }
            if (latestVideo.getVideo() != null && latestVideo.getVideo().getSubtitles()!=null && currentIndex ==latestVideo.getVideo().getSubtitles().size()-1){
                new LatestVideoReset().clearLatestVideo();
            }
        }

    }

    @Override
    public final void onDestroy() {
        // Exit is reported only when the activity is really finishing, not when it is recreated.
        if (isFinishing()) progressReporter.onVideoExit(videoId);
        ActivityUtils.clearDialogRefs();
        // Pending timers, subscriptions, the word tracker and the related-videos request are
        // released before the lists are set to null.
        this.timeoutHandler.removeCallbacks(this.autoStopRunnable);
        VideoTranslationController translator = subtitleMarker;
        if (translator != null) translator.disposables.dispose();
        WordsSavedHandler tracker = progressTracker;
        if (tracker != null) tracker.release();
        Call request = (Call) requestHolder.secondary;
        if (request != null) request.cancel();
        pendingSubtitles = null;
        subtitleItems = null;
        subtitleTexts = null;
        remainingWords = null;
        skippedWords = null;
        correctWords = null;
        // Stops the followSubtitle loop so it cannot run against the set-to-null lists.
        this.mainHandler.removeCallbacks(this.hideControlsRunnable);
        ActivityUtils.clearDialogRefs();
        super.onDestroy();
    }

    /**
     * Handles a tapped suggestion or a skip for the line at subtitleIndex, always against the
     * queued head word. A free-access check runs first, then a correct answer or a skip updates
     * the scores, the queue and the line's text, while a wrong answer only shakes the tapped view.
     */
    private void checkAnswer(View view, String answer, int subtitleIndex) {
        if (isActivityGone()) return;
        if (remainingWords == null || remainingWords.size() == 0) {
            suggestLayout.setVisibility(View.INVISIBLE);
            setControlsEnabled(false);
            return;
        }
        // With 10 words and 7 remaining, 3 is passed as the progress to the free-access check.
        int completedCount = totalWordCount - remainingWords.size();
        if (!lockController.isFreeVideoAllowed(completedCount, totalWordCount)) {
            if (isPlayerReady() && isPlaying()) {
                player.pause();
            }
            lockController.setLockedViewsAlpha(true);
            // When locked, a playing video is paused, the views are dimmed and the upgrade dialog
            // is offered; the answer is not recorded.
            UpgradeProHelper.getInstance().showUpgradeDialogIfLocked((XActivity) lockController.owner, "exerciseVideo", new ActionRunnable5(lockController, 14));
            return;
        }
        SubtitleHiddenWord currentWord = (SubtitleHiddenWord) remainingWords.get(0);
        String result = null;
        // The choice is compared with the queued word ignoring case, and the skip marker is
        // accepted as an answer as well.
        if (currentWord.getWord().equalsIgnoreCase(answer) || answer.equalsIgnoreCase("[tdt_skip]")) {
            TextViewWithImages subtitleTextView = ((RelativeLayout) subtitleContainer.getChildAt(subtitleIndex)).findViewById(R.id.subText);
            String subtitleText = (String) subtitleTexts.get(subtitleIndex);
            if (answer.equalsIgnoreCase("[tdt_skip]")) {
                result = "skip";
            } else {
                result = "correct";
            }
            int remainingCount = (remainingWords != null) ? remainingWords.size() : 0;
            // Logs the number of the answer; with 10 words and 7 remaining this is answer 4.
            CommonUtils.logVideoAnswerSubmit(level, totalWordCount - remainingCount + 1, videoId, "multiple_choice", result);
            if (answer.equalsIgnoreCase("[tdt_skip]")) {
                skippedWords.add((SubtitleHiddenWord) remainingWords.get(0));
            } else {
                correctWords.add((SubtitleHiddenWord) remainingWords.get(0));
            }
            remainingWords.remove(0);
            // Posted so that the row refresh runs after this method has finished updating the
            // line's text.
            mainHandler.post(this::onFinished);
            Subtitle subtitleObj = (Subtitle) subtitleItems.get(subtitleIndex);
            if (subtitleObj != null && subtitleObj.getHiddenWords() != null) {
                // Rebuilds the line's text. Still-queued words show as dots, except the new head,
                // which shows a spinner unless one is already present. Words that are neither
                // queued nor open are the one just answered. For already open words, the stored
                // text no longer holds their key, so their replace call changes nothing.
                for (SubtitleHiddenWord hiddenWord : ((Subtitle) subtitleItems.get(subtitleIndex)).getHiddenWords()) {
                    if (remainingWords.contains(hiddenWord) || hiddenWord.isOpen()) {
                        if (remainingWords.size() > 0 && ((SubtitleHiddenWord) remainingWords.get(0)).equals(hiddenWord)) {
                            if (subtitleText.contains("[img src=spin/]")) {
                                subtitleText = subtitleText.replace(hiddenWord.getKey(), "[img src=dot/]");
                            } else {
                                subtitleText = subtitleText.replace(hiddenWord.getKey(), "[img src=spin/]");
                            }
                        } else {
                            subtitleText = subtitleText.replace(hiddenWord.getKey(), "[img src=dot/]");
                        }
                    } else {
                        hiddenWord.setOpen(true);
                        if (answer.equalsIgnoreCase("[tdt_skip]")) {
                            hiddenWord.setSkipped(true);
                        }
                        String plainText = (String) subtitleTexts.get(subtitleIndex);
                        // The position is taken from the plain text before the key is replaced.
                        int position = plainText.indexOf(hiddenWord.getKey());
                        subtitleText = subtitleText.replace(hiddenWord.getKey(), hiddenWord.getWord());
                        plainText = plainText.replace(hiddenWord.getKey(), hiddenWord.getWord());
                        subtitleTexts.set(subtitleIndex, plainText);
                        hiddenWord.setPosition(position);
                        openedWords.add(hiddenWord);
                        // Clearing the bound row lets showSuggestions bind the next queued word on
                        // this line.
                        this.suggestionsIndex = -1;
                        showSuggestions(subtitleIndex, remainingWords);
                    }
                }
                subtitleTextView.setTextWithHighlights(subtitleText, openedWords);
            }
            Subtitle sub = (Subtitle) subtitleItems.get(subtitleIndex);
            if (sub.getHiddenWords() != null) {
                // A line is answered only when none of its hidden words is still queued. With
                // words A and B where B is still queued, the loop ends at B with the line marked
                // unanswered.
                for (SubtitleHiddenWord hiddenWord : sub.getHiddenWords()) {
                    if (!remainingWords.contains(hiddenWord)) {
                        sub.setAnswered(true);
                    } else {
                        sub.setAnswered(false);
                        break;
                    }
                }
            }
            this.suggestionsIndex = -1;
            // Once a paused line is fully answered, it is replayed from its start (clamped to 0)
            // and openedWords starts fresh for the next line.
            if (player != null && !isPlaying() && currentIndex != -1 && ((Subtitle) subtitleItems.get(subtitleIndex)).isAnswered()) {
                openedWords = new ArrayList();
                float seekPos = Math.max(0.0f, ((Subtitle) subtitleItems.get(subtitleIndex)).getStart());
                currentPositionMs = 0.0f;
                player.seekTo(seekPos);
                player.play();
            }
        } else {
            int wrongRemaining;
            if (remainingWords != null) {
                wrongRemaining = remainingWords.size();
            } else {
                wrongRemaining = 0;
            }
            // A wrong choice is logged under the same answer number but leaves the queue
            // unchanged.
            CommonUtils.logVideoAnswerSubmit(level, totalWordCount - wrongRemaining + 1, videoId, "multiple_choice", "wrong");
            Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
            // SelectWordListener receives the end of the shake animation on the tapped view.
            shakeAnim.setAnimationListener(new SelectWordListener(2, this, view));
            view.startAnimation(shakeAnim);
        }
        // remainingWords is known to be non-null here because the method returns at the top when
        // it is null. An empty queue reports completion and opens the popup.
        if (remainingWords.size() == 0) {
            progressReporter.onVideoComplete(videoId);
            showCompletePopup();
        }
    }

    /**
     * Lets other classes call the private row styling.
     */
    public static void updateSubtitleRow(ActivityVideoMutilChoiceGame game, RelativeLayout row, boolean selected) {
        game.updateSubtitleRow(row, selected);
    }

    /**
     * Records the looked-up word with its translation, logs it and re-highlights all looked-up
     * words. A playing video is paused only when the dictionary panel is closed (offset 0),
     * keeping the current row in resumeIndex. The word is then shown in the header.
     */
    public static void showDictionary(ActivityVideoMutilChoiceGame game, String word, String translation) {
        game.subtitleMap.recordWordContext(word, translation);
        CommonUtils.logContentTranslateWord(game.videoId, word);
        SubtitleWordHighlighter.highlightWords(game.subtitleContainer, ((LinkedHashMap) game.subtitleMap.primary).keySet());
        if (game.player != null && game.isVideoReady && game.slidingPanel != null && game.slidingPanel.getSlideOffset() == 0.0f) {
            game.autoResume = game.isPlaying();
            if (game.autoResume) {
                game.player.pause();
                game.resumeIndex = game.currentIndex;
            }
        }
        if (game.headerSlideDict != null) {
            game.headerSlideDict.showWord(word, translation);
        }
    }

    /**
     * Lets other classes call the private answer check.
     */
    public static void checkAnswer(ActivityVideoMutilChoiceGame game, View view, String answer, int subtitleIndex) {
        game.checkAnswer(view, answer, subtitleIndex);
    }

    /**
     * PAUSED keeps the last position and resets the current row's icon. ENDED opens the completion
     * popup.
     */
    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        this.playerState = state;
        if (state == PlayerConstants.PlayerState.PAUSED) {
            this.playPositionMs = (int) this.currentPositionMs;
            this.currentPositionMs = 0;
            this.mainHandler.removeCallbacks(this.hideControlsRunnable);
            if (this.currentIndex != -1) {
                ((ImageView) this.subtitleContainer.getChildAt(this.currentIndex).findViewById(R.id.subPlay)).setImageResource(R.drawable.ic_play_video_svg);
                return;
            }
            return;
        }
        // PLAYING shows the player, hides loading and restarts the followSubtitle loop after 400
        // ms. If autoResume was false, the video is paused immediately once and the flag is reset.
        if (state == PlayerConstants.PlayerState.PLAYING) {
            this.youtubePlayerView.setVisibility(View.VISIBLE);
            this.loadingView.setVisibility(View.GONE);
            this.currentPositionMs = 0;
            this.mainHandler.removeCallbacks(this.hideControlsRunnable);
            this.mainHandler.postDelayed(this.hideControlsRunnable, 400);
            if (!this.autoResume) {
                this.player.pause();
                this.autoResume = true;
                return;
            }
            return;
        }
        if (state == PlayerConstants.PlayerState.ENDED) {
            showCompletePopup();
        }
    }

    @Override
    public final void onVideoSelected(Video video) {
        // Opens the chosen related video at the same level in the auto-play flow, clearing the
        // activities above it, and closes this one.
        Intent intent = ChooseLevelVideoActivity.buildAutoPlayIntent(this, video, "multiple_choice", level);
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        // The progress helper may report that the end has been reached, which opens the completion
        // popup instead of checking lines.
        if (this.countdownHelper != null && this.countdownHelper.updateProgress(second)) {
            showCompletePopup();
            return;
        }
        this.currentPositionMs = second * 1000;
        if (!isPlaying() || this.subtitleItems == null) {
            return;
        }
        int index = ActivityVideoTypeWordGame.findSubtitleIndex(second, this.subtitleItems);
        if (index >= 0) {
            Subtitle current = (Subtitle) this.subtitleItems.get(index);
            // While the found line's span has not ended, the previous line is checked instead. For
            // a line starting at 10 s with 2.5 s duration, second 11 is below 12.5, so its
            // predecessor is used.
            if (second < current.getStart() + current.getDuration()) {
                index--;
            }
        }
        if (this.subtitleItems == null || this.remainingWords == null || index < 0 || index >= this.subtitleItems.size()) {
            return;
        }
        // Pauses at the line only when one of its hidden words is still queued. Success stops the
        // followSubtitle loop until playback resumes.
        if (((Subtitle) this.subtitleItems.get(index)).getHiddenWords() != null) {
            for (SubtitleHiddenWord word : ((Subtitle) this.subtitleItems.get(index)).getHiddenWords()) {
                if (this.remainingWords.contains(word)) {
                    if (focusSubtitle(index)) {
                        this.mainHandler.removeCallbacks(this.hideControlsRunnable);
                        return;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Collects the line's already open words for highlighting and pauses at its first queued word,
     * whose suggestions it shows (the typing game focuses its answer field there).
     * If no word is queued, the collected highlights are cleared and false is returned.
     */
    public final boolean focusSubtitle(final int subtitleIndex) {
        List<SubtitleHiddenWord> hiddenWords = ((Subtitle) this.subtitleItems.get(subtitleIndex)).getHiddenWords();
        if (hiddenWords == null) {
            return false;
        }
        for (SubtitleHiddenWord word : hiddenWords) {
            if (word.isOpen()) {
                this.openedWords.add(word);
            }
            if (this.remainingWords.contains(word)) {
                this.currentSubtitle = (Subtitle) this.subtitleItems.get(subtitleIndex);
                this.player.pause();
                setControlsEnabled(true);
                showSuggestions(subtitleIndex, this.remainingWords);
                return true;
            }
        }
        this.openedWords.clear();
        return false;
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        // An error still counts as ready, so that back is no longer blocked by loading and the
        // loading view is hidden.
        this.isVideoReady = true;
        updateBackCallback();
        this.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality quality) {
    }

    @Override
    public final void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate rate) {
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String id) {
    }

    @Override
    public final void onApiChange(YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        // Stores the duration for the progress helper and shows it formatted as the total time.
        VideoProgressUpdater helper = this.countdownHelper;
        if (helper != null) {
            helper.durationSeconds = duration;
            TextView durationView = helper.totalTimeView;
            if (durationView != null) {
                durationView.setText(AndroidUtils.formatTime((long) (duration * 1000)));
            }
        }
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        this.isVideoReady = true;
        updateBackCallback();
        // The library loads or only cues the video depending on the lifecycle state. The start
        // second is playPositionMs / 1000 by integer division, so 12501 ms gives 12.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), this.videoId, this.playPositionMs / 1000);
    }

    @Override
    public final void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
        // Any loading progress makes the player view visible.
        this.youtubePlayerView.setVisibility(View.VISIBLE);
    }

    /** The subtitle row holding the queued word (the head of remainingWords), or -1. */
    public final int findWordSubtitleIndex() {
        if (remainingWords != null && !remainingWords.isEmpty() && subtitleItems != null) {
            Object word = remainingWords.get(0);
            for (int i = 0; i < subtitleItems.size(); i++) {
                List hiddenWords = ((Subtitle) subtitleItems.get(i)).getHiddenWords();
                if (hiddenWords != null && hiddenWords.contains(word)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The floating dictionary button: pauses a playing video (keeping the line in resumeIndex) and
     * opens the quick search; a searched word opens in the dictionary panel, and closing the
     * search resumes what was playing.
     */
    public final void openQuickSearch() {
        // Does nothing once the activity is finishing or destroyed.
        if (isActivityGone()) {
            return;
        }
        if (isPlayerReady()) {
            // autoResume records whether the video was playing, so that dismissing the search only
            // restarts a video that was running.
            autoResume = isPlaying();
            if (autoResume) {
                player.pause();
                resumeIndex = currentIndex;
            }
        }
        ActivityUtils.showQuickSearchDialog(this, new EventSink2() {
            @Override
            public void onDismiss() {
                if (isPlayerReady() && !isActivityGone() && autoResume) {
                    player.play();
                }
            }

            @Override
            public void onError3(String word) {
                // A searched word goes to the dictionary panel with an empty translation.
                showDictionary(ActivityVideoMutilChoiceGame.this, word, "");
            }
        });
    }

    /**
     * Runs while the video plays (posted 400 ms after it starts, removed on pause and destroy):
     * the line at the playback position becomes the current row and is scrolled into view.
     * Checks again every 200 ms.
     */
    public final void followSubtitle() {
        if (subtitleItems == null || subtitleContainer == null || isActivityGone() || !isPlayerReady()) {
            return;
        }
        // currentPositionMs is in milliseconds.
        int index = ActivityVideoTypeWordGame.findSubtitleIndex(currentPositionMs / 1000.0F, subtitleItems);
        // The rows change only when a new valid line is reached; the previous current row is
        // styled back first when it still exists.
        if (index >= 0 && index != currentIndex && index < subtitleContainer.getChildCount()) {
            if (currentIndex != -1 && currentIndex < subtitleContainer.getChildCount()) {
                updateSubtitleRow((RelativeLayout) subtitleContainer.getChildAt(currentIndex), false);
            }
            currentIndex = index;
            View row = subtitleContainer.getChildAt(index);
            updateSubtitleRow((RelativeLayout) row, true);
            ScrollView scroll = findViewById(R.id.scrv_subs_wrap);
            if (scroll != null) {
                // Scrolls so the current row's top is at the top of the list, never to a negative
                // offset.
                scroll.smoothScrollTo(0, Math.max(0, row.getTop()));
            }
        }
        // Re-posting only while playing means a pause ends the loop; onStateChange also removes it
        // on PAUSED.
        if (isPlaying()) {
            mainHandler.postDelayed(hideControlsRunnable, 200);
        }
    }
}
