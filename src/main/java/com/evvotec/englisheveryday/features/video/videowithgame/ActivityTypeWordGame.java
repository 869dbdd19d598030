/*
 * Plays a video in the YouTube player next to its subtitle list and turns the hidden words in each
 * subtitle into a letter-tile typing game. Subtitles come either from a saved LatestVideo, when
 * resuming, or from VideoGameLoader; setupSubtitles builds one row per subtitle and queues every
 * hidden word in pendingWords. While the video plays, UpdateTimeTask reruns every 100 ms on
 * highlightHandler. It highlights the row whose start has passed, lays out letter tiles for the
 * head of the queue through showHiddenWordTiles, and pauses at the end of a subtitle that still
 * has pending words. onWordAnswered removes the head of the queue, reveals the word in the row and
 * resumes playback. Translation, dictionary lookup, rewarded ads and resume state are handled
 * through fields shared by these callbacks, so the order in which onCreate fills them matters.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfig;
import com.evvotec.englisheveryday.AppContainer;
import com.evvotec.englisheveryday.ads.AdConfig;
import com.evvotec.englisheveryday.ads.FullScreenAdsActivity;
import unnamed.InterstitialAdManager;
import com.evvotec.englisheveryday.base.BaseActivity;
import com.evvotec.englisheveryday.data.translation.remote.tasks.ParagraphTranslator;
import com.evvotec.englisheveryday.data.translation.remote.tasks.SentenceTranslator;
import com.evvotec.englisheveryday.data.video.VideoDetailsLoader;
import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;
import com.evvotec.englisheveryday.entities.Subtitle;
import com.evvotec.englisheveryday.entities.SubtitleHiddenWord;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.WordTranslation;
import com.evvotec.englisheveryday.entities.ParagraphTranslation;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.entities.VideoResponse;
import app.items.TranslationResult;
import com.evvotec.englisheveryday.errors.TranslationError;
import unnamed.DictionaryFragment;
import com.evvotec.englisheveryday.features.home.recent.data.LatestVideoStore;
import com.evvotec.englisheveryday.features.home.recent.data.WatchStatsTracker;
import com.evvotec.englisheveryday.features.main.MainActivity;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.features.video.GameResultDialog;
import com.evvotec.englisheveryday.features.video.videowithgame.api.VideoGameItem;
import com.evvotec.englisheveryday.features.video.videowithgame.api.ReportVideoTask;
import com.evvotec.englisheveryday.model.TranslationRequest;
import com.evvotec.englisheveryday.request.TranslationListener;
import unnamed.TranslationDataListener;
import unnamed.AppPreferences;
import com.evvotec.englisheveryday.support.common.Analytics;
import com.evvotec.englisheveryday.support.common.Analytics.AdType;
import app.analytics.AccountUtils;
import app.analytics.DialogHelper;
import com.evvotec.englisheveryday.support.common.LanguageManager;
import util.ErrorMessages;
import logging.Logger;
import com.evvotec.englisheveryday.utils.common.NativeUtils;
import com.evvotec.englisheveryday.utils.common.UserIdProvider;
import com.evvotec.englisheveryday.view.DraggableOnTouchListener;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;
import com.evvotec.englisheveryday.widgets.TextViewWithImages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evgenii.jsevaluator.interfaces.JsCallback;

/**
 * The activity registers itself as the player's initialization, playback and state listener, so
 * player callbacks such as onPlaying, onPaused and onSeekTo start and stop the highlight loop that
 * runs the game.
 */
public class ActivityTypeWordGame extends BaseActivity implements YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener, YouTubePlayer.PlayerStateChangeListener {

    /**
     * selectedIndex is the subtitle row currently highlighted, or -1 when none is. resumeIndex
     * remembers that row when a lookup, translation or play-button tap pauses playback, so the
     * next row tapped can clear its selected state.
     */
    private int selectedIndex = -1, resumeIndex = -1;
    private int subtitleCount = 0;
    private List<Subtitle> subtitles = null;
    private List<String> subtitleTexts = null;
    /**
     * Start offset in milliseconds that onInitializationSuccess and onResume hand to the player.
     * It is set from the saved subtitle's start when resuming and from the player's position in
     * onPause.
     */
    private int resumeMs = 0;
    String videoId = "ErPgrBVP7KU";
    private LinearLayout subtitleContainer;
    /**
     * Queue of hidden words still to be solved, in subtitle order. Index 0 is always the word the
     * tiles spell, the skip button drops and onWordAnswered checks against. The skipped and
     * answered lists collect removed words for GameResultDialog.
     */
    private List<SubtitleHiddenWord> pendingWords;
    private ArrayList<SubtitleHiddenWord> skippedWords, answeredWords;
    /**
     * Number of words that can be solved before the rewarded prompt is checked, computed in
     * setupSubtitles from the queue size and a remote ratio. totalHiddenWords is the queue size at
     * that same moment.
     */
    private int freeWordLimit = 0;
    private int totalHiddenWords = 0;
    /**
     * Set once a rewarded ad pays out. From then on shouldShowRewardedPrompt returns false for the
     * rest of this activity instance.
     */
    private boolean rewardGranted = false;
    /**
     * loadDelayHandler runs loadDetailsTask once after the delay set in onCreate. highlightHandler
     * reruns highlightTask every 100 ms while the video plays. Both are cleared in onDestroy.
     */
    private Handler loadDelayHandler = new Handler();
    private Handler highlightHandler = new Handler();
    private Runnable highlightTask = new UpdateTimeTask();
    private int level = 1;
    private LatestVideo latestVideo;
    private View translationBox;
    private TextView translationView;
    private TextView languageView;
    /**
     * Kept so the language picker can send the same text again after the target language changes.
     */
    private TranslationRequest lastTranslationRequest;
    private RewardedAd rewardedAd;

    private SentenceTranslator wordTranslator;
    /**
     * Value returned by wordTranslator.translate. It is kept so that a newer request, a paragraph
     * fallback or onDestroy can cancel it before starting another.
     */
    private o.b<WordTranslation> wordTranslationCall;

    private o.b<ParagraphTranslation> paragraphTranslationCall;
    private ParagraphTranslator paragraphTranslator;
    private HeaderSlideDictView dictHeader;
    private SlidingUpPanelLayout slidingPanel;
    private String videoPackId;
    /**
     * Comma-separated values from remote config. isAdExemptPack compares them with
     * MainActivity.screenOpenCount to decide whether leaving the screen shows a full-screen ad.
     */
    private String[] adExemptPackIds;
    private VideoGameLoader gameLoader;
    private YouTubePlayerFragment playerFragment;
    private YouTubePlayer youTubePlayer;
    private boolean isVideoAvailable;

    /**
     * playerReady is set by the initialization callbacks and cleared before each
     * re-initialization. wasPlaying records whether playback was running before a lookup or
     * translation, so closing the panel or translation box resumes only what was playing. It
     * starts as true.
     */
    private boolean playerReady = false, subtitleReset, wasPlaying = true;
    /**
     * Subtitle at which UpdateTimeTask paused for an unsolved word. The repeat button seeks back
     * to its start, and it is null until the first pause or after a restart.
     */
    private Subtitle currentSubtitle;
    private List<SubtitleHiddenWord> tempHiddenWords;
    private View suggestLayout, skipButton, repeatButton, statisticButton, reportButton, helpButton, toolsLayout;
    LinearLayout firstRow, secondRow;
    TextViewWithImages resultView;
    /**
     * Text of the latest translation request. When the paragraph translator reports a non-error
     * state, this text is sent again through the word translator.
     */
    private String pendingTranslationText = "";
    private String videoThumb = "";
    private String videoTitle = "";
    private String videoDuration = "";
    private List<Integer> highlightedIndices = new ArrayList<>();
    /**
     * Typing state for the current word: typedPrefix holds the correct letters tapped so far, and
     * remainingWord holds the letters still needed. remainingWord.charAt(0) is the next letter
     * expected.
     */
    private String typedPrefix = "";
    private String remainingWord = "";
    /**
     * Subtitle index for which tiles were last laid out. showHiddenWordTiles lays out tiles only
     * while this is -1, and it is reset to -1 after each answer and on every seek.
     */
    private int lastPromptIndex = -1;
    /**
     * Posted with a delay in onCreate for pack videos and removed in onDestroy, so the details
     * request cannot fire after the screen is gone.
     */
    final Runnable loadDetailsTask = () -> {
        loadVideoDetails();
    };
    /**
     * Hidden words revealed in the current subtitle. They are passed to setRevealedText so the row
     * can show them, and the list is replaced when a subtitle is fully answered and playback moves
     * on.
     */
    List<SubtitleHiddenWord> openedWords = new ArrayList<>();

