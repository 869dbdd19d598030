/*
 * Runs a typing game over a YouTube video: when playback passes a subtitle line holding a hidden
 * word that is still pending, the video pauses and the player types that word into a field, which
 * is checked letter by letter against the expected word. The head of pendingWords is the word
 * being asked. onCurrentSecond finds the line to check, activateSubtitleWord and selectWord make
 * the word active, and checkAnswer compares the input. submitWordAnswer then records a correct or
 * skipped word, writes it into the subtitle row, marks the line answered and resumes playback.
 * Playback position (lastPlayTime and playPositionMs, in milliseconds), the playing row
 * (currentSubIndex) and the active word (activeWordIndex) are shared by these player and view
 * callbacks. When no pending words remain, or the player reports ENDED, onLessonCompleted shows
 * the completion dialog, and restartVideo resets the counters and reloads the lesson.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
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

import app.pager.ViewBindings;
import unnamed.ViewCallback;
import unnamed.GameState;
import unnamed.TutorSessionState2;
import unnamed.AndroidUtils;
import app.feature.UpgradeProHelper;
import unnamed.VideoTranslationController;
import unnamed.DelegatingCallback;
import unnamed.CheckedListener;
import unnamed.ObjectHolder;
import unnamed.VideoCompleteHost;
import unnamed.LifecycleCallbacks;
import unnamed.AdapterRegistry;
import unnamed.LayoutChangeListener;
import unnamed.VideoCompleteDialog;
import unnamed.AdPlacement;
import unnamed.ActivityCallbackBinder;
import unnamed.BackPressHandler;
import unnamed.TypedHolder;
import unnamed.AppPreferences;
import unnamed.ActionRunnable4;
import unnamed.AdsGate;
import unnamed.WordsSavedHandler;
import unnamed.DelegatingCallback2;
import unnamed.EventSink2;
import unnamed.VideoHelpSheet;
import unnamed.VideoReportSheet;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import unnamed.ViewStateHolder;
import unnamed.EditorActionDispatcher;
import unnamed.ActionRunnable5;
import unnamed.ApiClients;
import unnamed.MediaFetchTask;
import unnamed.CommonUtils;
import unnamed.SelectionActionCallback;
import unnamed.TypedTextWatcher;
import unnamed.VideoStatsSheet;
import unnamed.VideoPracticeTracker;
import app.feed.LatestVideoReset;
import unnamed.VideoProgressUpdater;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import unnamed.SubscriptionHandler;
import unnamed.Analytics4;
import unnamed.ActivityUtils;
import unnamed.RepositoryViewModel21;
import unnamed.AdRequestHolder2;
import unnamed.TaskCallback;
import unnamed.RoomRequestLauncher;
import unnamed.DictionaryContainerFragment;
import unnamed.AppConfig;
import unnamed.Preconditions3;
import retrofit2.Call;

public class ActivityVideoTypeWordGame extends XActivity implements YouTubePlayerListener, TaskCallback, LifecycleCallbacks, VideoCompleteHost {
    public static final int ZERO_INDEX = 0;
    public String packId;
    /**
     * Line that was playing when a dictionary lookup paused the video; -1 until such a pause
     * happens.
     */
    public int resumeIndex = -1;
    /**
     * Index of the subtitle row marked as playing, used directly as the child index in
     * subtitleContainer; -1 when no row is marked.
     */
    public int currentSubIndex = -1;
    public boolean fromVideoExtra;
    public int progressIndex = ZERO_INDEX;
    public List<Subtitle> subtitleList = null;
    public ArrayList<String> subtitleTexts = null;
    /**
     * Start position in milliseconds: onReady loads the video at this value divided by 1000, and
     * each PAUSED state stores the reached position here.
     */
    public int playPositionMs = ZERO_INDEX;
    public String videoId = "ErPgrBVP7KU";
    /**
     * Number of hidden words in the lesson; together with pendingWords.size() it gives the 1-based
     * number of the word being asked.
     */
    public int totalWordCount = ZERO_INDEX;
    /**
     * Carries only timeoutRunnable, the per-pack timeout posted in onCreate.
     */
    public final Handler mainHandler = new Handler();
    public final VideoPracticeTracker typingTracker = new VideoPracticeTracker("writing");
    /**
     * Runs the subtitle follower and the delayed answer resets; onDestroy removes the follower
     * from it.
     */
    public final Handler delayHandler = new Handler();
    // Follows playback through the subtitle list while the video plays (see followSubtitle).
    public final Runnable nextWordRunnable = this::followSubtitle;
    public int level = 1;
    public final TypedHolder hiddenWordStore = new TypedHolder(19);
    public final AdRequestHolder2 wordCache = new AdRequestHolder2();
    /**
     * Set true by onReady and by onError; isPlayerReady and updateBackHandler read it.
     */
    public boolean videoEnded = false;
    public String thumbUrl = "";
    public String videoTitle = "";
    public String videoDuration = "";
    /**
     * Last state reported to onStateChange; isPlayingState compares it with PLAYING.
     */
    public PlayerConstants.PlayerState playerState = PlayerConstants.PlayerState.UNKNOWN;
    /**
     * One row per subtitle; the code reads child i as the row of subtitleList.get(i).
     */
    public LinearLayout subtitleContainer;
    /**
     * Expected text of the active hidden word, which may hold apostrophes or other non-letters;
     * typedWord holds only what has been typed.
     */
    public String currentWord;
    public String typedWord;
    public Subtitle currentSubtitle;
    /**
     * Words still to answer, in order. The first is the one being asked, and submitWordAnswer
     * removes it once it is answered or skipped.
     */
    public ArrayList<SubtitleHiddenWord> pendingWords;
    /**
     * Clears a wrong answer 700 ms after checkAnswer shows it.
     */
    public final Runnable wrongAnswerReset;
    /**
     * Subtitle index whose word is being asked, or -1; selectWord takes a new word only while this
     * is -1.
     */
    public int activeWordIndex;
    public final Runnable timeoutRunnable;
    /**
     * Words already revealed in the line being worked on, passed to setTextWithHighlights;
     * replaced by a new list when a finished line resumes playback.
     */
    public ArrayList<SubtitleHiddenWord> revealedWords;
    /**
     * When false, the next PLAYING state is paused at once and the flag is set back to true.
     */
    public boolean autoResume;
    public final BackPressHandler backCallback;

    public ActivityVideoTypeWordGame() {
        new ArrayList<>();
        currentWord = "";
        typedWord = "";
        wrongAnswerReset = this::resetAnswer;
        activeWordIndex = -1;
        // Once the video's duration has passed, a video opened from a pack counts as done in that pack.
        timeoutRunnable = () -> new MediaFetchTask(ApiClients.getApi(), videoId, packId, 3).onCleared();
        revealedWords = new ArrayList<>();
        autoResume = true;
        backCallback = new BackPressHandler(this, 3);
    }

    /**
     * Start in seconds of the line to resume from, found in a saved latest video.
     */
    public Float startTime;
    public List<Subtitle> subtitles;
    public WordsSavedHandler viewTracker;
    public ArrayList subtitleCache;
    public ArrayList<SubtitleHiddenWord> skippedWords;
    public ArrayList<SubtitleHiddenWord> correctWords;
    public LatestVideo latestVideo;
    /**
     * Whether the video was playing when onPaused ran, so onResumed restarts only what onPaused
     * stopped.
     */
    public boolean wasPlayingBeforePanel;
    public VideoTranslationController subtitleStyler;
    public boolean hasStarted;
    public TextView bilingualRemainingText;
    public boolean completionShown;
    public SwitchCompat bilingualSwitch;
    public VideoProgressUpdater bilingualCounter;
    public TutorSessionState2 suggestPanel;
    public ViewStateHolder dictController;
    public SlidingUpPanelLayout slidingPanel;
    public HeaderSlideDictView dictHeader;
    public View loadingView;
    public TextViewWithImages resultView;
    public RoomRequestLauncher roomLauncher;
    public EditText answerInput;
    public View doneButton;
    public View repeatButton;
    public View skipButton;
    public View statisticButton;
    public View helpButton;
    public View toolsLayout;
    /**
     * True from a check until resetAnswer; it blocks a second check and keeps Done disabled.
     */
    public boolean answerChecked;
    public YouTubePlayerView youTubePlayerView;
    /**
     * True only while setAnswerText replaces the field's text.
     */
    public boolean suppressTextWatcher;
    public YouTubePlayer player;
    public View reportButton;
    public View suggestLayout;
    /**
     * Set when the answer field asks for the keyboard; onRootLayout clears focus once the keyboard
     * is seen hidden.
     */
    public boolean keyboardOpen;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used to tell a tap from a drag.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Whether the current gesture can still count as a tap that hides the keyboard.
     */
    public boolean touchMaybeTap;
    public boolean touchCaptureEnabled;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent, so a recreated screen keeps its video,
        // level and play position. The intent path leaves playPositionMs at 0 unless a saved
        // latest video moves it below.
        if (savedInstanceState != null) {
            packId = savedInstanceState.getString("extra_video_pack_id");
            videoId = savedInstanceState.getString("extra_video_id");
            thumbUrl = savedInstanceState.getString("extra_video_thumb");
            videoDuration = savedInstanceState.getString("extra_video_duration");
            videoTitle = savedInstanceState.getString("extra_video_title");
            fromVideoExtra = savedInstanceState.getBoolean("extra_video");
            playPositionMs = savedInstanceState.getInt("extra_play_position", ZERO_INDEX);
            savedInstanceState.getBoolean("extra_my_video");
            level = savedInstanceState.getInt("extra_extra_level");
        } else {
            packId = getIntent().getStringExtra("extra_video_pack_id");
            videoId = getIntent().getStringExtra("extra_video_id");
            thumbUrl = getIntent().getStringExtra("extra_video_thumb");
            videoDuration = getIntent().getStringExtra("extra_video_duration");
            videoTitle = getIntent().getStringExtra("extra_video_title");
            fromVideoExtra = getIntent().getBooleanExtra("extra_video", false);

            getIntent().getBooleanExtra("extra_my_video", false);
            level = getIntent().getIntExtra("extra_extra_level", 1);
        }

        // Opening from a video extra drops any resume record, so the lesson starts at the
        // beginning.
        if (fromVideoExtra) {
            latestVideo = null;
        }
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        // For users without VIP or ads access, the open is counted and marked for the back-press
        // ad placement.
        if (!App.isVipOrAds()) {
            App.readCountInApp++;
            AdsGate.markOpened(AdPlacement.ON_BACK_VIDEO_GAME);
        }

        setContentView(com.new4english.learnenglish.R.layout.activity_type_word_game);
        clearFocusOnTouch = false;
        Preconditions3.applyInsets(findViewById(com.new4english.learnenglish.R.id.wrapprer), true, true, true, true);
        Preconditions3.applyInsets(findViewById(com.new4english.learnenglish.R.id.dict_panel_content), false, true, false, false);

        youTubePlayerView = findViewById(com.new4english.learnenglish.R.id.youtube_player_view);
        // The library requires automatic initialization to be off for the manual initialize call
        // with custom options at the end of onCreate.
        youTubePlayerView.setEnableAutomaticInitialization(false);
        loadingView = findViewById(com.new4english.learnenglish.R.id.loading_view);
        findViewById(com.new4english.learnenglish.R.id.btn_trans)
                .setVisibility(AppPreferences.getInstance().isFloatDictEnabled()?View.VISIBLE:View.GONE);
        findViewById(com.new4english.learnenglish.R.id.btn_trans).setOnClickListener(v -> openQuickSearch());
        subtitleStyler = new VideoTranslationController(this, videoId, "writing", this);
        viewTracker = new WordsSavedHandler(this);
        typingTracker.stats = new ObjectHolder(this, 6);
        suggestPanel = new TutorSessionState2(this, true, "videos_writing",
                Arrays.asList(
                        findViewById(com.new4english.learnenglish.R.id.suggest_layout),
                        findViewById(com.new4english.learnenglish.R.id.tools)));
        ((TextView) findViewById(com.new4english.learnenglish.R.id.video_tip_text)).setText(com.new4english.learnenglish.R.string.video_tip_type);
        bilingualSwitch = findViewById(com.new4english.learnenglish.R.id.video_bilingual_switch);
        bilingualCounter = new VideoProgressUpdater(this);
        bilingualRemainingText = findViewById(com.new4english.learnenglish.R.id.video_bilingual_remaining);
        bilingualSwitch.setOnCheckedChangeListener(new CheckedListener(this, 2));

        skippedWords = new ArrayList<>();
        correctWords = new ArrayList<>();
        statisticButton = findViewById(com.new4english.learnenglish.R.id.btn_statistic);
        reportButton = findViewById(com.new4english.learnenglish.R.id.btn_report);
        helpButton = findViewById(com.new4english.learnenglish.R.id.btn_help);
        resultView = findViewById(com.new4english.learnenglish.R.id.tv_result);
        answerInput = findViewById(com.new4english.learnenglish.R.id.edt_answer);
        doneButton = findViewById(com.new4english.learnenglish.R.id.btn_done);
        // A visible-password field with no suggestions keeps the keyboard from suggesting or
        // autocorrecting the word; long press is turned off and text selection goes through a
        // custom action-mode callback.
        answerInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        answerInput.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        answerInput.setLongClickable(false);
        answerInput.setCustomSelectionActionModeCallback(new SelectionActionCallback(0));
        answerInput.addTextChangedListener(new TypedTextWatcher(this, 0));
        answerInput.setOnEditorActionListener(new EditorActionDispatcher(this, 0));
        doneButton.setOnClickListener(v -> checkAnswer());
        ((View) resultView.getParent()).setOnClickListener(v -> focusAnswerInput());
        resultView.addOnLayoutChangeListener(new LayoutChangeListener(this, 0));
        // Done starts disabled; refreshDoneButton enables it once enough characters are typed.
        doneButton.setEnabled(false);
        doneButton.setAlpha(0.35f);

        View root = getWindow().getDecorView();
        // Taps outside the tools hide the keyboard only while the answer field has focus.
        root.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> touchCaptureEnabled = newFocus == answerInput);
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> onRootLayout(root));

        ((ScrollView) findViewById(R.id.scrv_subs_wrap))
                .addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
        repeatButton = findViewById(R.id.btn_repeat);
        skipButton = findViewById(R.id.btn_skip);
        // Repeat plays the current line again from its start.
        repeatButton.setOnClickListener(v -> {
            if (currentSubtitle != null && player != null) {
                player.seekTo(currentSubtitle.getStart());
                player.play();
            }
        });
        findViewById(com.new4english.learnenglish.R.id.btn_restart).setOnClickListener(v -> restartVideo());
        // Skip submits the skip marker for the line holding the asked word; nothing happens when
        // no such line is found.
        skipButton.setOnClickListener(v -> {
            int subIndex = findWordSubtitleIndex();
            if (subIndex >= 0) {
                submitWordAnswer(subIndex, "[tdt_skip]");
            }
        });
        statisticButton.setOnClickListener(v -> openStatistics());
        reportButton.setOnClickListener(v -> VideoReportSheet.Companion.show(this, videoId, "writing",
                currentSubtitle != null ? currentSubtitle.getContent() : null,
                currentSubtitle != null ? AndroidUtils.formatTime((long) (currentSubtitle.getStart() * 1000)) : null));
        helpButton.setOnClickListener(v -> VideoHelpSheet.showVideoHelp(this, 2));

        suggestLayout = findViewById(R.id.suggest_layout);
        toolsLayout = findViewById(com.new4english.learnenglish.R.id.tools);
        if (!TextUtils.isEmpty(AppConfig.initRemoteConfig().getFullAdReadThreshold())) {
            AppConfig.initRemoteConfig().getFullAdReadThreshold().split(",");
        }
        findViewById(R.id.back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Retrying from the dictionary view shows the loading state again and rebuilds the
        // controller through roomLauncher.
        dictController = new ViewStateHolder(this,
                new ViewCallback(this, 3), "writing",
                () -> {
                    dictController.showLoading();
                    roomLauncher.recreateController();
                });
        dictController.showLoading();

        roomLauncher = new RoomRequestLauncher(this, new GameState(this, 1), videoId, level);
        // Resuming from a saved latest video: the start is the saved line's start plus 1 ms. For
        // example, a line at 12.5 s gives 12501, which onReady turns into 12 s by integer
        // division.
        if (latestVideo != null && latestVideo.getCurrentSubIndex() > 0 && latestVideo.getVideo() != null) {
            subtitles = latestVideo.getVideo().getSubtitles();
            int idx = latestVideo.getCurrentSubIndex();
            startTime = (subtitles != null && idx >= ZERO_INDEX && idx < subtitles.size())
                    ? subtitles.get(idx).getStart() : null;
            if (startTime != null) {
                playPositionMs = (int) (startTime * 1000.0f) + 1;
            }
        }
        // Loading starts only after playPositionMs has been settled.
        roomLauncher.prepare();
        slidingPanel = findViewById(R.id.sliding_layout);
        dictHeader = findViewById(R.id.header_slider);
        dictHeader.attach(slidingPanel, this::onResumed, this);

        slidingPanel.setPanelSlideListener(new DelegatingCallback2(this, 6));

        // For pack videos, timeoutRunnable runs once the video's length has passed on the clock.
        // Minutes come from the first part of the duration text, or hours*60 + minutes when it has
        // three parts, and seconds are dropped: "4:20" gives 4 min (240000 ms), "1:05:30" gives 65
        // min (3900000 ms). Empty or colon-free text gives 3 min.
        if (!TextUtils.isEmpty(packId)) {
            int videoDurationMinutes = 3;
            if (!TextUtils.isEmpty(videoDuration) && videoDuration.contains(":")) {
                String[] time = videoDuration.split(":");
                videoDurationMinutes = Integer.parseInt(time[0]);
                if (time.length == 3) {
                    videoDurationMinutes = videoDurationMinutes * 60 + Integer.parseInt(time[1]);
                }
            }

            long videoDurationMillisecond = videoDurationMinutes * 60 * 1000;
            mainHandler.postDelayed(timeoutRunnable, videoDurationMillisecond);
        }

        // The embedded player shows no controls, no annotations (ivLoadPolicy 3) and no forced
        // captions; the subtitle list on screen carries the lines instead.
        IFramePlayerOptions playerParams = new IFramePlayerOptions.Builder().controls(ZERO_INDEX).rel(ZERO_INDEX).ivLoadPolicy(3)
                .ccLoadPolicy(ZERO_INDEX).origin("https://www.youtube-nocookie.com").build();
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.initialize(this, true, playerParams);
        youTubePlayerView.getYouTubePlayerWhenReady(new ActivityCallbackBinder(this, 3));
    }

    /**
     * Styles a row as playing or not through its selected state, text color, pause or play icon
     * and icon tint; the row is visible only while words are pending.
     */
    public static void setSubtitleRowPlaying(ActivityVideoTypeWordGame game, RelativeLayout row, boolean playing) {
        row.setSelected(playing);
        ((TextView) row.findViewById(R.id.subText))
                .setTextColor(game.getColor(playing ? R.color.video_text_primary : R.color.video_text_secondary));
        ImageView playIcon = (ImageView) row.findViewById(R.id.subPlay);
        playIcon.setImageResource(playing ? R.drawable.ic_pause_video_svg : R.drawable.ic_play_video_svg);
        playIcon.setColorFilter(game.getColor(playing ? R.color.video_brand : R.color.video_text_tertiary));
        ViewBindings.setVisibleOrGone(row, game.hasPendingWords());
    }

    // Back handling stays on while the dictionary panel is open, before the player is ready, or while an ad may show.
    public final void updateBackHandler() {
        // A slide offset above 0 means the dictionary panel is at least partly open.
        boolean sheetOpen = slidingPanel != null && slidingPanel.getSlideOffset() > 0f;
        boolean confirmBeforeExit = !videoEnded || AdsGate.canShowAd(AdPlacement.ON_BACK_VIDEO_GAME);
        backCallback.setEnabled(sheetOpen || confirmBeforeExit);
    }

    /**
     * Compares the event's raw screen point with the view's visible rectangle, also in screen
     * coordinates; a null or hidden view never matches.
     */
    public static boolean isTouchInside(MotionEvent e, View v) {
        if (v == null || !v.isShown()) {
            return false;
        }
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.contains((int) e.getRawX(), (int) e.getRawY());
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // The event reaches the views first. The tracking below only watches the gesture and
        // returns their result unchanged.
        boolean handled = super.dispatchTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getRawX();
                touchDownY = ev.getRawY();
                View assessContainer = toolsLayout != null
                        ? (View) toolsLayout.getParent() : null;
                // A tap on the subtitles or the player (outside the tools area) hides the keyboard.
                touchMaybeTap = touchCaptureEnabled
                        && !isTouchInside(ev, assessContainer)
                        && (isTouchInside(ev, findViewById(R.id.scrv_subs_wrap))
                        || isTouchInside(ev, youTubePlayerView));
                break;
            // Moving past the touch slop turns the gesture into a drag, such as scrolling the
            // subtitles, which leaves the keyboard open.
            case MotionEvent.ACTION_MOVE:
                if (touchMaybeTap) {
                    int slop = ViewConfiguration.get(this).getScaledTouchSlop();
                    if (Math.abs(ev.getRawX() - touchDownX) > slop
                            || Math.abs(ev.getRawY() - touchDownY) > slop) {
                        touchMaybeTap = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchMaybeTap) {
                    hideKeyboard();
                }
                touchMaybeTap = false;
                break;
            // A cancel or a second finger ends tap tracking.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMaybeTap = false;
                break;
        }
        return handled;
    }

    /**
     * Makes the first pending word the asked one for line subIndex when no word is active and that
     * line is not answered. It cancels a queued wrong-answer reset, clears the check state and
     * empties the typed text unless the word is marked in process. It returns true while any word
     * is pending, even if nothing changed; with none left it hides the keyboard and suggestion
     * area, disables the nav buttons and returns false.
     */
    public final boolean selectWord(int subIndex, ArrayList<SubtitleHiddenWord> pending) {
        if (pending != null && pending.size() > 0) {
            SubtitleHiddenWord word = pending.get(0);
            if (word != null && activeWordIndex == -1 && activeWordIndex != subIndex && !subtitleList.get(subIndex).isAnswered()) {
                activeWordIndex = subIndex;
                delayHandler.removeCallbacks(wrongAnswerReset);
                answerChecked = false;
                resultView.clearAnimation();
                currentWord = word.getWord();
                if (!word.isProcess()) {
                    typedWord = "";
                    setAnswerText("");
                }
                refreshDoneButton();
            }
            return true;
        }
        hideKeyboard();
        suggestLayout.setVisibility(View.INVISIBLE);
        setNavButtonsEnabled(false);
        return false;
    }

    /**
     * Checks once per attempt, and only when a word is pending, its line is found and at least as
     * many characters are typed as the word has letters. Both sides go through normalize, so
     * "Don't" is matched by "DONT" ("dont" on both sides).
     */
    public final void checkAnswer() {
        int subIndex = findWordSubtitleIndex();
        if (!answerChecked && hasPendingWords() && subIndex >= 0 && !currentWord.isEmpty()) {
            if (typedWord.length() >= countLetters(currentWord)) {
                SubtitleHiddenWord word = pendingWords.get(0);
                // Only the letters of the expected word are compared.
                StringBuilder letters = new StringBuilder();
                for (int i = 0; i < currentWord.length(); i++) {
                    char c = currentWord.charAt(i);
                    if (Character.isLetter(c)) {
                        letters.append(c);
                    }
                }
                String expected = normalize(letters.toString());
                if (expected.length() > 0 && expected.equals(normalize(typedWord))) {
                    // On a match, Done is refreshed first and then the colored answer replaces the
                    // masked text that refreshDoneButton just set. The word is submitted only when
                    // the success animation ends.
                    answerChecked = true;
                    refreshDoneButton();
                    resultView.setText(buildColoredAnswer(getColor(R.color.color_correct), currentWord, typedWord));
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.correct_word);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation a) {
                        }

                        @Override
                        public void onAnimationEnd(Animation a) {
                            // Passing the stored word makes it equal the head of pendingWords when
                            // submitWordAnswer compares them.
                            submitWordAnswer(subIndex, word.getWord());
                        }

                        @Override
                        public void onAnimationRepeat(Animation a) {
                        }
                    });
                    resultView.clearAnimation();
                    resultView.startAnimation(animation);
                    return;
                }
                // A wrong answer is logged with the word's 1-based position; for example, 10 words
                // with 7 pending gives word 4. The field shakes, and resetAnswer clears it after
                // 700 ms, replacing any reset already queued.
                int remaining = pendingWords != null ? pendingWords.size() : 0;
                CommonUtils.logVideoAnswerSubmit(level, totalWordCount - remaining + 1, videoId, "writing", "wrong");
                answerChecked = true;
                refreshDoneButton();
                resultView.setText(buildColoredAnswer(getColor(R.color.color_incorrect), currentWord, typedWord));
                resultView.clearAnimation();
                resultView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                delayHandler.removeCallbacks(wrongAnswerReset);
                delayHandler.postDelayed(wrongAnswerReset, 700L);
            }
        }
    }

    /**
     * Redraws the result view as the word's mask with the typed letters filled in. Done is enabled
     * only while unchecked and with enough characters typed; for "don't", four typed characters
     * enable it.
     */
    public final void refreshDoneButton() {
        fitResultTextSize();
        int dotColor = getColor(R.color.type_word_answer_dot);
        String masked = buildMaskedText(currentWord, typedWord);
        SpannableString styled = new SpannableString(masked);
        int next;
        // Placeholder dots get their own color.
        for (int dot = masked.indexOf("\u2022"); dot >= 0; dot = masked.indexOf("\u2022", next)) {
            next = dot + 1;
            styled.setSpan(new ForegroundColorSpan(dotColor), dot, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        resultView.setText(styled);
        boolean hasFullInput = !answerChecked && typedWord.length() >= countLetters(currentWord);
        doneButton.setEnabled(hasFullInput);
        doneButton.setAlpha(hasFullInput ? 1f : 0.35f);
    }

    // Letters of the word, the only characters the player types.
    public static int countLetters(String word) {
        int count = 0;
        for (int i = 0; i < word.length(); i++) {
            if (Character.isLetter(word.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    // Letters only, lower case, so "Don't" and "dont" compare equal.
    public static String normalize(String text) {
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                letters.append(Character.toLowerCase(text.charAt(i)));
            }
        }
        return letters.toString();
    }

    // The word with its letters replaced by the typed ones in order; letters not typed yet show as
    // dots and other characters stay: "don't" with "do" gives "do\u2022'\u2022".
    public static String buildMaskedText(String word, String typed) {
        StringBuilder masked = new StringBuilder();
        int next = 0;
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            if (!Character.isLetter(c)) {
                masked.append(c);
            } else if (next < typed.length()) {
                masked.append(typed.charAt(next++));
            } else {
                masked.append('\u2022');
            }
        }
        return masked.toString();
    }

    // The typed answer in the word's shape, all in the given color.
    public static CharSequence buildColoredAnswer(int color, String word, String typed) {
        SpannableString answer = new SpannableString(buildMaskedText(word, typed));
        answer.setSpan(new ForegroundColorSpan(color), 0, answer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return answer;
    }

    /**
     * Picks the largest size from 20 sp down to 13.5 sp, in 0.5 sp steps, at which the word fits
     * the view's inner width with every letter drawn as the wide "m"; if none fits, 13 sp is used.
     * Because the fill depends only on the word, the size stays fixed while the player types.
     * Nothing happens before the view has a width.
     */
    public final void fitResultTextSize() {
        if (resultView == null || currentWord == null) {
            return;
        }
        int max = resultView.getWidth() - resultView.getPaddingLeft() - resultView.getPaddingRight();
        if (max <= 0) {
            return;
        }
        String wide = buildMaskedText(currentWord, StringsKt.repeat("m", countLetters(currentWord)));
        TextPaint p = new TextPaint(resultView.getPaint());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float chosen = 13f;
        for (float sp = 20f; sp > 13f; sp -= 0.5f) {
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, dm));
            if (p.measureText(wide) <= max) {
                chosen = sp;
                break;
            }
        }
        // The size is set only when it differs from the current one by more than half a pixel, so
        // repeated layout passes don't keep resetting it.
        if (Math.abs(resultView.getTextSize()
                - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, chosen, dm)) > 0.5f) {
            resultView.setTextSize(TypedValue.COMPLEX_UNIT_SP, chosen);
        }
    }

    /**
     * Scans the line's hidden words in order and collects the open ones into revealedWords. At the
     * first word still pending it makes this line current, pauses, enables Repeat and Skip,
     * selects the word, opens the keyboard and returns true. A line with no pending word clears
     * revealedWords and returns false.
     */
    public final boolean activateSubtitleWord(int subIndex) {
        List<SubtitleHiddenWord> words = subtitleList.get(subIndex).getHiddenWords();
        if (words == null) {
            return false;
        }
        for (SubtitleHiddenWord hw : words) {
            if (hw.isOpen()) {
                revealedWords.add(hw);
            }
            if (pendingWords.contains(hw)) {
                currentSubtitle = subtitleList.get(subIndex);
                player.pause();
                setNavButtonsEnabled(true);
                selectWord(subIndex, pendingWords);
                focusAnswerInput();
                return true;
            }
        }
        revealedWords.clear();
        return false;
    }

    /**
     * Index of the first subtitle whose hidden words contain the head of pendingWords, or -1 when
     * nothing is pending or no line holds that word.
     */
    public final int findWordSubtitleIndex() {
        if (hasPendingWords() && subtitleList != null) {
            SubtitleHiddenWord target = pendingWords.get(0);
            for (int i = 0; i < subtitleList.size(); i++) {
                List<SubtitleHiddenWord> words = subtitleList.get(i).getHiddenWords();
                if (words != null && words.contains(target)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Records an answer for line subIndex. It counts when it equals the asked word ignoring case,
     * or when it is the skip marker "[tdt_skip]"; any other text changes nothing but the final
     * completion check. A counted word leaves pendingWords, goes to correctWords or skippedWords
     * and is written into the row's text, and the line is marked answered once none of its words
     * are pending.
     */
    public final void submitWordAnswer(int subIndex, String answer) {
        if (!isScreenGone()) {
            if (pendingWords == null || pendingWords.size() == 0) {
                hideKeyboard();
                suggestLayout.setVisibility(View.INVISIBLE);
                setNavButtonsEnabled(false);
                return;
            }
            // Free-use gate, given the number answered so far and the total. When it refuses, a
            // playing video is paused, the keyboard hidden, the locked views dimmed and the
            // upgrade dialog shown; the answer is not recorded.
            if (!suggestPanel.isFreeVideoAllowed(totalWordCount - pendingWords.size(),
                    totalWordCount)) {
                if (isPlayerReady() && isPlayingState()) {
                    player.pause();
                }
                hideKeyboard();
                TutorSessionState2 svc = suggestPanel;
                svc.setLockedViewsAlpha(true);
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked((XActivity) svc.owner, "exerciseVideo", new ActionRunnable5(svc, 14));
                return;
            }
            if (pendingWords.get(0).getWord().equalsIgnoreCase(answer)
                    || answer.equalsIgnoreCase("[tdt_skip]")) {
                RelativeLayout subView = (RelativeLayout) subtitleContainer.getChildAt(subIndex);
                TextViewWithImages subText = subView.findViewById(com.new4english.learnenglish.R.id.subText);
                String text = subtitleTexts.get(subIndex);
                boolean logWrong = answer.equalsIgnoreCase("[tdt_skip]");
                CommonUtils.logVideoAnswerSubmit(level,
                        totalWordCount - (pendingWords != null ? pendingWords.size() : 0) + 1,
                        videoId, "writing", logWrong ? "skip" : "correct");
                if (answer.equalsIgnoreCase("[tdt_skip]")) {
                    skippedWords.add(pendingWords.get(0));
                } else {
                    correctWords.add(pendingWords.get(0));
                }
                pendingWords.remove(0);
                // The input is cleared on a later pass of the message loop, after this method has
                // finished.
                delayHandler.post(this::resetAnswer);
                // Rebuilds the row text. A word still pending gets the spin marker if it is the
                // new head and the text has no spin marker yet; otherwise it gets the dot marker.
                // The word just answered (not pending, not yet open) is opened and flagged skipped
                // if it was skipped. Its key is replaced by the word in both the local text and
                // subtitleTexts, and the next pending word is selected.
                if (subtitleList.get(subIndex) != null && subtitleList.get(subIndex).getHiddenWords() != null) {

                    List<SubtitleHiddenWord> words = subtitleList.get(subIndex).getHiddenWords();

                    for (SubtitleHiddenWord hwDot : words) {
                        if (pendingWords.contains(hwDot) || hwDot.isOpen()) {
                            if (pendingWords.size() > 0
                                    && pendingWords.get(0).equals(hwDot)
                                    && !text.contains("[img src=spin/]")) {
                                text = text.replace(hwDot.getKey(), "[img src=spin/]");
                            } else {
                                text = text.replace(hwDot.getKey(), "[img src=dot/]");
                            }
                        } else {
                            hwDot.setOpen(true);
                            if (answer.equalsIgnoreCase("[tdt_skip]")) {
                                hwDot.setSkipped(true);
                            }
                            // Position of the key in the stored line text, read before the key is
                            // replaced there.
                            int indexOf = subtitleTexts.get(subIndex).indexOf(hwDot.getKey());

                            text = text.replace(hwDot.getKey(), hwDot.getWord());

                            subtitleTexts.set(subIndex, subtitleTexts.get(subIndex).replace(hwDot.getKey(), hwDot.getWord()));
                            hwDot.setPosition(indexOf);
                            revealedWords.add(hwDot);
                            activeWordIndex = -1;
                            selectWord(subIndex, pendingWords);
                        }

                    }

                    subText.setTextWithHighlights(text, revealedWords);
                }

                // Answered ends true only if no hidden word of the line is pending, because the
                // first pending one sets false and stops the loop. With words [a, b] and b
                // pending, it ends false.
                Subtitle sub = subtitleList.get(subIndex);

                List<SubtitleHiddenWord> visitor = sub.getHiddenWords();
                if (visitor != null) {
                    for (SubtitleHiddenWord w : visitor) {

                        if (!pendingWords.contains(w)) {
                            sub.setAnswered(true);

                        } else {
                            sub.setAnswered(false);

                            break;
                        }

                    }
                }

                activeWordIndex = -1;

                // When a line becomes answered while the video is paused, playback resumes 1 s
                // past the line's start (12.0 s seeks to 13.0 s), with revealedWords reset for the
                // next line.
                if (player != null && !isPlayingState() && currentSubIndex != -1 && subtitleList.get(subIndex).isAnswered()) {
                    revealedWords = new ArrayList<SubtitleHiddenWord>();
                    float start = Math.max(0.0f, subtitleList.get(subIndex).getStart() + 1.0f);
                    player.seekTo(start);
                    player.play();
                }
            }
            // The last word answered or skipped ends the lesson.
            if (pendingWords.size() == 0) {
                hideKeyboard();
                typingTracker.onVideoComplete(videoId);
                onLessonCompleted();
            }
        }

    }

    /**
     * Works only while the suggestion area is shown. keyboardOpen lets onRootLayout notice the
     * keyboard closing. The asked word's line, or else the playing row, is scrolled into view, and
     * showing the keyboard is posted so it runs after the focus request.
     */
    public final void focusAnswerInput() {
        if (answerInput != null && this.suggestLayout != null
                && suggestLayout.getVisibility() == View.VISIBLE) {
            keyboardOpen = true;
            answerInput.requestFocus();
            int target = findWordSubtitleIndex();
            scrollToSubtitle(target >= 0 ? target : currentSubIndex);
            answerInput.post(() -> ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(answerInput, 0));
        }
    }

    /**
     * keyboardOpen is cleared as well, so onRootLayout has nothing left to do when the keyboard
     * goes.
     */
    public final void hideKeyboard() {
        if (answerInput == null) {
            return;
        }
        keyboardOpen = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(answerInput.getWindowToken(), 0);
        }
        answerInput.clearFocus();
    }

    /**
     * Out-of-range indices, including -1, are ignored; the scroll itself is posted to the scroll
     * view.
     */
    public final void scrollToSubtitle(int index) {
        if (subtitleContainer == null || index < 0 || index >= subtitleContainer.getChildCount()) {
            return;
        }
        View subRow = subtitleContainer.getChildAt(index);
        ScrollView sv = findViewById(R.id.scrv_subs_wrap);
        if (subRow == null || sv == null) {
            return;
        }
        sv.post(new ActionRunnable4(ZERO_INDEX, this, sv, subRow));
    }

    /**
     * Shows the tools row either way; disabled Repeat and Skip stay visible at 35% alpha.
     */
    public final void setNavButtonsEnabled(boolean enabled) {
        if (toolsLayout == null) {
            return;
        }
        toolsLayout.setVisibility(View.VISIBLE);
        View[] navButtons = {repeatButton, skipButton};
        for (View v : navButtons) {
            if (v != null) {
                v.setEnabled(enabled);
                v.setAlpha(enabled ? 1f : 0.35f);
            }
        }
    }

    // Clears the typed answer so the next (or the same) word can be typed.
    public final void resetAnswer() {
        answerChecked = false;
        typedWord = "";
        setAnswerText("");
        refreshDoneButton();
    }

    /**
     * Moves the caret to the end; suppressTextWatcher is true only while the text is being
     * replaced.
     */
    public final void setAnswerText(String text) {
        suppressTextWatcher = true;
        answerInput.setText(text);
        answerInput.setSelection(text.length());
        suppressTextWatcher = false;
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        videoEnded = true;
        updateBackHandler();
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onApiChange(YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState status) {
        playerState = status;
        // The next-word check is rescheduled 400 ms after PLAYING, so only one is ever queued.
        if (status == PlayerConstants.PlayerState.PLAYING) {
            youTubePlayerView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            lastPlayTime = 0;
            delayHandler.removeCallbacks(nextWordRunnable);
            delayHandler.postDelayed(nextWordRunnable, 400L);
            // A lookup that found the video not playing sets autoResume false, so a PLAYING state
            // that follows is paused at once and the flag is set back to true.
            if (!autoResume) {
                player.pause();
                autoResume = true;
            }
        } else if (status == PlayerConstants.PlayerState.PAUSED) {
            // Pausing stores the position in milliseconds, stops the follower and shows the play
            // icon on the playing row.
            playPositionMs = (int) lastPlayTime;
            lastPlayTime = 0;
            delayHandler.removeCallbacks(nextWordRunnable);
            if (currentSubIndex != -1) {
                ((ImageView) subtitleContainer.getChildAt(currentSubIndex)
                        .findViewById(R.id.subPlay)).setImageResource(com.new4english.learnenglish.R.drawable.ic_play_video_svg);
            }
        } else if (status == PlayerConstants.PlayerState.ENDED) {
            onLessonCompleted();
        }
    }

    // The last line that has started by the given time, or -1 before the first.
    public static int findSubtitleIndex(float time, List<Subtitle> subtitles) {
        // Scans the whole list, so the last index whose start is at or before the time wins. With
        // starts 0, 4 and 9 s, time 5 gives 1, and time -1 or an empty list gives -1.
        int found = -1;
        for (int i = 0; i < subtitles.size(); i++) {
            if (subtitles.get(i).getStart() <= time) {
                found = i;
            }
        }
        return found;
    }

    /**
     * True once the activity is finishing or destroyed; callbacks that arrive late return early on
     * it.
     */
    public final boolean isScreenGone() {
        if (isFinishing()) {
            return true;
        }
        return isDestroyed();
    }

    /**
     * Requires a player and videoEnded, which onReady and onError set.
     */
    public final boolean isPlayerReady() {
        return player != null && videoEnded;
    }

    public final boolean isPlayingState() {
        return playerState == PlayerConstants.PlayerState.PLAYING;
    }

    public float lastPlayTime = 0;

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float currentTime) {
        if (bilingualCounter != null && bilingualCounter.updateProgress(currentTime)) {
            onLessonCompleted();
            return;
        }
        lastPlayTime = currentTime * 1000;
        if ((isPlayingState()) && subtitleList != null) {
            int subListIndex = findSubtitleIndex(currentTime, subtitleList);
            if (subListIndex >= 0) {
                Subtitle sub = subtitleList.get(subListIndex);
                float start = sub.getStart();
                // While a line is still playing, the previous line is checked.
                if (currentTime < sub.getDuration() + start) {
                    subListIndex--;
                }
            }

            if (subtitleList != null && pendingWords != null
                    && subListIndex >= 0 && subListIndex < subtitleList.size()) {
                List<SubtitleHiddenWord> words = subtitleList.get(subListIndex).getHiddenWords();
                if (words != null) {
                    for (SubtitleHiddenWord hw : words) {
                        if (pendingWords.contains(hw)) {
                            // The first pending word in that line ends the search; if the line is
                            // activated, the subtitle follower is removed too.
                            if (activateSubtitleWord(subListIndex)) {
                                delayHandler.removeCallbacks(nextWordRunnable);
                            }
                            return;
                        }
                    }
                }
            }

        }
    }

    @Override
    public final void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality quality) {
    }

    @Override
    public final void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate rate) {
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoIdValue) {
    }

    @Override
    public final void onVideoSelected(Video video) {
        startActivity(ChooseLevelVideoActivity.buildAutoPlayIntent(ActivityVideoTypeWordGame.this, video,
                "writing", level)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public final void openStats() {
        openStatistics();
    }

    public final void onLessonCompleted() {
        // The tracker is told of completion on every call, even when the dialog is not shown.
        typingTracker.onVideoComplete(videoId);
        // The completion dialog is shown at most once. This holds until restartVideo clears the flag,
        // and it is also skipped while a dialog with that tag already exists.
        if (completionShown
                || getSupportFragmentManager().findFragmentByTag("video_complete_popup") != null) {
            return;
        }
        completionShown = true;
        // A playing video is paused under the dialog.
        if (isPlayerReady() && isPlayingState()) {
            player.pause();
        }
        VideoCompleteDialog.show(this, videoId, "writing", true);
    }

    @Override
    public final void restartVideo() {
        CommonUtils.logVideoPlayerControl(videoId, "writing", "restart");
        completionShown = false;
        typingTracker.completed = false;
        startTime = null;
        subtitles = null;
        hasStarted = false;
        if (latestVideo != null) {
            latestVideo.setCurrentSubIndex(ZERO_INDEX);
        }
        skippedWords.clear();
        correctWords.clear();
        activeWordIndex = -1;
        currentSubIndex = -1;
        currentSubtitle = null;
        findViewById(R.id.scrv_subs_wrap).scrollTo(0, 0);
        if (isPlayerReady()) {
            player.seekTo(0.0f);
            player.pause();
        }
        dictController.showLoading();
        roomLauncher.prepare();
    }

    @Override
    public final void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float loadedFraction) {
        youTubePlayerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
        if (bilingualCounter != null) {
            bilingualCounter.durationSeconds = duration;
            TextView durationText = bilingualCounter.totalTimeView;
            if (durationText != null) {
                durationText.setText(AndroidUtils.formatTime((long) (duration * 1000)));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.frame_lookup);
            if (f instanceof DictionaryContainerFragment) {
                ((DictionaryContainerFragment) f).buildTabs();
            }
        }
        if (requestCode == 1882) {
            finish();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_video_pack_id", packId);
        outState.putString("extra_video_id", videoId);
        outState.putString("extra_video_thumb", thumbUrl);
        outState.putString("extra_video_duration", videoDuration);
        outState.putString("extra_video_title", videoTitle);
        outState.putBoolean("extra_video", fromVideoExtra);
        outState.putInt("extra_play_position", Math.max(playPositionMs, (int) lastPlayTime));
        outState.putInt("extra_extra_level", level);
    }

    @Override
    public final void onDestroy() {
        if (isFinishing()) {
            typingTracker.onVideoExit(videoId);
        }
        mainHandler.removeCallbacks(timeoutRunnable);
        if (subtitleStyler != null) {
            subtitleStyler.disposables.dispose();
        }
        if (viewTracker != null) {
            viewTracker.release();
        }
        Call apiCall = (Call) wordCache.secondary;
        if (apiCall != null) {
            apiCall.cancel();
        }
        ActivityUtils.clearDialogRefs();
        subtitleCache = null;
        subtitleList = null;
        subtitleTexts = null;
        pendingWords = null;
        skippedWords = null;
        correctWords = null;
        if (delayHandler != null) {
            delayHandler.removeCallbacks(nextWordRunnable);
        }
        ActivityUtils.clearDialogRefs();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Back handling is recomputed each time the screen comes back.
        updateBackHandler();
        super.onResume();
        Analytics4.logAnalyticsEvent("screen_view",
                "screen_name", "videos_writing");
        Analytics4.setTransparentStatusBar(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (latestVideo != null) {
            if (latestVideo.getVideo() != null && latestVideo.getVideo().getSubtitles() != null
                    && latestVideo.getVideo().getSubtitles().size() > 4 && currentSubIndex > 0
                    && currentSubIndex < latestVideo.getVideo().getSubtitles().size() - 1) {
                latestVideo.setPlayMode("typing");
                latestVideo.setCurrentSubIndex(currentSubIndex);
                latestVideo.setCurrentHiddenIndex(ZERO_INDEX);
                latestVideo.setLevel("" + level);
                new LatestVideoReset().saveLatestVideo(latestVideo);
            } else if (latestVideo.getVideo() != null && latestVideo.getVideo().getSubtitles() != null
                    && currentSubIndex == latestVideo.getVideo().getSubtitles().size() - 1) {
                new LatestVideoReset().clearLatestVideo();
            }
        }
    }

    /**
     * Shows the stats sheet with duplicate-free skipped and correct words, together with the word
     * store that applyWordProgress fills.
     */
    public final void openStatistics() {
        CommonUtils.logVideoPlayerControl(videoId, "writing", "stats_open");
        VideoStatsSheet.show(this, videoId, "writing", videoTitle,
                true, VideoStatsSheet.dedupeWords(skippedWords), VideoStatsSheet.dedupeWords(correctWords),
                hiddenWordStore, viewTracker);
    }

    @Override
    public final void onResumed() {
        if (wasPlayingBeforePanel && player != null && !isScreenGone()) {
            player.play();
        }
        wasPlayingBeforePanel = false;
    }

    @Override
    public final void onPaused() {
        wasPlayingBeforePanel = isPlayingState();
        if (wasPlayingBeforePanel && player != null) {
            player.pause();
        }
    }

    /**
     * Handles a looked-up word. It stores the word with its text, logs it and re-highlights every
     * stored word across the rows. If the dictionary panel is closed, it pauses a playing video,
     * keeping the line in resumeIndex, and sets autoResume false when the video was not playing.
     * Finally the word is shown in the header.
     */
    public static void applyWordProgress(ActivityVideoTypeWordGame game, String wordKey, String word) {
        TypedHolder store = game.hiddenWordStore;
        store.recordWordContext(wordKey, word);
        CommonUtils.logContentTranslateWord(game.videoId, wordKey);
        SubtitleWordHighlighter.highlightWords(game.subtitleContainer,
                ((LinkedHashMap) store.primary).keySet());
        if (game.player != null && game.slidingPanel != null && game.slidingPanel.getSlideOffset() == 0f) {
            game.autoResume = game.isPlayingState();
            if (game.autoResume) {
                game.player.pause();
                game.resumeIndex = game.currentSubIndex;
            }
        }
        if (game.dictHeader != null) {
            game.dictHeader.showWord(wordKey, word);
        }
    }

    @Override
    public final void onStarted() {
        subtitleStyler.bindSwitch(bilingualSwitch, bilingualRemainingText);
    }

    public final boolean hasPendingWords() {
        return pendingWords != null && !pendingWords.isEmpty();
    }

    @Override
    public final void onFinished() {
        if (subtitleContainer == null || subtitleList == null) {
            return;
        }
        if (isScreenGone()) {
            return;
        }
        SubtitleWordHighlighter.highlightWords(subtitleContainer,
                ((LinkedHashMap) hiddenWordStore.primary).keySet());
        boolean hasPending = hasPendingWords();
        int childCount = subtitleContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewBindings.setVisibleOrGone(subtitleContainer.getChildAt(i), hasPending);
        }
        for (int i = 0; i < subtitleContainer.getChildCount() && i < subtitleList.size(); i++) {
            Subtitle subtitle = subtitleList.get(i);
            boolean done = subtitle.isAnswered() || subtitle.getHiddenWords() == null
                    || subtitle.getHiddenWords().isEmpty();
            subtitleStyler.bindRow(subtitleContainer.getChildAt(i),
                    subtitle.getOrder() != null ? subtitle.getOrder().intValue() : i + 1, done);
        }
        boolean bilingualOn = subtitleStyler.bilingualEnabled;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        videoEnded = true;
        updateBackHandler();
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, playPositionMs / 1000);
    }

    @Override
    public final List relatedVideos() {
        return (List) wordCache.primary;
    }

    @Override
    public final String completionSummary() {
        return getString(com.new4english.learnenglish.R.string.video_correct_label) + ": "
                + correctWords.size()
                + " \u00b7 " + getString(com.new4english.learnenglish.R.string.video_skip_label)
                + ": " + skippedWords.size();
    }

    /**
     * The window's layout pass: once the keyboard the answer field opened is gone (closed with
     * back, say), the field gives up its focus.
     */
    public final void onRootLayout(View root) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(root);
        if (keyboardOpen && insets != null && !insets.isVisible(WindowInsetsCompat.Type.ime())) {
            keyboardOpen = false;
            if (answerInput != null) {
                answerInput.clearFocus();
            }
        }
    }

    /**
     * The floating dictionary button: pauses a playing video (keeping the line in resumeIndex) and
     * opens the quick search; a searched word opens in the dictionary panel, and closing the
     * search resumes what was playing.
     */
    public final void openQuickSearch() {
        if (isScreenGone()) {
            return;
        }
        if (isPlayerReady()) {
            autoResume = isPlayingState();
            if (autoResume) {
                player.pause();
                resumeIndex = currentSubIndex;
            }
        }
        ActivityUtils.showQuickSearchDialog(this, new EventSink2() {
            @Override
            public void onDismiss() {
                // On dismiss, playback resumes only if the video was playing when the search
                // opened.
                if (isPlayerReady() && !isScreenGone() && autoResume) {
                    player.play();
                }
            }

            @Override
            public void onError3(String word) {
                // A searched word goes through applyWordProgress with an empty second text.
                applyWordProgress(ActivityVideoTypeWordGame.this, word, "");
            }
        });
    }

    /**
     * Runs while the video plays (posted 400 ms after it starts, removed on pause and when a word
     * is asked): the line at the playback position becomes the current row and is scrolled into
     * view. Checks again every 200 ms.
     */
    public final void followSubtitle() {
        if (subtitleList == null || subtitleContainer == null || isScreenGone() || !isPlayerReady()) {
            return;
        }
        // lastPlayTime is in milliseconds.
        int index = findSubtitleIndex(lastPlayTime / 1000f, subtitleList);
        // Rows are restyled only when the line changes: the old row is set back to not playing
        // before the new one is marked and scrolled to.
        if (index >= 0 && index != currentSubIndex && index < subtitleContainer.getChildCount()) {
            if (currentSubIndex != -1 && currentSubIndex < subtitleContainer.getChildCount()) {
                setSubtitleRowPlaying(this, (RelativeLayout) subtitleContainer.getChildAt(currentSubIndex), false);
            }
            currentSubIndex = index;
            setSubtitleRowPlaying(this, (RelativeLayout) subtitleContainer.getChildAt(index), true);
            scrollToSubtitle(index);
        }
        // Rescheduling stops as soon as the player is no longer playing.
        if (isPlayingState()) {
            delayHandler.postDelayed(nextWordRunnable, 200);
        }
    }
}
