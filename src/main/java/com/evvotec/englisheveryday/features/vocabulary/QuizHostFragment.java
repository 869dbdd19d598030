/*
 * Runs a vocabulary study session in two phases: new words are first shown one at a time as detail
 * cards, then the words the learner kept are quizzed again and again until each reaches its
 * maximum quiz level. The activity-scoped word LiveData feeds wordsObserver, which rebuilds
 * allWords and lets categorizeWords choose either a new-word list (pendingWords) or a ready quiz
 * list (sessionWords). In the quiz phase buildSession takes a small batch ordered by quiz level,
 * and showCurrentWord builds each word's sequence of question types and swaps in the matching
 * child fragment. Answers flow through onWordStatusChanged, onWordDone and advanceQuiz, and
 * finishSession overlays the result screen, hands mastered and failed words to the shared view
 * model and prepares the next session. The word lists, currentIndex and isAnswering are shared by
 * all these callbacks, and every categorizeWords call replaces sessionWords, pendingWords,
 * answeredWords and retryWords.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.SpeakEvent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.activities.BaseActivity;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.UserLevel2;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import app.analytics.AppUtils;
import unnamed.AppPreferences;
import app.analytics.AppPrefs;
import app.analytics.DialogHelper;
import analytics.breadcrumbs.AnalyticsLogger;
import app.database.DatabaseManager;
import app.dict.request.VocabSyncService;
import app.events.UseDbChangeEvent;
import unnamed.WorkRequestBuilder;
import app.feedback.ChoiceDialogFragment;
import app.feedback.FeedbackCallback;
import app.feedback.FeedbackDialogListener;
import app.feedback.ModeChoiceDialog;
import app.feedback.WordAnswerDialog;
import app.feedback.WrongAnswerDialog;
import app.vocab.sync.LearningDeviceSync;
import util.DateHelper;
import util.CommonUtils;
import unnamed.Analytics4;
import util.KeyboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

import it.sephiroth.android.library.tooltip.Tooltip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

/**
 * Child question, detail and list fragments report back through WordDetailListener and
 * WordListListener, and BackHandler exposes canGoBack and goBack for back presses.
 */