    /**
     * Builds the game from a subtitle list. It queues hidden words, sets the word limits, inflates
     * one row per subtitle with its hidden words masked, and keeps a parallel list of raw
     * contents. A null or empty list only shows the no-subtitle message. skippedWords and
     * answeredWords must already exist, which onCreate ensures before either caller runs.
     */
    private void setupSubtitles(List<Subtitle> subtitles) {
        if (subtitles != null && subtitles.size() > 0) {
            TextView noSubtitle = findViewById(R.id.noSub);
            noSubtitle.setVisibility(View.GONE);
            subtitleContainer = findViewById(R.id.linear_subs);
            subtitleContainer.removeAllViews();
            // The list is stored on the LatestVideo so that the entry saved in onStop carries the
            // subtitles needed to resume without a network load.
            if (latestVideo != null && latestVideo.getVideo() != null) {
                latestVideo.getVideo().setSubtitles(subtitles);
            }
            pendingWords = new ArrayList<>();
            for (int i = 0; i < subtitles.size(); i++) {
                if (subtitles.get(i).getHiddenWords() != null && subtitles.get(i).getHiddenWords().size() > 0) {
                    String subMarkHiddenWords = "";
                    if (subtitles.get(i).getHiddenWords() != null && subtitles.get(i).getHiddenWords().size() > 0) {
                        subMarkHiddenWords = subtitles.get(i).getContent();
                        for (SubtitleHiddenWord hiddenWord : subtitles.get(i).getHiddenWords()) {
                            subMarkHiddenWords = subMarkHiddenWords.replace(hiddenWord.getKey(), hiddenWord.getWord());
                        }
                    }
                    // When resuming from a saved subtitle index, subtitles at or after that index
                    // are queued again with their process and open flags cleared. Earlier
                    // subtitles are not queued; their words go to skippedWords or answeredWords by
                    // their saved skipped flag, so the result dialog still counts them.
                    if (latestVideo != null && latestVideo.getCurrentSubIndex() > 0) {
                        if (i >= latestVideo.getCurrentSubIndex()) {
                            for (SubtitleHiddenWord hiddenWord : subtitles.get(i).getHiddenWords()) {
                                hiddenWord.setSubId(subtitles.get(i).getId());
                                hiddenWord.setSubContent(subMarkHiddenWords);
                                hiddenWord.setIsProcess(false);
                                hiddenWord.setOpen(false);
                                pendingWords.add(hiddenWord);
                            }
                        } else {
                            for (SubtitleHiddenWord hiddenWord : subtitles.get(i).getHiddenWords()) {
                                hiddenWord.setSubId(subtitles.get(i).getId());
                                hiddenWord.setSubContent(subMarkHiddenWords);
                                if (hiddenWord.isSkipped()) {
                                    skippedWords.add(hiddenWord);
                                } else {
                                    answeredWords.add(hiddenWord);
                                }
                            }
                        }
                    } else {
                        // A fresh start queues every hidden word of every subtitle, in subtitle
                        // order and then in list order within a subtitle.
                        for (SubtitleHiddenWord hiddenWord : subtitles.get(i).getHiddenWords()) {
                            hiddenWord.setSubId(subtitles.get(i).getId());
                            hiddenWord.setSubContent(subMarkHiddenWords);
                            pendingWords.add(hiddenWord);
                        }
                    }
                }
            }
            // The cast truncates. For example, 7 queued words with a ratio of 0.3 give 2.1, so the
            // limit is 2. On a resume, both values count only the words from the saved index on.
            freeWordLimit = (int) (pendingWords.size() * RemoteConfig.getInstance().getHiddenWordRatio());
            totalHiddenWords = pendingWords.size();
            this.subtitles = subtitles;
            this.subtitleCount = subtitles.size();
            for (int i = 0; i < this.subtitleCount; i++) {
                Subtitle subtitle = this.subtitles.get(i);
                // Start time in milliseconds. A start of 12.5 s gives 12500, and the player is
                // handed 12501. UpdateTimeTask selects a row only when its start is strictly below
                // the current position.
                float fromTime = subtitle.getStart() * 1000f;
                LayoutInflater inflater = (LayoutInflater) ActivityTypeWordGame.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view = inflater.inflate(R.layout.item_sub_for_game, subtitleContainer, false);
                View btnPlay = view.findViewById(R.id.subPlay);
                View btnTranslate = view.findViewById(R.id.trans_text);
                final int index = i;
                // Play tap on a row. It is ignored while the player is not ready, and also while
                // the subtitle is unanswered unless its row shows the spin marker, which marks the
                // subtitle holding the current word. So rows still hiding words further on cannot
                // be played.
                btnPlay.setOnClickListener(v -> {
                    if (isActivityGone()) {
                        return;
                    }

                    if (!isPlayerReady()) {
                        return;
                    }
                    RelativeLayout row = (RelativeLayout) v.getParent();
                    AppCompatTextView subText = row.findViewById(R.id.subText);
                    if (!ActivityTypeWordGame.this.subtitles.get(index).isAnswered() && !subText.getText().toString().contains("[img src=spin/]")) {
                        return;
                    }
                    // Only an unselected row jumps to its own start, and the highlight task is
                    // removed and posted again so a single loop continues from the new position.
                    if (!row.isSelected()) {
                        highlightHandler.removeCallbacks(highlightTask);
                        youTubePlayer.e((int) fromTime + 1);
                        highlightHandler.post(highlightTask);
                    }
                    // Depending on the player's state, the tapped row either becomes the selected,
                    // highlighted row, which also clears the row remembered in resumeIndex, or, if
                    // it is already selected, playback is paused and the row is kept in
                    // resumeIndex.
                    if (!youTubePlayer.i()) {
                        selectedIndex = index;
                        youTubePlayer.play();

                        setRowSelected(row, true);

                        if (resumeIndex != -1) {
                            subtitleContainer.getChildAt(resumeIndex).setSelected(false);
                            resumeIndex = -1;
                        }
                        row.setSelected(true);
                    } else if (row.isSelected()) {
                        youTubePlayer.pause();
                        resumeIndex = selectedIndex;
                    }
                });
                TextViewWithImages txtSubtitle = view.findViewById(R.id.subText);
                txtSubtitle.setOnWordClickListener(new TextViewWithImages.OnWordClickListener() {
                    @Override
                    public void onWordClick(String word) {
                        if (isActivityGone()) {
                            return;
                        }

                        // The player state is recorded before the lookup so that hiding the
                        // dictionary panel later resumes playback only if it was running.
                        if (isPlayerReady()) {
                            wasPlaying = youTubePlayer.i();
                        }
                        // The sentence is only passed along once the subtitle is fully answered.
                        String sentence = ActivityTypeWordGame.this.subtitles.get(index).isAnswered() ? txtSubtitle.getText().toString() : "";
                        showDictionaryWord(word, sentence);
                    }
                });

                btnTranslate.setOnClickListener(v -> {
                    if (isActivityGone()) {
                        return;
                    }

                    CharSequence currentText = txtSubtitle.getText();
                    // Translating a row requires the subtitle to be answered with no dot marker
                    // left. Only logged-in or premium users get a translation, and non-premium use
                    // is counted. Newlines become spaces so the row is sent as one line. Everyone
                    // else gets the login prompt.
                    if (ActivityTypeWordGame.this.subtitles.get(index).isAnswered() && !currentText.toString().contains("[img src=dot/]")) {
                        if (AppPreferences.getInstance().isLoggedIn() || App.isPremium()) {
                            if (!App.isPremium()) {
                                AppPreferences.getInstance().recordTranslateUsage();
                            }
                            Analytics.logEvent("video_translate_paragraph");
                            TranslationRequest request = new TranslationRequest(txtSubtitle.getText().toString().replace("\n", Character.toString((char) 32)), "");
                            requestTranslation(request);
                            if (isPlayerReady()) {
                                wasPlaying = youTubePlayer.i();
                                if (wasPlaying) {
                                    youTubePlayer.pause();
                                    resumeIndex = selectedIndex;
                                }
                            }
                        } else {
                            DialogHelper.showLoginPrompt(ActivityTypeWordGame.this);
                        }
                    }
                });

                // In the row, each key is replaced by a single dot marker whatever the word's
                // length. The letter-by-letter mask appears only in resultView, through maskWord
                // and appendMask.
                String subString = subtitle.getContent();
                if (subtitle.getHiddenWords() != null && subtitle.getHiddenWords().size() > 0) {
                    for (SubtitleHiddenWord hiddenWord : subtitle.getHiddenWords()) {
                        subString = subString.replace(hiddenWord.getKey(), "[img src=dot/]");
                    }
                }
                txtSubtitle.setText(subString);
                subtitleContainer.addView(view);
            }
            // Parallel list of raw subtitle contents. onWordAnswered and UpdateTimeTask replace
            // keys with words in it as words are opened, so it always shows which keys are still
            // hidden.
            subtitleTexts = new ArrayList<>();
            for (Subtitle subtitle : subtitles) {
                subtitleTexts.add(subtitle.getContent());
            }
        } else {
            TextView noSubtitle = findViewById(R.id.noSub);
            noSubtitle.setText(R.string.no_sub_for_this_video);
        }
    }