@AndroidEntryPoint
public class QuizHostFragment extends VocabularyHiltFragment
        implements WordDetailFragment.WordDetailListener, WordListListener, BackHandler {

    /**
     * Activity-scoped source of the word list; its words and loading LiveData drive wordsObserver
     * and loadingObserver.
     */
    private WordViewModel wordsViewModel;
    /**
     * Working list of every delivered word, rebuilt by wordsObserver; categorizeWords, fillChoices
     * and the restart paths all read from it.
     */
    private ArrayList<Word> allWords;
    /**
     * Words quizzed in the current session, and advanceQuiz measures completion against its size.
     * After categorizeWords it may be a subList view of a local bucket, and after nextAfterAnswer
     * it is the answeredWords list itself, so removals from it reach those lists too.
     */
    private List<Word> sessionWords;
    /**
     * New words still waiting to be shown as detail cards; entry 0 is the card on screen during
     * the new-word phase.
     */
    private List<Word> pendingWords;
    /**
     * New words the learner marked as learned; once pendingWords runs out or this list reaches
     * getMaxNumberWordForNew, it becomes sessionWords.
     */
    private List<Word> answeredWords;
    /**
     * Batch returned by buildSession and indexed by currentIndex.
     */
    private List<Word> currentQueue;
    /**
     * Position in currentQueue of the word on screen; reset to 0 each time a new batch is built.
     */
    private int currentIndex = 0;
    private int quizCount = 0;
    /**
     * Full sorted list of due words when the session came from them; finishSession uses its size
     * in the restart message.
     */
    private List<Word> retryWords;
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Largest quiz session, read from preferences when the fragment is constructed and read again
     * in onPositionChanged and onListEmpty.
     */
    private int sessionSize = AppPrefs.getInstance().getMaxNumberWordForReview();
    /**
     * Outcome lists filled by onWordDone: completedWords holds finished session words,
     * masteredWords those that leveled up, failedWords those that did not; all three are cleared
     * on each restart.
     */
    private List<Word> completedWords, masteredWords, failedWords;
    private WordListViewModel vocabViewModel;
    private VocabViewModel cardViewModel;
    /**
     * Picks WordPracticeFragment over WordQuizFragment for "b" questions; set to false once a word
     * detail is opened.
     */
    private boolean useFirstQuizMode = true;
    private LearningDeviceSync learningSync;
    /**
     * Question-type codes for the word on screen, rebuilt by showCurrentWord and indexed by the
     * word's quiz level.
     */
    private List<String> quizSequence = new ArrayList<>();

    /**
     * Id and text from the arguments of a word to put first; matchesPreferredWord compares them
     * trimmed and lower-cased.
     */
    private String preferredWordId;
    private String preferredWordText;
    /**
     * Set once buildSession has promoted the preferred word, so later batches keep their own
     * order.
     */
    private boolean preferredWordShown = false;

    /**
     * Mirrors the loading LiveData and is passed to the result screen in finishSession.
     */
    private boolean autoAdvance = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional; without them both preferred fields stay null and
        // moveMatchToFront never finds a match.
        if (getArguments() != null) {
            preferredWordId = getArguments().getString("arg_preferred_word_id");
            preferredWordText = getArguments().getString("arg_preferred_word_text");
        }

        // Hiding the keyboard on touch is switched off while the quiz is attached and switched
        // back on in onDetach.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setHideKeyboardOnTouch(false);
        }
        sessionWords = new ArrayList<>();
        pendingWords = new ArrayList<>();
        answeredWords = new ArrayList<>();
        currentQueue = new ArrayList<>();
        retryWords = new ArrayList<>();
        completedWords = new ArrayList<>();
        masteredWords = new ArrayList<>();
        failedWords = new ArrayList<>();
        // The window resizes for the soft keyboard while this screen is attached; onDetach
        // switches it back to pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // All three view models are scoped to the activity, so their state is shared with the
        // activity's other fragments and outlives this one.
        vocabViewModel = new ViewModelProvider(requireActivity()).get(WordListViewModel.class);
        wordsViewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);
        cardViewModel = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);
        completedWords = new ArrayList<>();
        failedWords = new ArrayList<>();
        masteredWords = new ArrayList<>();

        new VocabSyncService().updateLearningTime();
        // The guard prevents a second registration, which EventBus rejects with an exception for a
        // subscriber already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The device sync is registered in onViewCreated and unregistered in onDestroyView.
        learningSync = new LearningDeviceSync();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_learning, container, false);
    }

    @Override
    public void onDestroy() {
        // Both observers were attached with the activity as lifecycle owner, so they would stay
        // active after this fragment is gone unless removed here.
        wordsViewModel.getWords().removeObserver(wordsObserver);
        wordsViewModel.getLoading().removeObserver(loadingObserver);
        // Resetting the shared LiveData to an empty list means a later observer of it receives
        // that empty list instead of this session's words.
        wordsViewModel.getWords().setValue(new ArrayList<Word>());
        allWords = null;
        sessionWords = null;
        pendingWords = null;
        answeredWords = null;
        currentQueue = null;
        retryWords = null;
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // allWords stays empty until wordsObserver delivers the first list.
        allWords = new ArrayList<>();
        answeredWords = new ArrayList<>();
        bindViews(view);
        // LiveData hands its current value to a new observer once the activity is started, so an
        // already loaded word list starts the session without a new load.
        wordsViewModel.getWords().observe(requireActivity(), wordsObserver);
        wordsViewModel.getLoading().observe(this.requireActivity(), loadingObserver);
        learningSync.registerLearningDevice(new LearningDeviceSync.LearningDeviceListener() {
            @Override
            public void onDeviceLoaded(String androidId) {
                // When the loaded device id is non-empty and differs from this device's id, a
                // message is shown whose action hides the keyboard and pops this screen off the
                // activity back stack.
                if (getActivity() != null && !androidId.isEmpty() && !androidId.equalsIgnoreCase(CommonUtils.getAndroidId(getActivity()))) {
                    DialogHelper.showActionMessage(getActivity(), getString(R.string.msg_other_device_sync), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            KeyboardUtils.hideSoftKeyboard(getActivity());
                            requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    });
                }
            }
        });
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail_study");
    }

    /**
     * Restarts the session with a freshly read sessionSize whenever the reported position differs
     * from the current one; quiz levels are reset first so every word is grouped again from
     * scratch.
     */
    @Override
    public void onPositionChanged(int position) {
        if (position != sessionSize) {
            sessionSize = AppPrefs.getInstance().getMaxNumberWordForReview();
            for (Word w : allWords) {
                w.resetQuizBoxLevel();
            }
            currentIndex = 0;
            categorizeWords(allWords);
            completedWords.clear();
            failedWords.clear();
            masteredWords.clear();
            // A non-empty sessionWords starts the quiz phase; otherwise the new-word phase resumes
            // with the first pending word.
            if ((sessionWords != null && sessionWords.size() != 0)) {
                progressBar.setMax(sessionWords.size() - 1);
                progressBar.setProgress(currentIndex);
                currentQueue = buildSession(sessionWords);
                showCurrentWord(currentQueue);
            } else {
                showNextWord(false);
            }
        }
    }

    /**
     * Ignored unless resumed, so a callback arriving while paused changes nothing.
     */
    @Override
    public void onSelectionCleared() {
        if (!isResumed()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
        // Three outcomes: rebuild the quiz batch, resume the new-word cards, or, with nothing left
        // to study, pop this screen and call handleQuizFlow(false) on a HostActivity.
        if (sessionWords.size() > 0) {
            AppUtils.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail_study");
            currentQueue = buildSession(sessionWords);
            showCurrentWord(currentQueue);
        } else if (pendingWords.size() != 0 || answeredWords.size() != 0) {
            AppUtils.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail_study");
            showNextWord(false);
        } else {
            requireActivity().getSupportFragmentManager().popBackStack();
            if (getActivity() != null && getActivity() instanceof HostActivity) {
                ((HostActivity) getActivity()).handleQuizFlow(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the question for the word at currentIndex. The type is quizSequence[quizLevel - 1], so
     * each level reached moves the word to the next type; a new word with two writing counts and
     * one of each other type gets o, d, a, b, c, a, and at level 3 it shows
     * QuizVocabWritingFragment.
     */
    private void showCurrentWord(List<Word> words) {
        if (words.size() > 0 && currentIndex <= words.size() - 1) {
            Word word = words.get(currentIndex);
            // Per-type counts come from preferences, with separate values for new and review
            // words; a count of zero leaves that type out of the sequence.
            int numberQuizzTypeA = word.isNewWord() ? AppPrefs.getInstance().getNumberQuizWritingForNew() : AppPrefs.getInstance().getNumberQuizWritingForReview();
            int numberQuizzTypeB = word.isNewWord() ? AppPrefs.getInstance().getNumberQuizListeningForNew() : AppPrefs.getInstance().getNumberQuizListeningForReview();
            int numberQuizzTypeC = word.isNewWord() ? AppPrefs.getInstance().getNumberQuizMultiChoiceForNew() : AppPrefs.getInstance().getNumberQuizMultiChoiceForReview();
            int numberQuizzTypeD = word.isNewWord() ? AppPrefs.getInstance().getNumberQuizTrueFalseForNew2() : AppPrefs.getInstance().getNumberQuizTrueFalseForReview2();

            ArrayList<String> quizzArrayA = new ArrayList<>();
            while(quizzArrayA.size() < numberQuizzTypeA) {
                quizzArrayA.add("a");
            };

            ArrayList<String> quizzArrayD = new ArrayList<>();
            while(quizzArrayD.size() < numberQuizzTypeD) {
                quizzArrayD.add("d");
            };

            ArrayList<String> quizzArrayB = new ArrayList<>();
            while(quizzArrayB.size() < numberQuizzTypeB) {
                quizzArrayB.add("b");
            };

            ArrayList<String> quizzArrayC = new ArrayList<>();
            while(quizzArrayC.size() < numberQuizzTypeC) {
                quizzArrayC.add("c");
            };

            // New words get the "d" group first and an extra "o" step at index 0, which shows
            // InsetsHelper; review words start with the "a" group.
            if(word.isNewWord()) {
                quizSequence = buildQuizSequence(quizzArrayD, quizzArrayA, quizzArrayB, quizzArrayC);
                quizSequence.add(0, "o");
            } else {
                quizSequence = buildQuizSequence(quizzArrayA, quizzArrayD, quizzArrayB, quizzArrayC);
            }
        }

        // The progress bar replaces the percent text used during the new-word phase.
        progressText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // With an empty list this check fails, so no question is shown and only the progress
        // widgets change.
        if (currentIndex <= words.size() - 1) {
            Word w = words.get(currentIndex);
            // Levels 0 and 1 both map to the first entry.
            int quizNumber = w.getQuizLevel() - 1;
            if (quizNumber < 0) {
                quizNumber = 0;
            }
            // A level past the end of the sequence shows no new fragment, but the word is still
            // selected and its choices refreshed.
            if (quizNumber < quizSequence.size()) {
                String next = quizSequence.get(quizNumber);
                if (next.equalsIgnoreCase("o")) {
                    showFragment(new InsetsHelper(), w);
                } else if (next.equalsIgnoreCase("a")) {
                    showFragment(new QuizVocabWritingFragment(), w);
                } else if (next.equalsIgnoreCase("b")) {
                    if (useFirstQuizMode) {
                        showFragment(new WordPracticeFragment(), w);
                    } else {
                        showFragment(new WordQuizFragment(), w);
                    }
                } else if (next.equalsIgnoreCase("c")) {
                    showFragment(new WordQuizFragment(), w);
                } else if (next.equalsIgnoreCase("d")) {
                    showFragment(new WordReviewFragment(), w);
                }
            }
            // The selected word and its choice list reach the question fragment through
            // cardViewModel.
            cardViewModel.setSelectedWord(w);
            fillChoices(w);
            // Progress is computed over the whole sessionWords, not just the current batch.
            updateProgress(sessionWords);
        }
    }

    /**
     * Shows the first pending word as a detail card. A WordDetailFragment already present is
     * animated instead of replaced, and the selected word changes only at the animation end;
     * isAnswering stays true in between so answers are not recorded during the slide.
     */
    private void showNextWord(final boolean animated) {

        // Nothing pending leaves the screen as it is.
        if (pendingWords == null || pendingWords.size() == 0) {
            return;
        }

        progressText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        // With shuffling on, a preferred word found by moveMatchToFront keeps position 0 and only
        // the rest are shuffled; otherwise the whole list is shuffled.
        if (AppPrefs.getInstance().isQuizShuffleNewWord()) {
            boolean foundMatch = moveMatchToFront(pendingWords);
            if (foundMatch && pendingWords.size() > 1) {
                Collections.shuffle(pendingWords.subList(1, pendingWords.size()));
            } else {
                Collections.shuffle(pendingWords);
            }
        }

        final Word nextWord = pendingWords.get(0);

        if (getAnswerFragment() != null && getAnswerFragment() instanceof WordDetailFragment) {
            final WordDetailFragment detailFragment = (WordDetailFragment) getAnswerFragment();
            if (animated) {
                detailFragment.slideOutAnimation(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isAnswering = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        cardViewModel.setSelectedWord(nextWord);
                        logWordEvent(nextWord);
                        isAnswering = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            } else {
                detailFragment.slideInAnimation(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isAnswering = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        cardViewModel.setSelectedWord(nextWord);
                        logWordEvent(nextWord);
                        isAnswering = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

        } else {
            showFragment(new WordDetailFragment(), nextWord);
            cardViewModel.setSelectedWord(nextWord);
            logWordEvent(nextWord); // Play audio directly
        }
        // The text is formatted with the answered count and the new-word limit from preferences,
        // e.g. 3 and 10.
        String percentProgress = String.format(App.getInstance().getString(R.string.progress_percent), answeredWords.size(), AppPrefs.getInstance().getMaxNumberWordForNew());
        progressText.setText(percentProgress);

    }

    /**
     * Ends a quiz session: overlays the result screen on the child back stack, hands the results
     * to vocabViewModel and prepares the next session.
     */
    private void finishSession() {
        // Show the session result on top of the current fragment
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_bottom,  // enter
                        R.anim.zoom_out,  // exit
                        R.anim.fade_in,   // popEnter
                        R.anim.slide_out_bottom   // popExit
                )
                .add(R.id.fragmentContainer, WordLearnFragment.newInstance(autoAdvance))
                .addToBackStack(null)
                .commit();
        // Copies are handed over because failedWords and masteredWords are cleared a few lines
        // below.
        vocabViewModel.setAllWords(allWords);
        List<Word> wordsNeedLearn = new ArrayList<>(failedWords);
        vocabViewModel.setLearnedWords(wordsNeedLearn);
        List<Word> wordsKnown = new ArrayList<>(masteredWords);
        vocabViewModel.setFavoriteWords(wordsKnown);
        completedWords.clear();
        failedWords.clear();
        masteredWords.clear();
        if (retryWords != null) {
            retryWords.clear();
        }
        // restart and msg become the single entry of the map passed to setKeywordTranslations.
        boolean restart = false;
        String msg = "";
        currentIndex = 0;

        // must reset
        for (Word w : allWords) {
            w.resetQuizBoxLevel();
        }
        // categorizeWords replaces sessionWords, pendingWords, answeredWords and retryWords, so
        // the checks below see the next session's lists rather than the finished one's.
        categorizeWords(allWords);

        if (answeredWords == null) {
            answeredWords = new ArrayList<>();
        }
        if (pendingWords == null) {
            pendingWords = new ArrayList<>();
        }

        // restart is true when the next session has due words, with a message naming their count,
        // or when it has any words at all; msg stays empty in the second case.
        if (retryWords != null && retryWords.size() > 0) {
            msg = String.format(getString(R.string.msg_restart_quiz), retryWords.size());
            restart = true;
        } else if ((sessionWords != null && sessionWords.size() > 0) || answeredWords.size() != 0 || pendingWords.size() != 0) {
            restart = true;
        }


        // A raw map with one Boolean key; with 4 due words it holds true mapped to the restart
        // message formatted with 4.
        Map map = new HashMap();
        map.put(restart, msg);
        vocabViewModel.setKeywordTranslations(map);
    }


    /**
     * Marks the word as skipped, saves it and finishes it through onWordDone, which drops it from
     * sessionWords because the skip flag is set.
     */
    private void skipWord(Word word) {
        word.setSkipLearn(true);
        new VocabSyncService().updateWord(word);
        onWordDone(word);
        sessionWords.remove(word);
    }

    /**
     * Speaks the word only while quiz auto-play is on; the event carries the isAutoSpeakUs
     * preference.
     */
    private void logWordEvent(Word word) {
        //Auto play audio if enalbe
        if(!AppPreferences.getInstance().isQuizAutoPlayAudio()) return;
        EventBus.getDefault().post(new SpeakEvent(word, AppPrefs.getInstance().isAutoSpeakUs()));
    }

    /**
     * Moves the word's next repetition to the start of the chosen day, saves it and finishes it; a
     * word without repetition data is only removed and finished.
     */
    private void rescheduleWord(int day, Word word) {
        sessionWords.remove(word);
        if (word.getSrTime() != null) {
            SpacedRepetition sr = word.getSrTime();
            sr.setDate(DateHelper.dayStartMillis(day));
            word.setSrTime(sr);
            new VocabSyncService().updateWord(word);
        }
        onWordDone(word);
    }

    /**
     * Question fragments live in fragmentQuestion, while overlays such as settings, the word list
     * and results go into fragmentContainer.
     */
    private Fragment getAnswerFragment() {
        return getChildFragmentManager().findFragmentById(R.id.fragmentQuestion);
    }

    /**
     * Matches by id ignoring case; entries with a null id never match, and -1 means absent.
     */
    private int indexOfWord(List<Word> list, Word word) {
        if (list == null || list.size() == 0 || word == null) {
            return -1;
        }
        int index = 0;
        for (Word w : list) {
            if (w.getId() != null && w.getId().equalsIgnoreCase(word.getId())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Returns the next batch of words below their max quiz level, highest level first. Each
     * level's words are shuffled, and level 1 words are then ordered by repetition state, highest
     * first; words at or above max level are left out.
     */
    private List<Word> buildSession(List<Word> words) {
        // The comparator sorts keys in descending order, so levels 1, 3 and 2 are visited as 3, 2,
        // 1.
        Map<Integer, ArrayList<Word>> levelMap = new TreeMap<>(new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                if (o2 > o1) {
                    return 1;
                } else if (o1 > o2) {
                    return -1;
                }
                return 0;
            }
        });

        ArrayList<Word> mappedList = new ArrayList<>();
        for (Word w : words) {
            int level = w.getQuizLevel();
            if (level >= w.getMaxQuizLevel()) {
                mappedList.add(w);
            } else {
                if (levelMap.containsKey(level)) {
                    levelMap.get(level).add(w);
                } else {
                    ArrayList<Word> wordList = new ArrayList<>();
                    wordList.add(w);
                    levelMap.put(level, wordList);
                }
            }
        }

        //order keys in descending
        List<Word> correctedWords = new ArrayList<>();
        Set<Integer> keySet = levelMap.keySet();
        for (Integer level : keySet) {
            ArrayList<Word> levelList = levelMap.get(level);
            if (levelList != null) {
                Collections.shuffle(levelList);
                // Collections.sort is stable, so level 1 words with equal state keep their
                // shuffled order.
                if (level == 1) {
                    Collections.sort(levelList, new Comparator<Word>() {
                        @Override
                        public int compare(Word w1, Word w2) {
                            long d1 = 0, d2 = 0;
                            if (w1.getSrTime() != null) {
                                d1 = w1.getSrTime().getState();
                            }
                            if (w2.getSrTime() != null) {
                                d2 = w2.getSrTime().getState();
                            }
                            if (d2 > d1) {
                                return 1;
                            } else if (d2 < d1) {
                                return -1;
                            }
                            return 0;
                        }
                    });
                }
                correctedWords.addAll(levelList);
            }
        }

        List<Word> finalList;
        if (correctedWords.size() > 0) {
            // The preferred word is promoted only by the first call that finds it.
            if (!preferredWordShown && moveMatchToFront(correctedWords)) {
                preferredWordShown = true;
            }
            // Up to 7 words are returned in full and from 8 on the batch is cut to 5: 7 words give
            // 7 - 5 = 2, so all 7 stay, while 8 give 3, so 5 are kept.
            int displayListSize = correctedWords.size() - 5;
            if (displayListSize <= 2) {
                displayListSize = correctedWords.size();
            } else {
                displayListSize = 5;
            }
            // The result is a subList view of correctedWords, a local list nothing else holds.
            finalList = correctedWords.subList(0, displayListSize);
        } else {
            // With every word at max level the grouping is empty, and showCurrentWord then shows
            // no question.
            if (correctedWords.size() == 0) {
                return correctedWords;
            } else {
                finalList = correctedWords.subList(0, Math.min(5, correctedWords.size()));
            }
        }
        return finalList;
    }

    /**
     * Publishes 1 to 4 answer options: up to three other learnable words drawn at random plus the
     * word itself, in shuffled order.
     */
    private void fillChoices(Word correctWord) {
        List<Word> filteredWords = new ArrayList<>();
        for (Word w : allWords) {
            if (w != null && w.getId() != null && !w.getId().equals(correctWord.getId()) && w.canStartLearn()) {
                filteredWords.add(w);
            }
        }
        List<Word> sampleWords = new ArrayList<>();
        Random random = new Random();
        // With 4 or more candidates, three distinct ones are drawn within 101 tries; with 1 to 3,
        // all of them within 11 tries, so a run of repeated draws can leave fewer.
        if (filteredWords.size() >= 4) {
            int rand = 0;
            while (sampleWords.size() < 3 && rand <= 100) {
                Word w = filteredWords.get(random.nextInt(filteredWords.size()));
                rand++;
                if (!sampleWords.contains(w)) {
                    sampleWords.add(w);
                }
            }
        } else if (filteredWords.size() >= 1) {
            int rand = 0;
            while (sampleWords.size() < filteredWords.size() && rand <= 10) {
                Word w = filteredWords.get(random.nextInt(filteredWords.size()));
                rand++;
                if (!sampleWords.contains(w)) {
                    sampleWords.add(w);
                }
            }
        }
        // With no other learnable word the only option is the answer itself.
        if (sampleWords.size() == 0) {
            sampleWords.add(correctWord);
        } else {
            sampleWords.add(random.nextInt(sampleWords.size()), correctWord);
        }
        Collections.shuffle(sampleWords);
        cardViewModel.setWordList(sampleWords);
    }

    /**
     * The back button hides the keyboard and pops this screen from the activity; the settings
     * button adds VocabularySettingsFragment over fragmentContainer on the child back stack, where
     * canGoBack finds it.
     */
    private void bindViews(View container) {
        progressText = container.findViewById(R.id.progressText);
        progressBar = container.findViewById(R.id.progressBar);
        progressBar.setIndeterminate(false);

        View backButton = container.findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftKeyboard(getActivity());
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        View settingsButton = container.findViewById(R.id.btnSettings);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftKeyboard(getActivity());
                getChildFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.anim.slide_in_bottom,  // enter
                                R.anim.zoom_out,  // exit
                                R.anim.fade_in,   // popEnter
                                R.anim.slide_out_bottom   // popExit
                        )
                        .add(R.id.fragmentContainer, new VocabularySettingsFragment())
                        .addToBackStack("QuizSettingFragment")
                        .commit();
            }
        });

        // The tooltip is marked as shown before it is displayed, so it appears at most once while
        // that preference is kept.
        if (!AppPrefs.getInstance().isTooltipSettingQuizV2Shown()) {
            AppPrefs.getInstance().markSettingQuizV2TooltipShown();
            DialogHelper.showTooltip(getContext(), settingsButton, R.string.msg_help_setting_quiz_button, Tooltip.Gravity.BOTTOM);
        }
    }

    /**
     * Compares the trimmed, lower-cased id first, then the word text; an empty preferred value
     * never matches.
     */
    private boolean matchesPreferredWord(Word word) {
        if (word == null) {
            return false;
        }
        String preferredId = normalizeText(preferredWordId);
        String wordId = normalizeText(word.getId());
        if (!preferredId.isEmpty() && preferredId.equals(wordId)) {
            return true;
        }
        String preferredText = normalizeText(preferredWordText);
        String wordText = normalizeText(word.getWord());
        return !preferredText.isEmpty() && preferredText.equals(wordText);
    }

    /**
     * Sorts learnable words into buckets and picks the next session from the first rule that
     * applies: many just-downgraded words, words due for review now, just-downgraded words joined
     * to the review-learn words, enough review-learn words, new words, any review-learn words, and
     * finally levelled words by repetition date.
     */
    private void categorizeWords(List<Word> allWords) {
        ArrayList<Word> newWords = new ArrayList<>();
        ArrayList<Word> ffWords = new ArrayList<>();//level1
        ArrayList<Word> sfWords = new ArrayList<>();//level 2
        ArrayList<Word> tfWords = new ArrayList<>();//level 3
        ArrayList<Word> foWords = new ArrayList<>();//level 4
        ArrayList<Word> fiWords = new ArrayList<>();//level 5
        ArrayList<Word> siWords = new ArrayList<>(); //other
        ArrayList<Word> diffWords = new ArrayList<>();
        ArrayList<Word> skipWords = new ArrayList<>();
        ArrayList<Word> unlearnedWords = new ArrayList<>();
        ArrayList<Word> reviewLearnWords = new ArrayList<>();
        SpacedRepetition sr;

        for (Word w : allWords) {
            // Words that cannot start learning join no bucket.
            if (!w.canStartLearn()) {
                continue;
            }
            sr = w.getSrTime();
            if (sr != null) {
                // The due and just-downgraded checks come before the level switch, so such words
                // are not also placed by level.
                if (w.isRequireReviewNow()) {
                    diffWords.add(w);
                    continue;
                }

                if (w.isJustDownLevel()) {
                    skipWords.add(w);
                    continue;
                }
                // LEVEL6 to LEVEL11 share one bucket, and a NEW state is handled like a word with
                // no repetition data.
                switch (sr.getObjectState()) {
                    case LEVEL1:
                        ffWords.add(w);
                        break;
                    case LEVEL2:
                        sfWords.add(w);
                        break;
                    case LEVEL3:
                        tfWords.add(w);
                        break;
                    case LEVEL4:
                        foWords.add(w);
                        break;
                    case LEVEL5:
                        fiWords.add(w);
                        break;
                    case LEVEL6:
                    case LEVEL7:
                    case LEVEL8:
                    case LEVEL9:
                    case LEVEL10:
                    case LEVEL11:
                        siWords.add(w);
                        break;
                    case NEW:
                        if (w.isreview_learn()) {
                            reviewLearnWords.add(w);
                        } else {
                            newWords.add(w);
                        }
                        break;
                }
            } else {
                if (w.isreview_learn()) {
                    reviewLearnWords.add(w);
                } else {
                    newWords.add(w);
                }
            }
        }
        ArrayList<Word> wordList;
        // With sessionSize 10, eight or more just-downgraded words form the session by themselves,
        // cut to at most 10.
        if (skipWords.size() >= sessionSize - 2) {
            sessionWords = skipWords.subList(0, Math.min(sessionSize, skipWords.size()));
            pendingWords = new ArrayList<>();
            answeredWords = new ArrayList<>();
            retryWords = new ArrayList<>();
        } else if (diffWords.size() > 0) {
            //show words that mustbe reviewed
            Collections.sort(diffWords, new Comparator<Word>() {
                @Override
                public int compare(Word w1, Word w2) {
                    long wordRank1 = 0;
                    long wordRank2 = 0;
                    SpacedRepetition sr1 = w1.getSrTime();
                    if (sr1 != null) {
                        wordRank1 = w1.getSrTime().getState();
                    }
                    SpacedRepetition sr2 = w2.getSrTime();
                    if (sr2 != null) {
                        wordRank2 = w2.getSrTime().getState();
                    }
                    if (wordRank2 > wordRank1) {
                        return 1;
                    } else if (wordRank2 < wordRank1) {
                        return -1;
                    }
                    return 0;
                }
            });
            // Due words are ordered by repetition state, highest first; then the preferred word is
            // moved ahead and just-downgraded words are put before all of them.
            moveMatchToFront(diffWords);
            if (skipWords.size() > 0) {
                diffWords.addAll(0, skipWords);
            }
            // The whole list is used when it exceeds sessionSize by at most 2: with sessionSize
            // 10, 12 words all stay and 13 are cut to 10.
            int displayListSize = diffWords.size() - sessionSize;
            if (displayListSize <= 2) {
                displayListSize = diffWords.size();
            } else {
                displayListSize = sessionSize;
            }
            sessionWords = diffWords.subList(0, displayListSize);
            // retryWords is the full list and sessionWords a view of its head, so removing a word
            // from sessionWords also removes it from retryWords.
            retryWords = diffWords;
            pendingWords = new ArrayList<>();
            answeredWords = new ArrayList<>();
        } else if (skipWords.size() > 0) {
            // Just-downgraded words go to the front of the review-learn words, which then follow
            // the same three rules as the branches below.
            reviewLearnWords.addAll(0, skipWords);
            // Review-learn words alone fill a session once they reach the new-word limit from
            // preferences.
            if (reviewLearnWords.size() >= AppPrefs.getInstance().getMaxNumberWordForNew()) {
                sessionWords = reviewLearnWords.subList(0, AppPrefs.getInstance().getMaxNumberWordForNew());
                pendingWords = new ArrayList<>();
                answeredWords = new ArrayList<>();
                retryWords = new ArrayList<>();
            } else if (newWords.size() > 0) {
                // With new words present, the review-learn words count as already answered, so the
                // card phase shows only the new words and hands both groups to the quiz at its
                // end.
                if (reviewLearnWords.size() > 0) {
                    moveMatchToFront(reviewLearnWords);
                    pendingWords = newWords;
                    answeredWords = reviewLearnWords;
                    sessionWords = new ArrayList<>();
                    retryWords = new ArrayList<>();
                } else {
                    moveMatchToFront(newWords);
                    pendingWords = newWords;
                    answeredWords = new ArrayList<>();
                    sessionWords = new ArrayList<>();
                    retryWords = new ArrayList<>();
                }
            } else if (reviewLearnWords.size() > 0) {
                sessionWords = reviewLearnWords;
                answeredWords = new ArrayList<>();
                pendingWords = new ArrayList<>();
                retryWords = new ArrayList<>();
            }
        } else if (reviewLearnWords.size() >= AppPrefs.getInstance().getMaxNumberWordForNew()) {
            sessionWords = reviewLearnWords.subList(0, AppPrefs.getInstance().getMaxNumberWordForNew());
            pendingWords = new ArrayList<>();
            answeredWords = new ArrayList<>();
            retryWords = new ArrayList<>();
        } else if (newWords.size() > 0) {
            if (reviewLearnWords.size() > 0) {
                moveMatchToFront(reviewLearnWords);
                pendingWords = newWords;
                answeredWords = reviewLearnWords;
                sessionWords = new ArrayList<>();
                retryWords = new ArrayList<>();
            } else {
                moveMatchToFront(newWords);
                pendingWords = newWords;
                answeredWords = new ArrayList<>();
                sessionWords = new ArrayList<>();
                retryWords = new ArrayList<>();
            }
        } else if (reviewLearnWords.size() > 0) {
            sessionWords = reviewLearnWords;
            answeredWords = new ArrayList<>();
            pendingWords = new ArrayList<>();
            retryWords = new ArrayList<>();
        } else {
            // Only levelled words remain: each level is shuffled and the lists joined, then sorted
            // by repetition date, earliest first, with the stable sort keeping the shuffled order
            // among equal dates.
            wordList = new ArrayList<>();

            Collections.shuffle(fiWords);
            wordList.addAll(fiWords);

            Collections.shuffle(foWords);
            wordList.addAll(foWords);

            Collections.shuffle(tfWords);
            wordList.addAll(tfWords);

            Collections.shuffle(sfWords);
            wordList.addAll(sfWords);

            Collections.shuffle(ffWords);
            wordList.addAll(ffWords);

            Collections.shuffle(siWords);
            wordList.addAll(siWords);

            if (wordList.size() > 0) {
                Collections.sort(wordList, new Comparator<Word>() {
                    @Override
                    public int compare(Word w1, Word w2) {
                        long date1 = 0;
                        long date2 = 0;
                        if (w1.getSrTime() != null) {
                            date1 = w1.getSrTime().getDate();
                        }

                        if (w2.getSrTime() != null) {
                            date2 = w2.getSrTime().getDate();
                        }

                        if (date1 > date2) {
                            return 1;
                        } else if (date1 < date2) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }

            // The earliest sessionSize words form the session; an empty result leaves both phases
            // with nothing to show.
            if (wordList.size() > 0) {
                if (wordList.size() >= sessionSize) {
                    sessionWords = wordList.subList(0, sessionSize);
                } else {
                    sessionWords = wordList;
                }
            } else {
                sessionWords = new ArrayList<>();
            }
            answeredWords = new ArrayList<>();
            pendingWords = new ArrayList<>();
            retryWords = new ArrayList<>();
        }
    }

    /**
     * Merges the per-type groups into one sequence: first one entry of each non-empty group in
     * argument order, then the remaining copies, added round by round. Groups d, a a, b, c give d
     * a b c, then the second a, so d a b c a.
     */
    private ArrayList<String> buildQuizSequence(ArrayList<String> ...quizzArray) {
        ArrayList<String> result = new ArrayList<>();

        //1. Take the first quiz type of every non-empty group
        int totalItems = 0;
        // totalItems is the length the result must reach; the loop below stops once it does.
        for(ArrayList<String> quizz : quizzArray) {
            if(quizz.size() > 0) {
                totalItems+=quizz.size();
                result.add(quizz.get(0));
            }
        }
        // The head holds one entry per type, and its order sets the order of each later round.
        ArrayList<String> quizzOriginalArray = new ArrayList<>(result); //keep default quizz list

        //2. Interleave the remaining members of each group
        while(result.size() < totalItems) {
            for(int i=0; i< quizzOriginalArray.size(); i++) {
                String quizzType = quizzOriginalArray.get(i);
                for(ArrayList<String> quizz : quizzArray) {
                    if (quizz.size() < 1) continue;

                    inner:for (int idx = 1; idx < quizz.size(); idx++) {
                        String toCompare = quizz.get(idx);
                        if (quizzType.equalsIgnoreCase(toCompare)) {
                            //Count current items of this quiz type in result
                            int count = 0;
                            for (int j = 0; j < result.size(); j++) {
                                if (result.get(j).equalsIgnoreCase(quizzType)) {
                                    count++;
                                }
                            }

                            //Add and check indexes overflow
                            if (count < quizz.size()) {
                                // A repeated type goes to index head size plus copies already
                                // present when that index lies inside the list, otherwise at the
                                // end: a head of 4 with one a present targets index 5, beyond a
                                // 4-entry list, so the a is appended.
                                if (quizzOriginalArray.size() + count < result.size()) {
                                    result.add(quizzOriginalArray.size() + count, quizz.get(idx));
                                    break inner;
                                }
                                result.add(quizz.get(idx));
                            }
                            break inner;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Moves the first preferred word to index 0, keeping the order of the rest, and returns true
     * when a match exists, even one already first; x, y, p becomes p, x, y.
     */
    private boolean moveMatchToFront(List<Word> words) {
        if (words == null || words.isEmpty()) {
            return false;
        }
        int matchIndex = -1;
        for (int i = 0; i < words.size(); i++) {
            if (matchesPreferredWord(words.get(i))) {
                matchIndex = i;
                break;
            }
        }
        // -1 means no match and 0 means already first; neither changes the list.
        if (matchIndex <= 0) {
            return matchIndex == 0;
        }
        Word match = words.remove(matchIndex);
        words.add(0, match);
        return true;
    }

    private String normalizeText(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * Fills the bar by quiz level: each word at level L of 2 or more adds (L - 1) / total, and the
     * maximum is (maxLevel - 1) * 100. Four words at levels 1, 2, 2, 3 give 0.5 + 0.5 = 1.0, so
     * 100 of 200 when the max level is 3.
     */
    private void updateProgress(List<Word> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // The first word's max level is used for the whole list.
        final int maxLevel = list.get(0).getMaxQuizLevel();
        Map<Integer, ArrayList<Word>> levelMap = new TreeMap<>(new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                if (o2 > o1) {
                    return 1;
                } else if (o1 > o2) {
                    return -1;
                }
                return 0;
            }
        });

        for (Word w : list) {
            int level = w.getQuizLevel();
            if (levelMap.containsKey(level)) {
                levelMap.get(level).add(w);
            } else {
                ArrayList<Word> wordList = new ArrayList<>();
                wordList.add(w);
                levelMap.put(level, wordList);
            }
        }

        float fillPercent = 0;

        Set<Integer> keySet = levelMap.keySet();
        int totalWords = list.size();
        for (Integer level : keySet) {
            if (level >= 2) {
                if (levelMap.get(level) != null) {
                    fillPercent += (float) ((level - 1) * levelMap.get(level).size()) / (float) totalWords;
                }
            }
        }

        progressBar.setMax((maxLevel - 1) * 100);
        progressBar.setProgress((int) (fillPercent * 100));
    }

    /**
     * Replaces the question area with the given fragment; commit is asynchronous, so the new
     * fragment appears after the current call returns.
     */
    private void showFragment(Fragment fragment, Word word) {
        // Each question and detail fragment reads its word from the "extra_word" argument in onCreate.
        Bundle args = new Bundle();
        args.putParcelable("extra_word", word);
        fragment.setArguments(args);
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_bottom,  // enter
                        R.anim.zoom_out,  // exit
                        R.anim.fade_in,   // popEnter
                        R.anim.slide_out_bottom   // popExit
                )
                .replace(R.id.fragmentQuestion, fragment)
                .commit();
    }

    /**
     * Runs when words leave the list: they are removed from allWords, the lists are sorted again,
     * and the screen goes on with the quiz, the delayed result screen or the next new word. An
     * empty list does nothing.
     */
    @Override
    public void onWordsLoaded(ArrayList<Word> words) {
        if (words.size() > 0) {
            for (Word word : words) {
                if (allWords != null) {
                    allWords.remove(word);
                }
            }
            categorizeWords(allWords);
            // Same switch as nextAfterAnswer: the quiz starts once no new word is pending or the
            // new-word limit is reached.
            if (pendingWords.size() == 0 || answeredWords.size() == AppPrefs.getInstance().getMaxNumberWordForNew()) {
                sessionWords = answeredWords;
                if (sessionWords.size() > 0) {
                    currentQueue = buildSession(sessionWords);
                    showCurrentWord(currentQueue);
                } else {
                    // The delay lets the last card transition play before the result screen is
                    // added; a screen left in the meantime adds nothing.
                    progressText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded()) {
                                finishSession();
                            }
                        }
                    }, 1200);
                }
            } else {
                showNextWord(false);
            }
        }
    }

    /**
     * Asks through a choice dialog what to do with the word. Confirm marks it skipped, drops it
     * from pendingWords, saves it and moves on without animation; skip loads every learnable word
     * into wordsViewModel and opens WordListFragment2 over fragmentContainer on the child back
     * stack; cancel does nothing.
     */
    @Override
    public void onWordRemove(Word word) {
        if (word == null) {
            return;
        }
        try {
            ChoiceDialogFragment fragment = new ChoiceDialogFragment();
            fragment.setListener(new ChoiceDialogFragment.ChoiceDialogListener() {
                @Override
                public void onConfirm() {
                    word.setSkipLearn(true);
                    pendingWords.remove(word);
                    new VocabSyncService().updateWord(word);
                    nextAfterAnswer(false);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onSkip() {
                    // The list screen opens only while this fragment is resumed.
                    if (!isResumed()) {
                        return;
                    }
                    ArrayList<Word> validWords = new ArrayList<>();
                    for (Word w : allWords) {
                        if (w.canStartLearn()) {
                            validWords.add(w);
                        }
                    }

                    wordsViewModel.loadWords(validWords, false);

                    getChildFragmentManager().beginTransaction()
                            .setCustomAnimations(
                                    R.anim.slide_in_bottom,  // enter
                                    R.anim.zoom_out,  // exit
                                    R.anim.fade_in,   // popEnter
                                    R.anim.slide_out_bottom   // popExit
                            )
                            .add(R.id.fragmentContainer, new WordListFragment2(), "SkipMultiWordFragment")
                            .addToBackStack("SkipMultiWordFragment")
                            .commit();
                }
            });
            fragment.show(getChildFragmentManager(), "DialogAnswerInCorrectFragment");
        } catch (Exception e) {
            // A failure to show the dialog is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    /**
     * Finishes the word as a quiz word through onWordDone.
     */
    @Override
    public void onWordRemoved(Word word) {
        onWordDone(word);
    }

    /**
     * Moves a new word from pending to answered, saves it and shows the next card with animation;
     * isAnswering drops repeat taps until the card transition finishes.
     */
    @Override
    public void onWordMarkLearned(Word word) {
        if (word == null) {
            return;
        }
        if (isAnswering) {
            return;
        }
        isAnswering = true;

        word.setAnswer(true);
        pendingWords.remove(word);
        answeredWords.add(word);
        new VocabSyncService().updateWord(word);
        nextAfterAnswer(true);
    }

    /**
     * markKnow is applied and the word leaves the card flow without joining answeredWords, the
     * list that later becomes the quiz list.
     */
    @Override
    public void onWordReview(Word word) {
        if (word == null) {
            return;
        }
        if (isAnswering) {
            return;
        }
        isAnswering = true;

        word.markKnow();
        pendingWords.remove(word);
        new VocabSyncService().updateWord(word);
        nextAfterAnswer(true);
    }

    /**
     * Same restart as onPositionChanged, without the position check.
     */
    @Override
    public void onListEmpty() {
        sessionSize = AppPrefs.getInstance().getMaxNumberWordForReview();

        // must reset
        for (Word w : allWords) {
            w.resetQuizBoxLevel();
        }
        currentIndex = 0;
        categorizeWords(allWords);
        completedWords.clear();
        failedWords.clear();
        masteredWords.clear();
        if (sessionWords != null && sessionWords.size() != 0) {
            progressBar.setMax(sessionWords.size() - 1);
            progressBar.setProgress(currentIndex);
            currentQueue = buildSession(sessionWords);
            showCurrentWord(currentQueue);
        } else {
            showNextWord(false);
        }
    }

    /**
     * Switches from cards to the quiz once no word is pending or answeredWords reaches the limit;
     * with no answered words the session ends at once. isAnswering is cleared here because no card
     * animation follows.
     */
    private void nextAfterAnswer(final boolean animated) {
        if (pendingWords.size() == 0 || answeredWords.size() == AppPrefs.getInstance().getMaxNumberWordForNew()) {
            sessionWords = answeredWords;
            if (sessionWords.size() > 0) {
                currentQueue = buildSession(sessionWords);
                showCurrentWord(currentQueue);
            } else {
                finishSession();
            }
            isAnswering = false;
        } else {
            showNextWord(animated);
        }
    }

    /**
     * Set while an answer is handled or a detail card slides; onWordMarkLearned and onWordReview
     * ignore calls while it is true.
     */
    boolean isAnswering = false;

    /**
     * Records a word whose quiz pass ended. Only words at their max level that are still in the
     * session count toward completion.
     * Words that leveled up are counted as mastered, and the rest as failed. A "not sure" word
     * waits for the dialog before the quiz advances.
     */
    public void onWordDone(Word selectedWord) {

        // Skipped words leave the session, so they no longer count toward its size.
        if (selectedWord.isSkipLearn()) {
            sessionWords.remove(selectedWord);
        }

        // Words below max level just advance; the outcome lists, the completion count and saving
        // apply only at max level.
        if (selectedWord.getQuizLevel() >= selectedWord.getMaxQuizLevel()) {
            // A null level-up result puts the word in neither outcome list, though it can still
            // count as completed.
            if (selectedWord.isLevelUp() != null) {
                if (selectedWord.isLevelUp()) {
                    if (selectedWord.getSrTime() != null) {

                        // The study_word event fires for leveled-up words whose repetition state
                        // is LEVEL1.
                        if (selectedWord.getSrTime().getState() == UserLevel2.LEVEL1.getId()) {
                            Analytics4.logAnalyticsEvent("study_word");
                        }

                        AppUtils.logAnalyticsEvent("vocab_memory_level", "vocab_level", selectedWord.getSrTime().getState());
                    }
                    masteredWords.add(selectedWord);
                } else {
                    failedWords.add(selectedWord);
                }
            }

            // Words removed from sessionWords earlier, such as rescheduled or skipped ones, are
            // not counted, because the session size already shrank by them.
            if (sessionWords.contains(selectedWord)) completedWords.add(selectedWord);
            new VocabSyncService().updateWord(selectedWord);
            // For a not-sure word the quiz waits for the dialog: send calls backToLevel1, dismiss
            // calls backToPrevLevel, and cancel leaves the word as is; each then advances.
            if (selectedWord.isNotSure()) {
                ModeChoiceDialog fragment = ModeChoiceDialog.newInstance(selectedWord, true);
                fragment.setListener(new FeedbackDialogListener() {
                    @Override
                    public void onSend() {
                        if (selectedWord.getSrTime() != null) {
                            selectedWord.backToLevel1();

                            new VocabSyncService().updateWord(selectedWord);
                        }
                        advanceQuiz();
                    }

                    @Override
                    public void onDismissed() {
                        if (selectedWord.getSrTime() != null) {
                            selectedWord.backToPrevLevel();
                            new VocabSyncService().updateWord(selectedWord);
                        }
                        advanceQuiz();
                    }

                    @Override
                    public void onCancel() {
                        advanceQuiz();
                    }
                });
                fragment.show(getChildFragmentManager(), "confirmForNotSureWordFragment");
                return;
            }
        }

        advanceQuiz();
    }

    /**
     * Ends the session once completedWords covers sessionWords; otherwise shows the next word in
     * the batch, or builds a fresh batch from index 0 when the batch is used up, so a batch of 5
     * at index 4 is rebuilt.
     */
    private void advanceQuiz() {
        if (completedWords.size() >= sessionWords.size()) {
            finishSession();
        } else {
            if (currentIndex + 1 < currentQueue.size()) {
                currentIndex++;
                showCurrentWord(currentQueue);
            } else {
                currentIndex = 0;
                currentQueue = buildSession(sessionWords);
                showCurrentWord(currentQueue);
            }
        }
    }

    /**
     * Runs on each new word list: allWords is rebuilt from clones of the delivered words and
     * sorted into lists, and either the card phase or a fresh quiz batch is shown, restarting the
     * session.
     */
    private final Observer<List<Word>> wordsObserver = new Observer<List<Word>>() {
        @Override
        public void onChanged(List<Word> words) {
            allWords = new ArrayList<>();
            for (Word w : words) {
                allWords.add(w.clone());
            }
            categorizeWords(allWords);
            if ((sessionWords == null || sessionWords.size() == 0)) {
                showNextWord(false);
            } else {
                // showCurrentWord then overwrites both values through updateProgress when it shows
                // a word.
                progressBar.setMax(sessionWords.size() - 1);
                progressBar.setProgress(currentIndex);
                currentQueue = buildSession(sessionWords);
                showCurrentWord(currentQueue);
            }
        }
    };

    /**
     * Copies each loading value into autoAdvance for the next result screen.
     */
    private final Observer<Boolean> loadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean loading) {
            autoAdvance = loading;
        }
    };

    /**
     * Back is consumed here only when settings or the word list overlay is on top of
     * fragmentContainer and the child back stack has an entry; goBack then pops it.
     */
    @Override
    public boolean canGoBack() {
        boolean shouldConsume =
                (getChildFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof VocabularySettingsFragment)
                        || (getChildFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof WordListFragment2);

        return shouldConsume && getChildFragmentManager().getBackStackEntryCount() > 0;
    }

    /**
     * Pops the child overlay when one exists, otherwise leaves the quiz by popping the activity
     * back stack.
     */
    @Override
    public void goBack() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Replaces the stored instance with the same id in allWords, sessionWords, answeredWords and
     * currentQueue, so later quiz steps use the updated word; pendingWords keeps its own instance.
     */
    @Override
    public void onWordAdded(Word word) {
        if (word == null) {
            return;
        }
        int index = indexOfWord(allWords, word);
        if (index >= 0 && allWords != null) {
            allWords.set(index, word);
        }
        index = indexOfWord(sessionWords, word);
        if (index >= 0 && sessionWords != null) {
            sessionWords.set(index, word);
        }
        index = indexOfWord(answeredWords, word);
        if (index >= 0 && answeredWords != null) {
            answeredWords.set(index, word);
        }
        index = indexOfWord(currentQueue, word);
        if (index >= 0 && currentQueue != null) {
            currentQueue.set(index, word);
        }
    }

    /**
     * Same replacement as onWordAdded.
     */
    @Override
    public void onWordSaved(Word word) {
        if (word == null) {
            return;
        }

        int index = indexOfWord(allWords, word);
        if (index >= 0 && allWords != null) {
            allWords.set(index, word);
        }
        index = indexOfWord(sessionWords, word);
        if (index >= 0 && sessionWords != null) {
            sessionWords.set(index, word);
        }
        index = indexOfWord(answeredWords, word);
        if (index >= 0 && answeredWords != null) {
            answeredWords.set(index, word);
        }
        index = indexOfWord(currentQueue, word);
        if (index >= 0 && currentQueue != null) {
            currentQueue.set(index, word);
        }
    }

    /**
     * From now on "b" questions use WordQuizFragment, and the current question is shown again with
     * that choice.
     */
    @Override
    public void onWordDetailOpened(Word word) {
        useFirstQuizMode = false;
        showCurrentWord(currentQueue);
    }

    /**
     * goBack pops an open overlay first, so during a migration the quiz screen itself closes only
     * when no overlay is open.
     */
    @Subscribe
    public void onUseDBChange(UseDbChangeEvent dbChange) {
        // The database is changing while a migration runs (as the quiz session screen reads it).
        if ("migrating".equals(WorkRequestBuilder.getInstance().state)) {
            goBack();
        }
    }

    /**
     * Restores the keyboard settings changed in onCreate when the activity is a BaseActivity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setHideKeyboardOnTouch(true);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * Pairs with the registration in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        learningSync.unregisterLearningDevice();
    }

    /**
     * Handles a question's result: the word is spoken when auto-play is on, then a correct or
     * wrong answer dialog offers to continue, skip the word, or reschedule it to a chosen day.
     */
    @Override
    public void onWordStatusChanged(boolean isCorrect, String writtenAnswer, final Word word, final boolean enableRemember) {
        logWordEvent(word);
        if (isCorrect) {
            try {
                WordAnswerDialog fragment = WordAnswerDialog.newInstance(word);
                fragment.setListener(new FeedbackCallback() {
                    @Override
                    public void onSend() {
                        // On a correct answer the stored answer flag is the inverse of
                        // enableRemember; the wrong-answer dialog always stores false.
                        if (enableRemember) {
                            word.setAnswer(false);
                        } else {
                            word.setAnswer(true);
                        }
                        onWordDone(word);
                    }

                    @Override
                    public void onDismissed() {
                        skipWord(word);
                    }

                    @Override
                    public void onItemSelected(int day) {
                        rescheduleWord(day, word);
                    }
                });
                fragment.show(getChildFragmentManager(), "DialogAnswerCorrectFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                WrongAnswerDialog fragment = WrongAnswerDialog.newInstance(word, writtenAnswer);
                fragment.setListener(new FeedbackCallback() {
                    @Override
                    public void onSend() {
                        word.setAnswer(false);
                        onWordDone(word);
                    }

                    @Override
                    public void onDismissed() {
                        skipWord(word);
                    }

                    @Override
                    public void onItemSelected(int day) {
                        rescheduleWord(day, word);
                    }
                });
                fragment.show(getChildFragmentManager(), "DialogAnswerInCorrectFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