    /**
     * Hides the letter tiles and the repeat, skip and stats tools. It is called when the queue is
     * empty.
     */
    private void hideTools() {
        suggestLayout.setVisibility(View.INVISIBLE);
        toolsLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so videoId, level and a possible resume
        // LatestVideo are set before any view or loader uses them.
        readArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Non-premium opens are counted in a shared static counter. Leaving the screen decrements
        // it when no interstitial is loaded, and isAdExemptPack compares it with the remote list.
        if (!App.isPremium())
            MainActivity.screenOpenCount++;

        setContentView(R.layout.activity_type_word_game);
        findViewById(R.id.btn_trans).setVisibility(AppPreferences.getInstance().isTranslateButtonEnabled() ? View.VISIBLE : View.GONE);
        // The header translate button pauses playback and opens a text dialog. The typed text is
        // looked up in the dictionary panel like a tapped word.
        findViewById(R.id.btn_trans).setOnClickListener(view -> {
            if (isActivityGone()) {
                return;
            }

            if (isPlayerReady() && youTubePlayer.i()) {
                youTubePlayer.pause();
            }
            DialogHelper.showTranslateDialog(this, new DialogHelper.DialogInputListener() {
                @Override
                public void onInput(String text) {
                    // Looks up the typed text without sentence context.
                    showDictionaryWord(text, "");
                }

                @Override
                public void onCancel() {

                }
            });
        });
        translationBox = findViewById(R.id.translation_box);
        translationView = findViewById(R.id.translation_view);
        languageView = findViewById(R.id.language);
        languageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLanguagePicker();
            }
        });
        translationView.setMovementMethod(new ScrollingMovementMethod());
        translationBox.setOnTouchListener(new DraggableOnTouchListener(translationBox));
        // Closing the translation box resumes playback only when the player is ready and
        // wasPlaying was recorded as true when the box opened.
        findViewById(R.id.close).setOnClickListener(v -> {
            if (isActivityGone()) {
                return;
            }

            translationBox.setVisibility(View.GONE);
            if (isPlayerReady() && !youTubePlayer.i() && wasPlaying) {
                youTubePlayer.play();
            }
        });
        findViewById(R.id.info).setOnClickListener(v -> {
            DialogHelper.showInfoDialog(ActivityTypeWordGame.this, R.string.info, getString(R.string.drag_to_move_not_vietnamese), R.string.ok, null);
        });

        // Two translators are used. requestTranslation tries the paragraph translator first, and
        // the word translator serves as the fallback; both show their text or error message in
        // translationBox.
        wordTranslator = new SentenceTranslator(AppContainer.getRepository());
        wordTranslator.addStateListener(new TranslationListener() {
            @Override
            public void onTranslationResult(TranslationResult result) {
                translationBox.setVisibility(View.VISIBLE);
                translationView.setText(ErrorMessages.getMessage(result));
            }
        });
        wordTranslator.setDataListener(new TranslationDataListener() {
            @Override
            public void onDataChanged() {
                translationBox.setVisibility(View.VISIBLE);
                translationView.setText(wordTranslator.getData().getTranslatedText());
            }
        });
        paragraphTranslator = new ParagraphTranslator(AppContainer.getContext());
        paragraphTranslator.addStateListener(new TranslationListener() {
            @Override
            public void onTranslationResult(TranslationResult result) {
                // For a state that is not a TranslationError, the shared timestamp is set if it is
                // still 0, any word call is cancelled, and the pending text goes to the word
                // translator. For the next 30 minutes, requestTranslation then uses the word
                // translator directly. An error state shows its message instead.
                if (!(result instanceof TranslationError)) {
                    if (MainActivity.paragraphTranslateFailedAt == 0) {
                        MainActivity.paragraphTranslateFailedAt = System.currentTimeMillis();
                    }
                    if (wordTranslationCall != null) {
                        wordTranslationCall.cancel();
                    }
                    wordTranslationCall = wordTranslator.translate(pendingTranslationText);
                } else {
                    translationBox.setVisibility(View.VISIBLE);
                    translationView.setText(ErrorMessages.getMessage(result));
                }
            }
        });
        paragraphTranslator.setDataListener(new TranslationDataListener() {
            @Override
            public void onDataChanged() {
                translationBox.setVisibility(View.VISIBLE);
                if (paragraphTranslator.getData() == null) {
                    return;
                }
                // The translated text is delivered through a JsCallback, and both the error text
                // and the result text are shown as they are.
                paragraphTranslator.getData().getTranslatedText(new JsCallback() {
                    @Override
                    public void onError(String text) {
                        translationView.setText(text);
                    }

                    @Override
                    public void onResult(String text) {
                        translationView.setText(text);
                    }
                });
            }
        });
        // These lists must exist before the resume path below calls setupSubtitles, which sorts
        // already-played words into them.
        skippedWords = new ArrayList<>();
        answeredWords = new ArrayList<>();
        statisticButton = findViewById(R.id.btn_statistic);
        reportButton = findViewById(R.id.btn_report);
        helpButton = findViewById(R.id.btn_help);
        firstRow = findViewById(R.id.row1);
        secondRow = findViewById(R.id.row2);
        resultView = findViewById(R.id.tv_result);

        repeatButton = findViewById(R.id.btn_repeat);
        skipButton = findViewById(R.id.btn_skip);
        // Repeat works only after UpdateTimeTask has paused at a subtitle and set currentSubtitle.
        // It replays from one millisecond after that subtitle's start and restarts the highlight
        // loop after 100 ms.
        repeatButton.setOnClickListener(v -> {
            if (isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                return;
            }
            if (currentSubtitle == null || youTubePlayer == null) {
                return;
            }
            float fromTime = currentSubtitle.getStart() * 1000f;
            youTubePlayer.e((int) fromTime + 1);
            youTubePlayer.play();
            highlightHandler.postDelayed(highlightTask, 100);
        });
        // Restart scrolls the subtitle list to the top, starts the video from position 0 and
        // restarts the highlight loop after 100 ms.
        findViewById(R.id.btn_restart).setOnClickListener(view -> {
            if (isActivityGone()) {
                return;
            }

            if (!isPlayerReady()) {
                return;
            }
            ScrollView scrollView = findViewById(R.id.scrv_subs_wrap);
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, 0);
            }
            youTubePlayer.e(0);
            youTubePlayer.play();
            highlightHandler.postDelayed(highlightTask, 100);
        });

        // This first listener only drops the head of the queue without recording it.
        // showHiddenWordTiles replaces it with a listener that routes the skip through
        // onWordAnswered, which records the word as skipped.
        skipButton.setOnClickListener(v -> {
            if (pendingWords != null && pendingWords.size() > 0) {
                pendingWords.remove(0);
            }
        });

        statisticButton.setOnClickListener(v -> {
            if (isPlayerReady()) {
                if (youTubePlayer.i()) {
                    youTubePlayer.pause();
                }
            }
            // The result dialog gets the total and the two lists as they stand, so opening it
            // mid-game shows partial counts.
            GameResultDialog.newInstance(
                    totalHiddenWords
                    , skippedWords
                    , answeredWords).show(getSupportFragmentManager(), "dialogFragment");
        });
        reportButton.setOnClickListener(v -> {
            DialogHelper.showReportDialog(ActivityTypeWordGame.this, R.string.msg_report_video, new DialogHelper.DialogInputListener() {
                @Override
                public void onInput(String text) {
                    // The report carries the signed-in account's email, or an empty string when no
                    // one is signed in, together with the user id and videoId.
                    String email = AccountUtils.isSignedIn() ? FirebaseAuth.getInstance().getCurrentUser().getEmail() : "";
                    new ReportVideoTask(AppContainer.getRepository()).report(UserIdProvider.getUserId(ActivityTypeWordGame.this), text, email, videoId);
                }

                @Override
                public void onCancel() {

                }
            });
        });
        helpButton.setOnClickListener(v -> {
            DialogHelper.showHelpDialog(this);
        });

        suggestLayout = findViewById(R.id.suggest_layout);
        toolsLayout = findViewById(R.id.tools);
        playerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.fragmentYouTube);
        // Player setup finishes asynchronously in onInitializationSuccess or
        // onInitializationFailure, so youTubePlayer stays null until one of them runs.
        playerFragment.initialize(NativeUtils.youtubeKey(AccountUtils.getAccountKey(App.getInstance())), this);
        // The remote value is split on commas. For example, "3,6" makes isAdExemptPack true when
        // the open counter is exactly 3 or 6.
        if (!TextUtils.isEmpty(RemoteConfig.getInstance().getFullScreenAdCounts()))
            adExemptPackIds = RemoteConfig.getInstance().getFullScreenAdCounts().split(",");

        findViewById(R.id.back).setOnClickListener(v -> {
            // The on-screen back button follows the same ad rules as onBackPressed, but without
            // the panel and player-ready checks.
            if (isAdExemptPack() && InterstitialAdManager.getInstance().getLoadedAd() != null && !App.isPremium()) {
                FullScreenAdsActivity.show(this);
            } else {
                if (InterstitialAdManager.getInstance().getLoadedAd() == null && !App.isPremium()) {
                    if (MainActivity.screenOpenCount > 0)
                        MainActivity.screenOpenCount--;
                }
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.noSub)).setText(R.string.loading_sub);

        // Only onVideoLoaded and onSubtitleAvailable do work; the other callbacks are empty or
        // return false. The loader is built with videoId and level as read in readArguments.
        gameLoader = new VideoGameLoader(this, new VideoGameCallback() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public boolean shouldRetry() {
                return false;
            }

            @Override
            public void onItemClick(VideoGameItem item) {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadEnd() {

            }

            @Override
            public boolean isAdded() {
                return false;
            }

            @Override
            public void onVideoLoaded(VideoResponse videoResponse) {
                if (isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                    return;
                }
                Video video = videoResponse.getData();
                LogoutDeviceInfo logoutDeviceInfo = videoResponse.getLogoutDeviceInfo();
                // When the response says this device is logged out and lists devices, playback is
                // paused and the device dialog is shown. No subtitles are built in that case.
                if (videoResponse.isLogout() && logoutDeviceInfo != null && logoutDeviceInfo.getLoggedInDevices() != null) {
                    if (youTubePlayer != null && youTubePlayer.i()) {
                        youTubePlayer.pause();
                    }
                    DialogHelper.showLogoutDeviceDialog(ActivityTypeWordGame.this, logoutDeviceInfo.getLoggedInDevices(), logoutDeviceInfo.getMaxConcurrentLoginDeviceNumber(), false);
                    return;
                }
                if (video != null) {
                    // Duration, thumbnail and title passed in the intent fill only fields the
                    // server left empty.
                    if (!TextUtils.isEmpty(videoDuration) && TextUtils.isEmpty(video.getDuration())) {
                        video.setDuration(videoDuration);
                    }
                    if (!TextUtils.isEmpty(videoThumb) && TextUtils.isEmpty(video.getThumb())) {
                        video.setThumb(videoThumb);
                    }
                    if (!TextUtils.isEmpty(videoTitle) && TextUtils.isEmpty(video.getTitle())) {
                        video.setTitle(videoTitle);
                    }
                    // A LatestVideo is created only when none exists, so a resume entry keeps its
                    // saved indices and video.
                    if (latestVideo == null) {
                        latestVideo = new LatestVideo();
                        latestVideo.setVideo(video);
                    }
                    setupSubtitles(video.getSubtitles());
                }
            }

            @Override
            public void onSubtitleAvailable(boolean available) {
                if (!available) {
                    TextView noSubtitle = findViewById(R.id.noSub);
                    noSubtitle.setText(R.string.no_sub_for_this_video);
                }
            }
        }, videoId, level);
        // Resume path: resumeMs is the saved subtitle's start plus one millisecond, so a start of
        // 42.0 s gives 42001. Subtitles are rebuilt from the stored video without a network
        // request; otherwise the loader's request runs.
        if (latestVideo != null && latestVideo.getCurrentSubIndex() > 0 && latestVideo.getVideo() != null && latestVideo.getVideo().getSubtitles() != null) {
            resumeMs = (int) (1000f * latestVideo.getVideo().getSubtitles().get(latestVideo.getCurrentSubIndex()).getStart()) + 1;
            setupSubtitles(latestVideo.getVideo().getSubtitles());
        } else
            gameLoader.getRequest().execute();

        slidingPanel = findViewById(R.id.sliding_layout);
        dictHeader = findViewById(R.id.header_slider);
        // When the dictionary panel is hidden, playback resumes only if wasPlaying was recorded as
        // true when the lookup began.
        dictHeader.attachToPanel(slidingPanel, new HeaderSlideDictView.OnSlideListener() {
            @Override
            public void onHidden() {
                if (isActivityGone()) {
                    return;
                }

                if (youTubePlayer != null && !youTubePlayer.i() && wasPlaying) {
                    youTubePlayer.play();
                }
            }
        }, this);
        slidingPanel.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelOpened(View panel) {

            }

            @Override
            public void onPanelClosed(View panel) {

            }

            // Expanding the panel also resumes playback under the same wasPlaying rule as hiding
            // it.
            @Override
            public void onPanelExpanded(View panel) {
                if (isActivityGone()) {
                    return;
                }

                if (youTubePlayer != null && !youTubePlayer.i() && wasPlaying) {
                    youTubePlayer.play();
                }
            }

            @Override
            public void onPanelHidden(View panel) {

            }
        });

        reservedHook();

        // Video details are loaded only for videos opened from a pack. The delay is taken from the
        // first field of the duration string. "12:34" gives 12 minutes, which is 720,000 ms. A
        // three-part value such as "1:02:03" gives 1 * 60 + 2 = 62 minutes. Without a colon, the
        // default of 3 minutes is used.
        if (!TextUtils.isEmpty(videoPackId)) {
            int completedTime = 3;
            if (!TextUtils.isEmpty(videoDuration) && videoDuration.contains(":")) {
                String[] time = videoDuration.split(":");
                // Integer.parseInt throws NumberFormatException on a field that is not a plain
                // integer, so the duration string must be digits separated by colons.
                completedTime = Integer.parseInt(time[0]);
                if (time.length == 3)
                    completedTime = completedTime * 60 + Integer.parseInt(time[1]);
            }
            Logger.log("AAAAAAAA", "completedTime " + completedTime);
            // The minute count is converted to milliseconds. The default of 3 gives 3 * 60 * 1000
            // = 180,000 ms.
            loadDelayHandler.postDelayed(loadDetailsTask, completedTime * 60 * 1000);
        }
    }

    /**
     * A saved instance state takes precedence over the intent, and both use the keys written by
     * onSaveInstanceState and the launch methods. From the intent, level defaults to 1; from a
     * bundle without the key, Bundle.getInt gives 0.
     */
    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            videoPackId = savedInstanceState.getString("extra_video_pack_id");
            videoId = savedInstanceState.getString("extra_video_id");
            videoThumb = savedInstanceState.getString("extra_video_thumb");
            videoDuration = savedInstanceState.getString("extra_video_duration");
            videoTitle = savedInstanceState.getString("extra_video_title");
            isVideoAvailable = savedInstanceState.getBoolean("extra_video");
            level = savedInstanceState.getInt("extra_extra_level");
        } else {
            videoPackId = getIntent().getStringExtra("extra_video_pack_id");
            videoId = getIntent().getStringExtra("extra_video_id");
            videoThumb = getIntent().getStringExtra("extra_video_thumb");
            videoDuration = getIntent().getStringExtra("extra_video_duration");
            videoTitle = getIntent().getStringExtra("extra_video_title");
            isVideoAvailable = getIntent().getBooleanExtra("extra_video", false);
            level = getIntent().getIntExtra("extra_extra_level", 1);
        }
        // Only launchWithVideoFlag sets this flag. With it, the app's stored LatestVideo becomes
        // the resume source used later in onCreate.
        if (isVideoAvailable) {
            latestVideo = App.getInstance().getLatestVideo();
        }
    }

    /**
     * The loop runs over the first row's child count and hides the same index in the second row,
     * so the second row needs at least as many tiles as the first.
     */
    private void hideLetterRows() {
        for (int i = 0; i < firstRow.getChildCount(); i++) {
            firstRow.getChildAt(i).setVisibility(View.GONE);
            secondRow.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * The panel is collapsed only when it is slid out at all, which keeps a closed panel from
     * being touched.
     */
    private void collapsePanel() {
        if (slidingPanel != null && slidingPanel.getSlideOffset() > 0) {
            slidingPanel.collapsePanel();
        }
    }

    /**
     * A new ad is requested only when none is held. After a shown ad is dismissed, the reference
     * is cleared and another load starts, so a later prompt can show again. A failed load leaves
     * the field null until the next onResume tries again.
     */
    private void loadRewardedAd() {
        if (rewardedAd == null) {
            RewardedAd.load(App.getInstance(),
                    RemoteConfig.getInstance().getRewardedAdUnitId(),
                    AdConfig.getInstance().buildAdRequest(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    rewardedAd = null;
                                    loadRewardedAd();
                                }
                            });
                        }
                    });
        }
    }

    private void reservedHook() {

    }

    /**
     * The local freeWordLimit is the remote limit on typed words, not the field of the same name.
     * For example, a limit of 10 and a stored count of 12 give true for a non-premium user who has
     * not earned a reward here.
     */
    private boolean shouldShowRewardedPrompt() {
        int freeWordLimit = RemoteConfig.getInstance().getFreeWordLimit();
        int resolvedWordCount = AppPreferences.getInstance().getTypedWordCount();
        return !App.isPremium() && resolvedWordCount > freeWordLimit && !rewardGranted;
    }

    /**
     * The dialog has three actions: dismiss only logs, upgrade opens PurchaseActivity, and watch
     * shows the loaded ad. When no ad is loaded, a toast appears instead. Earning the reward sets
     * rewardGranted, which turns the prompt off for this instance.
     */
    private void showRewardedPrompt() {
        Analytics.logAdShown(AdType.TYPE_WORD_IN_VIDEOS);
        DialogHelper.showRewardedAdDialog(ActivityTypeWordGame.this, getResources().getString(R.string.watch_ad_to_continue_video),
                view -> {
                    Analytics.logAdDismissed(AdType.TYPE_WORD_IN_VIDEOS);
                },
                view -> {
                    Analytics.logUpgradeClicked(AdType.TYPE_WORD_IN_VIDEOS);
                    Intent intent = new Intent(this, PurchaseActivity.class);
                    startActivity(intent);
                },
                view -> {
                    if (rewardedAd != null) {
                        rewardedAd.show(this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Analytics.logRewardEarned(AdType.TYPE_WORD_IN_VIDEOS);
                                Analytics.logEvent("ad_watched_video");
                                rewardGranted = true;
                            }
                        });
                    } else {
                        Toast.makeText(ActivityTypeWordGame.this, R.string.msg_load_video_ads, Toast.LENGTH_LONG).show();
                    }
                });
        return;
    }

    /**
     * Callbacks check this before touching views or the player. The isDestroyed test needs API 17,
     * so older devices rely on isFinishing alone.
     */
    private boolean isActivityGone() {
        if (isFinishing()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Both the player reference and the ready flag are needed. onSaveInstanceState nulls the
     * reference without clearing the flag, so the null check is what guards callbacks made after
     * that.
     */
    private boolean isPlayerReady() {
        return youTubePlayer != null && playerReady;
    }

    /**
     * One dot marker per character, so "cat" gives three markers and an empty word gives an empty
     * string.
     */
    private String maskWord(String word) {
        String mask = "";
        for (int i = 0; i < word.length(); i++) {
            mask = mask + "[img src=dot/]";
        }
        return mask;
    }

    /**
     * Runs once, from the delayed task, and only for videos opened with a pack id.
     */
    private void loadVideoDetails() {
        if (!TextUtils.isEmpty(videoPackId)) {
            VideoDetailsLoader videoLoader = new VideoDetailsLoader(AppContainer.getRepository(), videoId, videoPackId, 3);
            videoLoader.execute();
        }
    }

    /**
     * True when the current open count, as text, is in the remote list. For example, with ids
     * ["2","5"] and screenOpenCount 5 it is true.
     */
    private boolean isAdExemptPack() {
        return adExemptPackIds != null && Arrays.asList(adExemptPackIds).contains(String.valueOf(MainActivity.screenOpenCount));
    }

    /**
     * Called when request code 200 returns RESULT_OK, so a dictionary fragment in frame_lookup
     * reloads its content.
     */
    private void refreshDictionary() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_lookup);
        if (fragment instanceof DictionaryFragment)
            ((DictionaryFragment) fragment).reload();
    }

    /**
     * Starts the game for a video. The extras use the keys readArguments expects, and no pack id
     * or resume flag is set.
     */
    public static void launch(Context context, String videoId, String videoThumb, String videoTitle, String videoDuration, int level) {
        Intent intent = new Intent(context, ActivityTypeWordGame.class);
        intent.putExtra("extra_video_id", videoId);
        intent.putExtra("extra_video_thumb", videoThumb);
        intent.putExtra("extra_video_duration", videoDuration);
        intent.putExtra("extra_video_title", videoTitle);
        intent.putExtra("extra_extra_level", level);
        context.startActivity(intent);
    }

    /**
     * The same as launch, plus the extra_video flag, which makes readArguments take the app's
     * stored LatestVideo so the game resumes from its saved subtitle.
     */
    public static void launchWithVideoFlag(Context context, String videoId, String videoThumb, String videoTitle, String videoDuration, int level, boolean isVideoAvailable) {
        Intent intent = new Intent(context, ActivityTypeWordGame.class);
        intent.putExtra("extra_video_id", videoId);
        intent.putExtra("extra_video_thumb", videoThumb);
        intent.putExtra("extra_video_duration", videoDuration);
        intent.putExtra("extra_video_title", videoTitle);
        intent.putExtra("extra_video", isVideoAvailable);
        intent.putExtra("extra_extra_level", level);
        context.startActivity(intent);
    }

    /**
     * Starts the game from a Video inside a pack. The pack id enables the delayed details request
     * scheduled at the end of onCreate.
     */
    public static void launchFromVideo(Context context, String videoPackId, Video video, int level) {
        Intent intent = new Intent(context, ActivityTypeWordGame.class);
        intent.putExtra("extra_video_id", video.getVideoId());
        intent.putExtra("extra_video_pack_id", videoPackId);
        intent.putExtra("extra_video_thumb", video.getThumb());
        intent.putExtra("extra_video_duration", video.getDuration());
        intent.putExtra("extra_video_title", video.getTitle());
        intent.putExtra("extra_extra_level", level);
        context.startActivity(intent);
    }

    /**
     * Appends one dot marker per character of sample to text. For example, text "ca" with sample
     * "t" gives "ca" followed by one marker, which shows typed letters followed by the ones still
     * missing.
     */
    final String appendMask(String text, String sample) {
        for (int i = 0; i < sample.length(); i++) {
            text = text + "[img src=dot/]";
        }
        return text;
    }

    /**
     * Only restyles the row, setting background, text colour, play or pause icon and icon tints.
     * Callers set the row's selected flag themselves where it matters.
     */
    private void setRowSelected(View row, boolean selected) {
        TextView subText = row.findViewById(R.id.subText);
        if (selected) {
            row.setBackgroundColor(getResources().getColor(R.color.item_sub_game_selected));
            subText.setTextColor(getResources().getColor(R.color.text_item_sub_game_selected));
            ((ImageView) row.findViewById(R.id.subPlay)).setImageResource(R.drawable.ic_pause_video_svg);
            ((ImageView) row.findViewById(R.id.subPlay)).setColorFilter(getResources().getColor(R.color.color_selected_icon_sub));
            ((ImageView) row.findViewById(R.id.trans_text)).setColorFilter(getResources().getColor(R.color.color_selected_icon_sub));
        } else {
            ((ImageView) row.findViewById(R.id.subPlay)).setImageResource(R.drawable.ic_play_video_svg);
            row.setBackgroundColor(getResources().getColor(R.color.item_sub_game_default));
            subText.setTextColor(getResources().getColor(R.color.text_item_sub_game_default));
            ((ImageView) row.findViewById(R.id.subPlay)).setColorFilter(getResources().getColor(R.color.color_default_icon_sub));
            ((ImageView) row.findViewById(R.id.trans_text)).setColorFilter(getResources().getColor(R.color.color_default_icon_sub));
        }
    }

    /**
     * End-of-video dialog. Restart unstyles every row, clears the selection and currentSubtitle,
     * scrolls to the top and plays from position 0. More pauses playback and opens the result
     * dialog.
     */
    private void showResultDialog() {
        DialogHelper.showEndOfVideoDialog(this, new DialogHelper.DialogActionListener() {
            @Override
            public void onRestart() {
                for (int i = 0; i < subtitleCount; i++) {
                    RelativeLayout row = (RelativeLayout) subtitleContainer.getChildAt(i);
                    setRowSelected(row, false);
                }
                selectedIndex = -1;
                currentSubtitle = null;
                subtitleReset = true;
                findViewById(R.id.scrv_subs_wrap).scrollTo(0, 0);
                if (youTubePlayer != null) {
                    youTubePlayer.e(0);
                    youTubePlayer.play();
                }
            }

            @Override
            public void onMore() {
                if (isPlayerReady()) {
                    if (youTubePlayer.i()) {
                        youTubePlayer.pause();
                    }
                }
                GameResultDialog.newInstance(
                        totalHiddenWords
                        , skippedWords
                        , answeredWords).show(getSupportFragmentManager(), "dialogFragment");
            }
        });
    }

    /**
     * The player state is captured only while the panel is fully collapsed, so a second lookup
     * with the panel already open keeps the wasPlaying value from the first. The pause is
     * remembered in resumeIndex.
     */
    private void showDictionaryWord(String word, String sentence) {
        if (youTubePlayer != null && slidingPanel != null && slidingPanel.getSlideOffset() == 0) {
            wasPlaying = youTubePlayer.i();
            if (wasPlaying) {
                youTubePlayer.pause();
                resumeIndex = selectedIndex;
            }
        }
        if (dictHeader != null) {
            dictHeader.lookUp(word, sentence);
        }
    }

    /**
     * The list opens on the saved language, falling back to the first entry when the saved code is
     * not found. Choosing an item stores its code, updates the label and repeats the last
     * translation; requestTranslation ignores a null request.
     */
    private void showLanguagePicker() {
        String languageCode = AppPreferences.getInstance().getTranslateLanguage();
        List<String> langCodes = LanguageManager.getInstance(getApplicationContext()).getLanguageCodes();
        List<String> langNames = LanguageManager.getInstance(getApplicationContext()).getLanguageNames();

        int selectedIndex = langCodes.indexOf(languageCode);
        if (selectedIndex == -1)
            selectedIndex = 0;

        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title(R.string.select_your_language);
        dialog.items(langNames);
        dialog.alwaysCallSingleChoiceCallback();
        dialog.itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                AppPreferences.getInstance().setTranslateLanguage(langCodes.get(i));
                languageView.setText(langNames.get(i));
                requestTranslation(lastTranslationRequest);
                return false;
            }
        });
        dialog.show();
    }

    /**
     * Lays out letter tiles for the head of the queue and binds each tile to the typing logic. It
     * returns true whenever the queue is non-empty, and false when the queue is empty (after
     * hiding the tools) or when the word is longer than the tiles available. Layout happens only
     * while lastPromptIndex is -1 and the subtitle is not answered. Once isProcess is set, rows
     * and remainingWord are left alone, so partial progress survives a repeated layout.
     */
    private boolean showHiddenWordTiles(List<SubtitleHiddenWord> pendingWords, int currentSubIndex) {

        if (pendingWords != null && pendingWords.size() > 0) {
            SubtitleHiddenWord firstWord = pendingWords.get(0);
            if (firstWord != null) {
                if (lastPromptIndex == -1 && lastPromptIndex != currentSubIndex && !subtitles.get(currentSubIndex).isAnswered()) {
                    lastPromptIndex = currentSubIndex;
                    if (!firstWord.isProcess()) {
                        hideLetterRows();
                    }
                    // Words of up to 8 letters use only the first row; longer words also show the
                    // second row for letters 9 onward.
                    if (firstWord.getWord().length() > 8) {
                        firstRow.setVisibility(View.VISIBLE);
                        secondRow.setVisibility(View.VISIBLE);
                    } else {
                        firstRow.setVisibility(View.VISIBLE);
                        secondRow.setVisibility(View.GONE);
                    }
                    if (!firstWord.isProcess()) {
                        remainingWord = firstWord.getWord();
                        resultView.setText(maskWord(remainingWord));
                    }
                    // Each tile shows one letter of the sorted word. For "table", sorted to
                    // "abelt", tile 0 shows "a" and tile 4 shows "t", so tile order never gives
                    // away the spelling.
                    for (int i = 0; i < firstWord.getWord().length(); i++) {
                        final int index = i;
                        if (i < 8) {
                            if (!firstWord.isProcess()) {
                                firstRow.getChildAt(i).setVisibility(View.VISIBLE);
                            }
                            if (i >= firstRow.getChildCount()) {
                                return false;
                            }
                            firstRow.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A tap compares the tile's letter with the next expected
                                    // letter. If it matches, the letter is appended, the first
                                    // character is dropped, the tile is hidden and the progress is
                                    // shown. Example: for "cat" with prefix "c" and "at" left,
                                    // tapping "a" gives "ca" plus one dot. A wrong tap plays the
                                    // shake animation with the error background, restored when it
                                    // ends.
                                    if (remainingWord == null || remainingWord.length() == 0) {
                                        return;
                                    }
                                    firstWord.setIsProcess(true);
                                    CharSequence textValue = ((TextView) firstRow.getChildAt(index)).getText();
                                    if (textValue.equals(String.valueOf(remainingWord.charAt(0)))) {
                                        typedPrefix = typedPrefix + textValue;
                                        remainingWord = remainingWord.substring(1);
                                        firstRow.getChildAt(index).setVisibility(View.INVISIBLE);
                                        resultView.setText(appendMask(typedPrefix, remainingWord));
                                    } else {
                                        Animation anim = AnimationUtils.loadAnimation(ActivityTypeWordGame.this, R.anim.shake);
                                        anim.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {
                                                if (view != null) {
                                                    view.setBackground(getResources().getDrawable(R.drawable.bg_typing_error));
                                                }
                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                if (view != null) {
                                                    view.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_text_action_radius));
                                                }
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {
                                            }
                                        });
                                        view.clearAnimation();
                                        view.startAnimation(anim);
                                    }

                                    // When no letters remain, the correct-word animation plays and
                                    // onWordAnswered runs with the full word when it ends.
                                    // typedPrefix is cleared at once, so the next word starts
                                    // empty.
                                    if (remainingWord.length() == 0) {
                                        Animation anim = AnimationUtils.loadAnimation(ActivityTypeWordGame.this, R.anim.correct_word);
                                        anim.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                if (view != null) {
                                                    onWordAnswered(view, firstWord.getWord(), currentSubIndex);
                                                }
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {
                                            }
                                        });
                                        resultView.clearAnimation();
                                        resultView.startAnimation(anim);
                                        typedPrefix = "";
                                    }
                                }
                            });
                            ((TextView) firstRow.getChildAt(i)).setText(String.valueOf(sortLetters(firstWord.getWord()).charAt(i)));
                        } else {
                            // Letters from position 8 on map to the second row. In a 10-letter
                            // word, positions 8 and 9 use second-row tiles 0 and 1. Missing tiles
                            // are skipped, and too few tiles make the method return false.
                            int childIndex = i - 8;
                            if (childIndex >= secondRow.getChildCount()) {
                                return false;
                            }
                            if (secondRow.getChildAt(childIndex) == null) {
                                continue;
                            }
                            if (secondRow.getChildAt(childIndex).getVisibility() == View.GONE) {
                                secondRow.getChildAt(childIndex).setVisibility(View.VISIBLE);
                            }
                            // Same matching, shake and completion steps as the first-row handler,
                            // with the tile found at index - 8 in the second row.
                            secondRow.getChildAt(childIndex).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    firstWord.setIsProcess(true);
                                    CharSequence textValue = ((TextView) secondRow.getChildAt(index - 8)).getText();
                                    if (textValue.equals(String.valueOf(remainingWord.charAt(0)))) {
                                        typedPrefix = typedPrefix + textValue;
                                        remainingWord = remainingWord.substring(1);

                                        secondRow.getChildAt(index - 8).setVisibility(View.INVISIBLE);
                                        resultView.setText(appendMask(typedPrefix, remainingWord));
                                    } else {
                                        Animation anim = AnimationUtils.loadAnimation(ActivityTypeWordGame.this, R.anim.shake);
                                        anim.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {
                                                if (view != null) {
                                                    view.setBackground(getResources().getDrawable(R.drawable.bg_typing_error));
                                                }
                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                if (view != null) {
                                                    view.setBackground(getResources().getDrawable(R.drawable.bg_rectangle_text_action_radius));
                                                }
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {
                                            }
                                        });
                                        view.clearAnimation();
                                        view.startAnimation(anim);
                                    }
                                    if (remainingWord.length() == 0) {
                                        Animation anim = AnimationUtils.loadAnimation(ActivityTypeWordGame.this, R.anim.correct_word);
                                        anim.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                if (view != null) {
                                                    onWordAnswered(view, firstWord.getWord(), currentSubIndex);
                                                }
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {
                                            }
                                        });
                                        resultView.clearAnimation();
                                        resultView.startAnimation(anim);
                                        typedPrefix = "";
                                    }
                                }
                            });
                            ((TextView) secondRow.getChildAt(childIndex)).setText(String.valueOf(sortLetters(firstWord.getWord()).charAt(i)));
                        }
                    }
                }
            }

            // The skip button is rebound on every call with this call's subtitle index. A skip
            // goes through onWordAnswered with the skip marker, so the word is recorded as skipped
            // and the row is revealed.
            skipButton.setOnClickListener(v -> {
                onWordAnswered(v, "[tdt_skip]", currentSubIndex);
            });
            return true;
        } else {
            hideTools();
            return false;
        }
    }

    /**
     * Sorts the characters by char value. "table" gives "abelt", and upper-case letters sort
     * before lower-case ones. Null or empty input gives an empty string.
     */
    private String sortLetters(String chars) {
        if (TextUtils.isEmpty(chars)) {
            return "";
        }
        char[] myNameChars = chars.toCharArray();

        Arrays.sort(myNameChars);
        return new String(myNameChars);
    }

    /**
     * Shows a translation for the request. A null request, as when the picker is used before any
     * translation, does nothing. Both outstanding calls are cancelled first, so only the newest
     * result reaches the box.
     */
    private void requestTranslation(TranslationRequest request) {
        if (request == null) {
            return;
        }
        lastTranslationRequest = request;
        String text = request.text;
        if (paragraphTranslationCall != null) {
            paragraphTranslationCall.cancel();
        }
        if (wordTranslationCall != null) {
            wordTranslationCall.cancel();
        }
        pendingTranslationText = text;
        // The paragraph translator is used when no timestamp is set or 30 * 60 * 1000 = 1,800,000
        // ms have passed since it was set, in which case the timestamp is reset to 0. Otherwise
        // the word translator handles the text.
        if (MainActivity.paragraphTranslateFailedAt == 0 || System.currentTimeMillis() - MainActivity.paragraphTranslateFailedAt >= 30 * 60 * 1000) {
            MainActivity.paragraphTranslateFailedAt = 0;
            paragraphTranslationCall = paragraphTranslator.translate(text);
        } else {
            wordTranslationCall = wordTranslator.translate(text);
        }
        // The box shows a loading text at once, and the dictionary panel is collapsed so the two
        // do not overlap.
        translationBox.setVisibility(View.VISIBLE);
        translationView.setText(R.string.loading);
        collapsePanel();
    }

    /**
     * Handles a solved word or the skip marker for the subtitle at currentSubIndex. It can stop at
     * the rewarded gate, records and removes the head of the queue, reveals newly opened words in
     * the row, marks the subtitle answered, and resumes playback or reports completion.
     */
    final void onWordAnswered(View view, String answeredWord, int currentSubIndex) {
        if (isActivityGone()) {
            return;
        }

        // An empty queue, for example after the final word, only hides the tools.
        if (pendingWords == null || pendingWords.size() == 0) {
            hideTools();
            return;
        }

        // Gate check. With 20 words and freeWordLimit 5, it applies once fewer than 15 words
        // remain. If the prompt is due, playback pauses and either the login prompt (no ad loaded)
        // or the rewarded dialog appears. The word is not recorded, so the user must answer it
        // again.
        if (pendingWords.size() < totalHiddenWords - freeWordLimit && shouldShowRewardedPrompt()) {
            if (isPlayerReady()) {
                if (youTubePlayer.i()) {
                    youTubePlayer.pause();
                }
            }
            if (rewardedAd == null) {
                DialogHelper.showLoginPrompt(ActivityTypeWordGame.this);
            } else {
                showRewardedPrompt();
            }
            return;
        }

        // The head of the queue is compared without regard to case, and the skip marker always
        // passes. Any other word leaves the queue unchanged.
        if (pendingWords.get(0).getWord().equalsIgnoreCase(answeredWord) || answeredWord.equalsIgnoreCase("[tdt_skip]")) {
            RelativeLayout row = (RelativeLayout) subtitleContainer.getChildAt(currentSubIndex);
            TextViewWithImages txtSubText = row.findViewById(R.id.subText);

            // Row text starts from the stored content, in which unopened keys are still present,
            // so the keys can be replaced with words or markers below.
            String subText = subtitleTexts.get(currentSubIndex);

            if (answeredWord.equalsIgnoreCase("[tdt_skip]")) {
                skippedWords.add(pendingWords.get(0));
            } else {
                answeredWords.add(pendingWords.get(0));
            }
            pendingWords.remove(0);
            if (subtitles.get(currentSubIndex) != null && subtitles.get(currentSubIndex).getHiddenWords() != null) {
                for (SubtitleHiddenWord hiddenWord : subtitles.get(currentSubIndex).getHiddenWords()) {
                    // A word that is no longer queued and not yet open is opened now. It is
                    // flagged skipped when the marker was used, replaced in both the row text and
                    // the stored text, given the position of its key in the stored text (-1 if
                    // absent), and added to openedWords. The tiles are then laid out for the new
                    // head of the queue.
                    if (!pendingWords.contains(hiddenWord) && !hiddenWord.isOpen()) {
                        hiddenWord.setOpen(true);
                        if (answeredWord.equalsIgnoreCase("[tdt_skip]")) {
                            hiddenWord.setSkipped(true);
                        }
                        String text = subtitleTexts.get(currentSubIndex);

                        int position = text.indexOf(hiddenWord.getKey());
                        subText = subText.replace(hiddenWord.getKey(), hiddenWord.getWord());
                        String newSubtileText = text.replace(hiddenWord.getKey(), hiddenWord.getWord());
                        subtitleTexts.set(currentSubIndex, newSubtileText);
                        hiddenWord.setPosition(position);
                        openedWords.add(hiddenWord);
                        lastPromptIndex = -1;
                        showHiddenWordTiles(pendingWords, currentSubIndex);
                    } else {
                        // Words still hidden are masked. The current head of the queue gets the
                        // spin marker if the row has none yet, and every other key becomes a dot.
                        if (pendingWords.size() > 0 && pendingWords.get(0).equals(hiddenWord)) {
                            if (!subText.contains("[img src=spin/]")) {
                                subText = subText.replace(hiddenWord.getKey(), "[img src=spin/]");
                            } else {
                                subText = subText.replace(hiddenWord.getKey(), "[img src=dot/]");
                            }
                        } else {
                            subText = subText.replace(hiddenWord.getKey(), "[img src=dot/]");
                        }
                    }

                }
                // The row is redrawn with the rebuilt text and the words opened so far, which the
                // text view uses for the revealed words.
                txtSubText.setRevealedText(subText, openedWords);
            }
            // The subtitle counts as answered only when none of its hidden words is still queued.
            // The loop stops at the first queued word it finds.
            Subtitle thisSubtile = subtitles.get(currentSubIndex);
            if (thisSubtile.getHiddenWords() != null) {
                for (SubtitleHiddenWord hiddenWord : thisSubtile.getHiddenWords()) {
                    if (!pendingWords.contains(hiddenWord)) {
                        thisSubtile.setAnswered(true);
                    } else {
                        thisSubtile.setAnswered(false);
                        break;
                    }
                }
            }
            lastPromptIndex = -1;
            // Playback resumes from one second after the subtitle's start, once the subtitle is
            // answered and a row is selected. A start of 12.4 s gives 13.4, which the cast turns
            // into 13 before multiplying, so the player gets 13000.
            if (youTubePlayer != null && !youTubePlayer.i() && selectedIndex != -1 && subtitles.get(currentSubIndex).isAnswered()) {
                openedWords = new ArrayList<>();
                float fromTime = Math.max(0f, subtitles.get(currentSubIndex).getStart() + 1f);
                youTubePlayer.e((int) fromTime * 1000);
                youTubePlayer.play();
                highlightHandler.postDelayed(highlightTask, 100);
            }
        }
        // After removing the last word, a snackbar reports completion, and its More action opens
        // the end-of-video dialog.
        if (pendingWords.size() == 0) {
            Snackbar snackbar = Snackbar
                    .make(statisticButton, getString(R.string.msg_complete_video), Snackbar.LENGTH_LONG);
            snackbar.setAction(getString(R.string.more), v -> {
                showResultDialog();
            });
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                }
            });
            snackbar.show();
        }
    }

    /**
     * A user-recoverable error shows the library's error dialog with request code 1, and
     * onActivityResult initializes the player again for that code. Other errors show a plain
     * dialog with the error text.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorResult) {
        playerReady = true;
        Analytics.logError(errorResult.toString());
        if (errorResult.isUserRecoverableError()) {
            errorResult.getErrorDialog(this, 1).show();
        } else {
            DialogHelper.showErrorDialog(this, errorResult.toString());
        }
    }

    /**
     * Stores the player, after which isPlayerReady holds, and hands videoId and resumeMs to it.
     * The extra call with the same values runs only when the player was not restored.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        playerReady = true;
        player.f(this);
        player.b(this);
        youTubePlayer = player;
        player.c(false);
        if (!wasRestored) {
            player.d(videoId, resumeMs);
        }
        player.g(videoId, resumeMs);
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorCode) {
    }

    /**
     * Used by onActivityResult to initialize the same fragment again after a recoverable error.
     */
    protected YouTubePlayer.Provider getPlayerView() {
        return playerFragment;
    }

    @Override
    public void onBuffering(boolean b) {
    }

    @Override
    public void onLoaded(String s) {
    }

    /**
     * Reaching the end of the video logs an event and always shows the end-of-video dialog,
     * whether or not words remain.
     */
    @Override
    public void onVideoEnded() {
        Analytics.logEvent("video_play_end");
        showResultDialog();
    }

    /**
     * Each playback start restarts the highlight loop. When wasPlaying is false, meaning a lookup
     * found the video stopped, the start is paused at once and the flag reset to true, so the next
     * start goes ahead.
     */
    @Override
    public void onPlaying() {
        restartHighlightTask();
        if (!wasPlaying) {
            youTubePlayer.pause();
            wasPlaying = true;
        }
    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onLoading() {

    }

    /**
     * Removing before posting keeps a single 100 ms loop running, however many callbacks restart
     * it.
     */
    public void restartHighlightTask() {
        highlightHandler.removeCallbacks(highlightTask);
        highlightHandler.postDelayed(highlightTask, 100);
    }

    /**
     * Request code 1 comes from the player error dialog and initializes the player again. Code 200
     * with RESULT_OK reloads the dictionary fragment, and code 1882 finishes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            playerReady = false;
            getPlayerView().initialize(NativeUtils.youtubeKey(AccountUtils.getAccountKey(App.getInstance())), this);
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            refreshDictionary();
        } else if (requestCode == 1882) {
            finish();
        }
    }

    /**
     * Back first collapses an open dictionary panel and is ignored while the player is not ready.
     * After that, a loaded interstitial is shown to non-premium users when the open count matches
     * the remote list. Otherwise the counter is lowered when no interstitial is loaded, and the
     * screen closes.
     */
    @Override
    public void onBackPressed() {
        if (slidingPanel != null && slidingPanel.getSlideOffset() > 0) {
            slidingPanel.collapsePanel();
        } else if (!playerReady) {
            return;
        } else if (isAdExemptPack() && InterstitialAdManager.getInstance().getLoadedAd() != null && !App.isPremium()) {
            FullScreenAdsActivity.show(ActivityTypeWordGame.this);
        } else {
            if (InterstitialAdManager.getInstance().getLoadedAd() == null && !App.isPremium()) {
                if (MainActivity.screenOpenCount > 0)
                    MainActivity.screenOpenCount--;
            }
            super.onBackPressed();
        }
    }

    /**
     * Cancels the delayed details task and both translation calls, releases the translators, saves
     * progress for non-premium users, releases the player and drops the game lists. The highlight
     * callbacks are removed as well, so the loop cannot run against the nulled lists.
     */
    @Override
    protected void onDestroy() {
        loadDelayHandler.removeCallbacks(loadDetailsTask);
        if (paragraphTranslationCall != null) {
            paragraphTranslationCall.cancel();
        }
        if (wordTranslationCall != null) {
            wordTranslationCall.cancel();
        }
        if (paragraphTranslator != null) {
            paragraphTranslator.release();
        }
        if (wordTranslator != null) {
            wordTranslator.release();
        }
        DialogHelper.dismissAll();
        if (!App.isPremium()) {
            AppPreferences.getInstance().saveProgress();
        }
        if (youTubePlayer != null) {
            youTubePlayer.release();
        }
        if (playerFragment != null) {
            playerFragment = null;
        }
        tempHiddenWords = null;
        subtitles = null;
        subtitleTexts = null;
        pendingWords = null;
        skippedWords = null;
        answeredWords = null;
        if (highlightHandler != null) {
            highlightHandler.removeCallbacks(highlightTask);
        }
        DialogHelper.dismissAll();
        super.onDestroy();
    }

    /**
     * The player's position is stored in resumeMs for onResume. Any exception is swallowed, which
     * leaves the previous value in place.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (youTubePlayer != null) {
                resumeMs = youTubePlayer.a();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Pausing stops the highlight loop and puts the play icon back on the selected row. The row
     * keeps its selected colours.
     */
    @Override
    public void onPaused() {
        Logger.log("VideoGame", "onPaused()");
        highlightHandler.removeCallbacks(highlightTask);
        if (selectedIndex != -1) {
            ((ImageView) subtitleContainer.getChildAt(selectedIndex).findViewById(R.id.subPlay)).setImageResource(R.drawable.ic_play_video_svg);
        }
        Logger.log("VideoGame", "removeCallbacks(this.mUpdateTimeTask)");
    }

    /**
     * For non-premium users a rewarded ad is preloaded before super.onResume. The language label
     * is then refreshed. A null player, as after onSaveInstanceState, or an IllegalStateException
     * from the player makes the fragment initialize again, with playerReady cleared until the
     * callback runs.
     */
    @Override
    protected void onResume() {
        if (!App.isPremium()) {
            loadRewardedAd();
        }
        super.onResume();
        Analytics.logScreenView(this);
        String langCode = AppPreferences.getInstance().getTranslateLanguage();
        String language = (String) LanguageManager.getInstance(getApplicationContext()).getLanguageNameMap().get(langCode);
        languageView.setText(language);
        try {
            if (youTubePlayer != null && !youTubePlayer.i()) {
                youTubePlayer.g(videoId, resumeMs);
            } else if (youTubePlayer == null) {
                playerReady = false;
                playerFragment.initialize(NativeUtils.youtubeKey(AccountUtils.getAccountKey(App.getInstance())), this);
            }
        } catch (IllegalStateException e) {
            playerReady = false;
            playerFragment.initialize(NativeUtils.youtubeKey(AccountUtils.getAccountKey(App.getInstance())), this);
        }
    }

    /**
     * The player is released and the reference nulled before saving, so the next onResume takes
     * the initialization branch. The values are written under the keys readArguments reads.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (youTubePlayer != null) {
            youTubePlayer.release();
        }
        youTubePlayer = null;
        super.onSaveInstanceState(outState);
        outState.putString("extra_video_pack_id", videoPackId);
        outState.putString("extra_video_id", videoId);
        outState.putString("extra_video_thumb", videoThumb);
        outState.putString("extra_video_duration", videoDuration);
        outState.putString("extra_video_title", videoTitle);
        outState.putBoolean("extra_video", isVideoAvailable);
        outState.putInt("extra_extra_level", level);
    }

    /**
     * On stop, the resume entry is saved when the video has more than four subtitles and the index
     * test passes. It stores the typing mode, the selected subtitle, hidden index 0 and the level
     * as text. Otherwise, reaching the last subtitle records a watch in WatchStatsTracker.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Logger.log("VideoGame", "CurrentSUb: " + selectedIndex);
        if (latestVideo != null) {
            if (latestVideo.getVideo() != null && latestVideo.getVideo().getSubtitles() != null && latestVideo.getVideo().getSubtitles().size() > 4 && (selectedIndex > 0 || selectedIndex < latestVideo.getVideo().getSubtitles().size() - 1)) {
                latestVideo.setPlayMode("typing");
                latestVideo.setCurrentSubIndex(selectedIndex);
                latestVideo.setCurrentHiddenIndex(0);
                latestVideo.setLevel("" + level);
                new LatestVideoStore(null).save(latestVideo);
            } else if (latestVideo.getVideo() != null && latestVideo.getVideo().getSubtitles() != null && selectedIndex == latestVideo.getVideo().getSubtitles().size() - 1) {
                new WatchStatsTracker().record();
            }
        }
    }

    @Override
    public void onStopped() {
        highlightHandler.removeCallbacks(highlightTask);
    }

    /**
     * A seek resets lastPromptIndex so tiles can be laid out again, and restyles every row whose
     * selected flag is off. Rows still flagged as selected keep their styling.
     */
    @Override
    public void onSeekTo(int i) {
        lastPromptIndex = -1;
        highlightedIndices.clear();
        for (int index = 0; index < subtitleCount; index++) {
            RelativeLayout row = (RelativeLayout) subtitleContainer.getChildAt(index);
            if (row.isSelected()) {
                continue;
            }
            setRowSelected(row, false);
        }
    }

    @Override
    public void onVideoStarted() {
        Analytics.logEvent("video_play_start");
    }

    /**
     * The 100 ms loop behind the game. While playback runs, it rebuilds masked rows, moves the
     * highlight to the row whose start has passed, and pauses at the end of a subtitle that still
     * has queued words. When the player is not playing, it removes itself.
     */
    class UpdateTimeTask implements Runnable {
        @Override
        public void run() {
            if (youTubePlayer == null) {
                return;
            }
            if (isActivityGone()) {
                return;
            }

            if (youTubePlayer.i()) {
                long currentPosition = youTubePlayer.a();
                ScrollView scrollView = findViewById(R.id.scrv_subs_wrap);
                for (int i = 0; subtitles != null && i < subtitleCount; i++) {
                    toolsLayout.setVisibility(View.INVISIBLE);
                    RelativeLayout row = (RelativeLayout) subtitleContainer.getChildAt(i);
                    TextViewWithImages txtSubText = row.findViewById(R.id.subText);

                    // While the queue is non-empty, each subtitle with hidden words is rebuilt.
                    // Opened words are written in, the first queued word of the head's subtitle
                    // gets the spin marker, and later queued words in a row that already has a
                    // spin marker become dots.
                    if (showHiddenWordTiles(pendingWords, i)) {
                        if (subtitles.get(i).getHiddenWords() != null && subtitles.get(i).getHiddenWords().size() > 0) {
                            String subText = subtitles.get(i).getContent();

                            tempHiddenWords = new ArrayList<>();

                            for (SubtitleHiddenWord hiddenWord : subtitles.get(i).getHiddenWords()) {
                                if (!pendingWords.contains(hiddenWord)) {
                                    int position = subText.indexOf(hiddenWord.getKey());

                                    hiddenWord.setOpen(true);
                                    hiddenWord.setPosition(position);
                                    tempHiddenWords.add(hiddenWord);
                                    String text = subtitleTexts.get(i);
                                    String newSubtileText = text.replace(hiddenWord.getKey(), hiddenWord.getWord());
                                    subtitleTexts.set(i, newSubtileText);
                                    subText = subText.replace(hiddenWord.getKey(), hiddenWord.getWord());
                                } else {
                                    if (hiddenWord.getSubId().equalsIgnoreCase(pendingWords.get(0).getSubId()) && !subText.contains("[img src=spin/]")) {
                                        subText = subText.replace(hiddenWord.getKey(), "[img src=spin/]");
                                    } else {
                                        if (subText.contains("[img src=spin/]")) {
                                            subText = subText.replace(hiddenWord.getKey(), "[img src=dot/]");
                                        } else {
                                            // Subtitles not reached yet are left as they are.
                                            subText = ":tdtnone:";
                                        }
                                    }
                                }
                            }
                            if (txtSubText != null && !subText.equalsIgnoreCase(":tdtnone:")) {
                                // A subtitle counts as answered when its rebuilt text has neither
                                // spin nor dot markers left.
                                subtitles.get(i).setAnswered(!subText.contains("[img src=spin/]") && !subText.contains("[img src=dot/]"));
                                txtSubText.setRevealedText(subText, tempHiddenWords);
                            }
                        }
                        suggestLayout.setVisibility(View.VISIBLE);
                    }
                    // Every subtitle whose start has passed is selected in turn, so the last one
                    // wins. With starts of 0, 2.5 and 5.0 s at position 3000 ms, row 0 and then
                    // row 1 are selected. The list scrolls to 200 px above the row's top, except
                    // for the last row.
                    float fromTime = subtitles.get(i).getStart() * 1000f;
                    if (fromTime < currentPosition) {
                        if (selectedIndex != i) {
                            if (selectedIndex != -1) {
                                row = (RelativeLayout) subtitleContainer.getChildAt(selectedIndex);
                                row.setSelected(false);
                                setRowSelected(row, false);
                            }
                            row = (RelativeLayout) subtitleContainer.getChildAt(i);
                            row.setSelected(true);
                            setRowSelected(row, true);
                            if (i + 1 < subtitleCount) {
                                int y = row.getTop();
                                scrollView.scrollTo(0, y - 200);
                            }
                            selectedIndex = i;
                            // Once a subtitle's end, start plus duration in milliseconds, has
                            // passed (13000 ms for a start of 10 s lasting 3 s), any queued word
                            // in it pauses playback, shows the tools, sets currentSubtitle and
                            // returns without reposting. If no word is queued, openedWords is
                            // cleared.
                            if (subtitles.get(i).getHiddenWords() != null && subtitles.get(i).getStart() * 1000f + subtitles.get(i).getDuration() * 1000f < currentPosition) {
                                for (SubtitleHiddenWord word : subtitles.get(i).getHiddenWords()) {
                                    if (word.isOpen()) {
                                        openedWords.add(word);
                                    }
                                    if (pendingWords.contains(word)) {
                                        currentSubtitle = subtitles.get(i);
                                        youTubePlayer.pause();
                                        toolsLayout.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                }
                                openedWords.clear();
                            }
                        }
                    }
                }
                // Reposting here continues the loop. A pause at a pending word returns before this
                // line, and onPlaying restarts the loop later.
                highlightHandler.postDelayed(highlightTask, 100);
            } else {
                highlightHandler.removeCallbacks(highlightTask);
            }
        }
    }
}
