/*
 * Runs one vocabulary study session as a fragment. Words are split into review and new lists
 * (prepareSession via startSession); new words are picked on a flashcard screen (showSelectWord,
 * resumeOrShowSelect); each active word then goes through a per-word list of quiz types built from
 * preferences (showQuizWord). Answers become pending entries in quizSession. afterAnswer marks a
 * word finished once its quiz level reaches its maximum or it has failed five times, and
 * advanceOrFinish then moves to the next unlearned word or calls finishSession. finishSession
 * commits every pending entry to spaced repetition, fills the activity-scoped result view model
 * and rebuilds the lists for the next round. onCreate must run before the view exists, because it
 * creates the lists and view models that every other method reads.
 */
package unnamed;

import android.view.WindowManager;
import app.vocab.sync.LearningDeviceSync;

import org.greenrobot.eventbus.Subscribe;

import com.evvotec.englisheveryday.features.vocabulary.WordListFragment2;
import timber.log.Timber;
import util.DateHelper;
import androidx.lifecycle.ViewModelProvider;
import com.evvotec.englisheveryday.features.vocabulary.VocabViewModel;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.activities.XActivity;
import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

/**
 * Extends HiltBaseFragment6 but supplies its own Hilt context wrapping, layout-inflater cloning
 * and one-time inject() in the lifecycle overrides below.
 */
public class QuizSessionFragment extends HiltBaseFragment6 {

    // ============ STATE DELEGATES ============
    public final QuizSession quizSession = new QuizSession();

    /**
     * Registered on studyEvents.wordEvents in onViewCreated and removed again in onDestroy.
     */
    public final WordListObserver studyObserver = new WordListObserver(this, 0);
    /**
     * Registered on studyEvents.streakEvents in onViewCreated and removed again in onDestroy.
     */
    public final WordListObserver studyObserverB = new WordListObserver(this, 1);
    /**
     * Filled in finishSession with each word whose spaced-repetition state rose after a correct
     * answer; cleared at the start of every finishSession before being handed to the result
     * fragment.
     */
    public final ArrayList levelUpWords = new ArrayList();
    /**
     * System back callback; updateBackCallback enables it only while the quiz runs or an overlay
     * is on the child back stack, so at other times back falls through to the activity's default
     * handling.
     */
    public final BackPressHandler backCallback = new BackPressHandler(25, this, false);
    /**
     * Added to the child FragmentManager in onViewCreated, right after a remove, so that
     * recreating the view never leaves two registrations.
     */
    private final BackStackListener backStackListener = new BackStackListener(this, 12);
    // ============ VIEWMODELS ============
    public PendingCollections resultViewModel;
    // ============ DATA LISTS ============
    public ArrayList allWords;
    /**
     * The list that showQuizWord indexes with quizSession.getIndex(); every path that shows a quiz
     * word first points it at activeWords, so the index and the list stay in step.
     */
    public List currentList;
    /**
     * New words not yet chosen, shown one at a time as flashcards; showSelectWord does nothing
     * while this is empty.
     */
    public ArrayList newWords;

    /**
     * New words the user has chosen. resumeOrShowSelect makes them the active list once their
     * count equals the new-word limit. Whether it is non-empty also decides "learn" versus
     * "review" in analytics and the mission_learn_new argument.
     */
    public ArrayList selectedWords;
    /**
     * All just-down and review-now words from the last priority run of prepareSession, not only
     * those quizzed; finishSession uses its size for the "words still to learn" message.
     */
    public ArrayList reviewWords;
    /**
     * Words that reached completion in afterAnswer during this round; cleared on a settings reset
     * and at the end of finishSession.
     */
    public ArrayList answeredWords;
    /**
     * Words whose committed entry was correct; filled in finishSession, copied into the result
     * view model, then cleared.
     */
    public ArrayList passedWords;
    /**
     * Words whose committed entry was wrong; filled in finishSession, copied into the result view
     * model, then cleared.
     */
    public ArrayList failedAnswerWords;
    /**
     * Copy of the list the current session started with, made by initSessionLists; skipped or
     * rescheduled words are removed through removeFromSession, and its size becomes wordCount.
     */
    public ArrayList sessionWords;
    /**
     * Ids of sessionWords, kept in step with it by initSessionLists and removeFromSession; words
     * with a null id are never added.
     */
    public HashSet sessionWordIds;
    /**
     * The words being quizzed in this round. When it is empty, advanceOrFinish ends the session,
     * and the other start paths show the select screen instead.
     */
    public List activeWords;
    /**
     * SystemClock.elapsedRealtime() when the session lists were last built; a value of zero makes
     * durationSec zero.
     */
    public long startTimeMillis;
    /**
     * Number of session words at finish time, logged with the completion analytics event.
     */
    public int wordCount;
    /**
     * Whole seconds since startTimeMillis, computed in finishSession; for example, 90_500 ms
     * elapsed gives 90.
     */
    public long durationSec;

    // ============ UI WIDGETS ============
    public TextView titleView;
    /**
     * Shows the label of the current quiz type; it is visible in quiz mode and hidden on the
     * selection screen.
     */
    public TextView quizTypeView;
    /**
     * Its max is the total number of required passes across active words (see updateProgress), not
     * the number of words.
     */
    public ProgressBar progressBar;
    /**
     * Its icon switches between close and back in setQuizMode; a click routes through
     * handleBackPress like system back.
     */
    public View backButton;
    /**
     * Hidden for AI-started sessions by setQuizMode.
     */
    public View settingButton;

    // ============ FLAGS ============
    public boolean selecting;
    /**
     * Restored from the saved bundle; when set, onResume recreates and shows the result fragment
     * once, then clears it.
     */
    public boolean resultPending;
    /**
     * Set when finishSession builds a result and cleared once showResultFragment commits it. It is
     * saved as quiz_result_pending, so a result not yet committed when state is saved is shown
     * again after recreation.
     */
    public boolean resultShown;

    // ============ AI CONTEXT ============
    public boolean fromAi = false;
    /**
     * Passed to the AI variant of the result fragment; read from arg_ai_completed.
     */
    public boolean aiCompleted = false;
    /**
     * True when the study_mode argument is 1; startSession then keeps only favorited words.
     */
    public boolean reviewOnlyMode;
    /**
     * Parcelable conversation from the arguments, passed to the AI result fragment.
     */
    public GeneratedConversation conversation;

    // ============ QUIZ CONFIG ============
    public boolean resultCloseable;
    /**
     * When false, listening entries in the quiz sequence are shown as true/false questions
     * instead.
     */
    public boolean listeningEnabled;
    /**
     * Count of words whose state went up, rebuilt in each finishSession.
     */
    public int levelUpCount;
    /**
     * Count of words answered wrong or whose state dropped, rebuilt in each finishSession.
     */
    public int levelDownCount;
    // ============ VIEWMODEL NAVIGATION ============
    public StudyEventsViewModel studyEvents;
    /**
     * Activity-scoped view model that receives the current word and its answer-option list for the
     * hosted game fragments.
     */
    public VocabViewModel cardQueue;
    /**
     * Snapshot read from the saved bundle in onCreate; restoreSnapshot applies it and then sets it
     * to null so it is applied only once.
     */
    public StudySnapshot savedState;
    /**
     * Preferred word id from the arguments; matchesPreferred compares it after trimming and
     * lower-casing.
     */
    public String preferredWordId;

    /**
     * Fallback to the id: matched against getWordForQuiz() after the same normalisation.
     */
    public String preferredWordText;
    /**
     * One type code per quiz step for the current word, rebuilt in showQuizWord and indexed by
     * quizLevel - 1.
     */
    public ArrayList quizSequence = new ArrayList();
    /**
     * Created in onCreate; the learning-device watch is registered in onViewCreated and
     * unregistered in onDestroyView.
     */
    public LearningDeviceSync lifecycleHelper;

    /**
     * When true, replaceGameFragment skips a replacement whose class matches the game already
     * shown.
     */
    public boolean gameHosted;
    /**
     * Hilt context wrapper around the base context, created once by ensureContext.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix; when false, getContext returns null as soon as the base
     * context is gone.
     */
    public boolean contextFixDisabled;
    /**
     * Guards inject() so the component lookup happens once per instance.
     */
    public boolean componentInjected;

    /**
     * Sets the defaults before any arguments are read: listening on, result closable, not
     * review-only, not selecting.
     */
    public QuizSessionFragment() {
        this.contextFixDisabled = false;
        this.componentInjected = false;
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.getMaxWordsForReview();
        this.listeningEnabled = true;
        this.resultCloseable = true;
        this.reviewOnlyMode = false;
        this.selecting = false;
    }

    /**
     * Order matters: restoreCompleted receives the size of currentList, so currentList must
     * already hold the restored list. savedState is cleared so that a later call cannot apply it a
     * second time, and progress is then recomputed from activeWords.
     */
    public static void restoreSnapshot(QuizSessionFragment fragment, StudySnapshot snapshot) {
        QuizSession session = fragment.quizSession;
        session.restoreState(snapshot.getPassCounts(), snapshot.getFailedIds());
        session.restoreCompleted(snapshot.getCompletedIds(), snapshot.getIndex(), fragment.currentList.size());
        session.restoreEntries(snapshot.getEntries());
        fragment.savedState = null;
        fragment.updateProgress(fragment.activeWords);
    }

    /**
     * Moves a word out of this session to a later review day. Its pending entry is removed, so
     * finishSession will not commit an answer over the new date. afterAnswer then advances to the
     * next word or finishes.
     */
    public static void rescheduleWord(int days, QuizSessionFragment fragment, Word w) {
        fragment.removeFromQueue(w);
        List active = fragment.activeWords;
        if (active != null) {
            active.remove(w);
        }
        fragment.quizSession.removeEntry(w.getId());
        w.setCanLevelUpNow(false);
        // Only words that already have a spaced-repetition record get a new date and are
        // persisted; others just leave the session.
        if (w.getSrTime() != null) {
            SpacedRepetition sr = w.getSrTime();
            sr.setDate(DateHelper.dayStartMillis(days));
            w.setSrTime(sr);
            VocabRepository.updateReviewState(w, false);
        }
        fragment.removeFromSession(w);
        EventBus.getDefault().post(new WordChangedEvent());
        fragment.afterAnswer(w);
    }

    /**
     * Entries are keyed by word id, so a word without an id is ignored. finishSession applies the
     * stored action after commitSrs.
     */
    public static void setNotSureAction(QuizSessionFragment fragment, Word w, AnswerState action) {
        if (w.getId() == null) {
            return;
        }
        fragment.quizSession.setNotSureAction(w.getId(), action);
    }

    /**
     * setSkipLearn(true) comes first, so afterAnswer drops the word from activeWords before it
     * picks the next word. The entry is removed, so nothing is committed for it at finish.
     */
    public static void skipWord(QuizSessionFragment fragment, Word w) {
        w.setSkipLearn(true);
        w.setCanLevelUpNow(false);
        fragment.quizSession.removeEntry(w.getId());
        VocabRepository.updateReviewState(w, false);
        fragment.removeFromSession(w);
        EventBus.getDefault().post(new WordChangedEvent());
        fragment.removeFromQueue(w);
        fragment.afterAnswer(w);
        List active = fragment.activeWords;
        if (active != null) {
            active.remove(w);
        }
    }

    /**
     * Null becomes the empty string, which matchesPreferred treats as "no preference"; " Apple "
     * becomes "apple". Locale.ROOT keeps lower-casing independent of the device locale.
     */
    public static String normalizeKey(String v) {
        return v == null ? "" : v.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * Posts a WordMarkEvent carrying the US-speech preference, and only when the quiz auto-play
     * audio preference is on.
     */
    public static void trackWordView(Word w) {
        if (!AppPreferences.getInstance().isQuizAutoPlayAudio()) {
            return;
        }
        EventBus.getDefault().post(new WordMarkEvent(AppPreferences.getInstance().isAutoSpeakUS(), w, 0));
    }

    /**
     * Words without a spaced-repetition record report state 0, so finishSession compares them as
     * the lowest state.
     */
    public static int getSrState(Word w) {
        return w.getSrTime() != null ? w.getSrTime().getState() : 0;
    }

    /**
     * Does nothing when detached. mission_learn_new is added only when arguments exist and do not
     * already carry it. If the child manager has saved its state, committing would throw
     * IllegalStateException, so the fragment goes to a lifecycle observer instead.
     */
    public final void showResultFragment(VocabQuizResultFragment result) {
        if (!isAdded()) return;
        if (result.getArguments() != null && !result.getArguments().containsKey("mission_learn_new")) {
            result.getArguments().putBoolean("mission_learn_new", this.selectedWords != null && !this.selectedWords.isEmpty());
        }
        if (getChildFragmentManager().isStateSaved()) {
            getLifecycle().addObserver(new FragmentResumeObserver(this, result));
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction tx = FragmentTransactionHelper.beginAnimated(fm, fm, R.anim.enter_from_right, R.anim.exit_to_left);
        tx.add(R.id.container, (Fragment) result, (String) null);
        tx.addToBackStack(null);
        tx.commit();
        // Cleared only after the commit, so a save that happens before this point still records
        // that the result must be shown again.
        this.resultShown = false;
        boolean z = true;
        if (this.selectedWords == null || this.selectedWords.isEmpty()) {
            z = false;
        }
        boolean learn = z;
        // Analytics failures are caught and wrapped into a Kotlin failure value that is dropped,
        // so logging cannot stop the result screen.
        try {
            Analytics4.logAnalyticsEvent("vocab_session_complete", "practice_type", learn ? "learn" : "review", "word_count", this.wordCount, "duration_sec", this.durationSec);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    /**
     * Acts only when the word is found in activeWords. The index given to moveBack is the last
     * position of activeWords, taken before the callers in this class remove the word.
     */
    public final void removeFromQueue(Word w) {
        if (this.activeWords == null || this.activeWords.isEmpty()) {
            return;
        }
        int idx = indexOfWord(w, this.activeWords);
        if (idx >= 0) {
            int lastIndex = this.activeWords.size() - 1;
            quizSession.moveBack(lastIndex);
        }
    }

    /**
     * Pops one child back-stack entry, such as an open overlay, then resumes at the first word of
     * the next batch, or falls back to the selection screen when nothing is active.
     */
    public final void showStudyScreen() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }

        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail_study");

        if (activeWords.size() > 0) {
            resumeAtWord(buildQuizBatch(activeWords));
        } else {
            showSelectWord(false);
        }
    }

    /**
     * Three ways in. AI sessions shuffle a copy, mark every word review_learn and quiz all of them
     * with empty new, selected and review lists; a null list there gives an empty session.
     * Review-only mode keeps favorited words before prepareSession. Everything else goes straight
     * to prepareSession.
     */
    public final void startSession(ArrayList words) {
        if (fromAi) {
            ArrayList reviewList = new ArrayList();
            if (words != null) reviewList.addAll(words);
            Collections.shuffle(reviewList);
            for (Word word : (ArrayList<Word>) reviewList) {
                word.setreview_learn(true);
            }
            this.activeWords = new ArrayList<>(reviewList);
            this.newWords = new ArrayList<>();
            this.selectedWords = new ArrayList<>();
            this.reviewWords = new ArrayList<>();
            initSessionLists(reviewList);
        } else if (reviewOnlyMode) {
            ArrayList filtered = new ArrayList();

            if (words != null)
                for (Word w : (ArrayList<Word>) words) {
                    if (w.isFavorited()) {
                        filtered.add(w);
                    }
                }
            prepareSession(filtered);
        } else {
            prepareSession(words);
        }
    }

    /**
     * Pops the activity's back stack when it has entries; otherwise finishes the activity.
     */
    public final void popOrFinish() {
        if (getActivity() == null) {
            return;
        }
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            requireActivity().finish();
        }
    }

    // Groups unfinished words by quiz level and returns the next round of at most 5 (or up to 7) words.
    public final List buildQuizBatch(List source) {
        // Buckets keyed by quiz level, each holding the unfinished words at that level; key
        // iteration follows SortComparator(3).
        TreeMap lowLevelBuckets = new TreeMap(new SortComparator(3));

        ArrayList completedWords = new ArrayList();

        Iterator iter = source.iterator();
        while (iter.hasNext()) {
            Word w = (Word) iter.next();
            int state = w.getQuizLevel();
            // Words at or past their maximum quiz level are done and are left out of the round.
            if (state >= w.getMaxQuizLevel()) {
                completedWords.add(w);
                if (matchesPreferred(w)) {
                    w.getWordForQuiz();
                    w.getMaxQuizLevel();
                }
            } else if (lowLevelBuckets.containsKey(state)) {
                ((ArrayList) lowLevelBuckets.get(state)).add(w);
            } else {
                ArrayList bucket = new ArrayList();
                bucket.add(w);
                lowLevelBuckets.put(state, bucket);
            }
        }
        ArrayList roundWords0 = new ArrayList();
        Set keys = lowLevelBuckets.keySet();
        for (Integer key : (Set<Integer>) keys) {
            ArrayList bucket2 = (ArrayList) lowLevelBuckets.get(key);
            if (bucket2 != null) {
                // Shuffling first and then sorting level 1 with the stable Collections.sort lets
                // the shuffle break ties among equal words.
                Collections.shuffle(bucket2);
                if (key == 1) {
                    Collections.sort(bucket2, new SortComparator(4));
                }
                roundWords0.addAll(bucket2);
            }
        }
        if (roundWords0.size() > 0) {
            roundWords0.size();
            ((Word) roundWords0.get(0)).getWordForQuiz();
            completedWords.size();
            // The preferred word is moved to the front only while the session is not revealing;
            // setRevealing(true) after a move stops later batches from pulling it forward again.
            if (!quizSession.isRevealing()) {
                if (promotePreferred(roundWords0)) {
                    quizSession.setRevealing(true);
                }
                ((Word) roundWords0.get(0)).getWordForQuiz();
            }
            // Rounds of up to seven words are returned whole, to avoid a tiny trailing round;
            // larger ones are cut to five. For example, 7 words give all 7, while 8 give the first
            // 5 and leave 3.
            if (roundWords0.size() - 5 <= 2) {
                return roundWords0.subList(0, roundWords0.size());
            }
            return roundWords0.subList(0, 5);
        }
        if (roundWords0.size() == 0) {
            completedWords.size();
            return roundWords0;
        }
        int maxList = Math.min(5, roundWords0.size());
        return roundWords0.subList(0, maxList);
    }

    /**
     * Back-press priority: the settings fragment handles its own back; otherwise one child entry
     * is popped; otherwise in quiz mode an exit dialog is shown after hiding the keyboard;
     * otherwise an AI host is paused, or the screen pops or finishes.
     */
    public final void handleBackPress() {
        FragmentManager fm = getChildFragmentManager();
        Fragment top = fm.findFragmentById(R.id.container);
        if (top instanceof QuizSettingFragment) {
            ((QuizSettingFragment) top).handleBackPress();
            return;
        }
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return;
        }
        if (quizSession.isQuizMode()) {
            LearnEnglishHelpers.hideSoftKeyboard(getActivity());
            ExitQuizDialogFragment dlg = ExitQuizDialogFragment.newInstance();
            dlg.setCallback(new ExitConfirmListener(this, 5));
            dlg.show(getChildFragmentManager(), "DialogQuizExitConfirm");
            return;
        }
        if (fromAi && getActivity() instanceof HostActivity) {
            ((HostActivity) getActivity()).pauseAiFragment();
        } else {
            popOrFinish();
        }
    }

    /**
     * Builds the Hilt context wrapper once and, at the same time, reads whether the getContext fix
     * is disabled for this base context.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Compares the id first and then the quiz text, both normalised. Empty preferred keys never
     * match, so with no preference arguments no word is preferred. For example, preferredWordText
     * "Run " matches a word whose quiz text is "run".
     */
    public final boolean matchesPreferred(Word w) {
        if (w == null) {
            return false;
        }
        String pId = normalizeKey(this.preferredWordId);
        String wId = normalizeKey(w.getId());
        if (!pId.isEmpty() && pId.equals(wId)) {
            return true;
        }
        String pWord = normalizeKey(this.preferredWordText);
        String rWord = normalizeKey(w.getWordForQuiz());
        if (!pWord.isEmpty() && pWord.equals(rWord)) {
            return true;
        }
        return false;
    }

    // Sorts the words into buckets and picks the batch for this session.
    public final void prepareSession(List words) {
        ArrayList fresh = new ArrayList();
        ArrayList remaining = new ArrayList();
        ArrayList rr = new ArrayList();
        ArrayList jd = new ArrayList();
        ArrayList scheduledReview = new ArrayList();
        Iterator iter = words.iterator();
        while (iter.hasNext()) {
            Word w = (Word) iter.next();
            // Because && binds tighter than ||, a word is skipped when it cannot start learning,
            // or when it is mastered and not the preferred word.
            if (!w.canStartLearn() || w.isMastered() && !matchesPreferred(w)) {
                continue;
            }
            // Each word lands in exactly one list, in this priority: just-down (jd), review-now
            // (rr), scheduled review (a record whose state is not NEW), review_learn (remaining),
            // and otherwise fresh.
            if (w.isJustDownLevel()) {
                jd.add(w);
            } else if (w.isRequireReviewNow()) {
                rr.add(w);
            } else {
                SpacedRepetition sr = w.getSrTime();
                if (sr != null && sr.getObjectState() != UserLevel2.NEW) {
                    scheduledReview.add(w);
                } else if (w.isreview_learn()) {
                    remaining.add(w);
                } else {
                    fresh.add(w);
                }
            }
        }
        if (!scheduledReview.isEmpty()) {
            Collections.sort(scheduledReview, new WordDueComparator(10));
        }

        words.size();
        jd.size();
        rr.size();
        remaining.size();
        fresh.size();
        scheduledReview.size();
        logWordStates(jd);
        logWordStates(rr);
        logWordStates(remaining);
        logWordStates(fresh);
        logWordStates(scheduledReview);
        {
            words.size();
            rr.size();
            jd.size();
            remaining.size();
            fresh.size();
        }
        // A preferred word among the scheduled reviews is enough to send the session down the
        // priority path below.
        Word preferredBuf = null;
        Iterator iter2 = scheduledReview.iterator();
        while (iter2.hasNext()) {
            Word w2 = (Word) iter2.next();
            if (matchesPreferred(w2)) {
                preferredBuf = w2;
                break;
            }
        }
        boolean hasPriority = !rr.isEmpty() || !jd.isEmpty() || preferredBuf != null;

        // Without priority words, the limit on new words decides whether to quiz already-picked
        // words, show the selection screen, or fall back to scheduled reviews.
        if (!hasPriority) {
            int maxNew = AppPreferences.getInstance().getMaxWordsForNew();
            maxNew = AppUtils8.limitVocabCount(maxNew);

            // Case examples with maxNew 5: remaining 2 and fresh 10 lead to the selection screen
            // with 2 words already picked; remaining 7 skips this block and quizzes the first 5;
            // remaining 2 and fresh 0 also skip it and quiz those 2.
            if (remaining.size() < maxNew && (remaining.isEmpty() || !fresh.isEmpty())) {
                // Nothing new at all: quiz up to maxReview scheduled reviews, earliest first by
                // WordDueComparator(10), or start an empty session when there are none.
                if (remaining.isEmpty() && fresh.isEmpty()) {
                    if (!scheduledReview.isEmpty()) {
                        int maxReview = AppPreferences.getInstance().getMaxWordsForReview();
                        List reviewBatch;
                        if (scheduledReview.size() > maxReview) {
                            reviewBatch = scheduledReview.subList(0, maxReview);
                        } else {
                            reviewBatch = new ArrayList(scheduledReview);
                        }
                        promotePreferred(reviewBatch);
                        reviewBatch.size();
                        activeWords = new ArrayList(reviewBatch);
                        newWords = new ArrayList();
                        selectedWords = new ArrayList();
                        this.reviewWords = new ArrayList();
                        initSessionLists(reviewBatch);
                        return;
                    }
                    activeWords = new ArrayList();
                    newWords = new ArrayList();
                    selectedWords = new ArrayList();
                    this.reviewWords = new ArrayList();
                    // Empty session: every list is empty, which leads the callers to the selection
                    // screen or to finishing.
                    initSessionLists(Collections.emptyList());
                    return;
                }
                promotePreferred(remaining);
                promotePreferred(fresh);
                logWordStates(remaining);
                logWordStates(fresh);
                remaining.size();
                fresh.size();
                // activeWords stays empty here, so the caller shows flashcards for the fresh words
                // with the remaining ones already counted as selected.
                newWords = fresh;
                selectedWords = new ArrayList(remaining);
                activeWords = new ArrayList();
                this.reviewWords = new ArrayList();
                initSessionLists(remaining);
                return;
            }

            // The remaining words are taken in their current order, capped at maxNew, and quizzed
            // directly.
            int count = Math.min(remaining.size(), maxNew);
            ArrayList sliced = new ArrayList(remaining.subList(0, count));
            promotePreferred(sliced);
            logWordStates(sliced);
            sliced.size();
            activeWords = new ArrayList(sliced);
            newWords = new ArrayList();
            selectedWords = new ArrayList();
            reviewWords = new ArrayList();
            initSessionLists(sliced);
            return;
        }

        // --- LOGIC XỬ LÝ REVIEW / JUST DOWN / PREFERRED ---
        WordDueComparator dueComparator = new WordDueComparator(11);
        // One comparator orders both lists before the pool is filled.
        Collections.sort(jd, dueComparator);
        Collections.sort(rr, dueComparator);

        int maxReviewSize = AppPreferences.getInstance().getMaxWordsForReview();
        // Every just-down word is taken without a cap, then review-now words only until the pool
        // reaches maxReview. For example, with maxReview 10, 3 just-down and 12 review-now words
        // give 3 + 7; with 12 just-down words the pool holds 12 and no review-now word.
        ArrayList candidatePool = new ArrayList();
        candidatePool.addAll(jd);
        Iterator iter4 = rr.iterator();
        while (iter4.hasNext()) {
            Word w4 = (Word) iter4.next();
            if (candidatePool.size() >= maxReviewSize) {
                break;
            }
            candidatePool.add(w4);
        }
        // A match in jd, then in rr, replaces a preferred word found earlier among scheduled
        // reviews; with no match there, that earlier word stays the candidate.
        Iterator iter5 = jd.iterator();
        while (iter5.hasNext()) {
            Word w5 = (Word) iter5.next();
            if (matchesPreferred(w5)) {
                preferredBuf = w5;
                break;
            }
        }
        if (preferredBuf == null) {
            Iterator iter6 = rr.iterator();
            while (iter6.hasNext()) {
                Word rr2 = (Word) iter6.next();
                if (matchesPreferred(rr2)) {
                    preferredBuf = rr2;
                    break;
                }
            }
        }
        // A preferred word outside the pool takes the pool's last slot when the pool is full, so
        // the size does not grow past what it was. For example, a full pool of 10 drops its tenth
        // word, adds the preferred one and still holds 10.
        if (preferredBuf != null && !candidatePool.contains(preferredBuf)) {
            if (!candidatePool.isEmpty() && candidatePool.size() >= maxReviewSize) {
                candidatePool.remove(candidatePool.size() - 1);
            }
            candidatePool.add(preferredBuf);
            preferredBuf.getWordForQuiz();
            candidatePool.size();
        }
        promotePreferred(candidatePool);
        candidatePool.size();
        if (!candidatePool.isEmpty()) {
            ((Word) candidatePool.get(0)).getWordForQuiz();
        }
        logWordStates(candidatePool);
        activeWords = new ArrayList(candidatePool);
        // Holds all jd and rr words, even those left out of the pool, so the finish message counts
        // everything still due.
        reviewWords = new ArrayList(jd);
        reviewWords.addAll(rr);
        newWords = new ArrayList();
        selectedWords = new ArrayList();
        initSessionLists(candidatePool);
    }

    /**
     * Moves the first matching word to index 0 and keeps the others in order, for example [a, b,
     * P, c] becomes [P, a, b, c]. It returns true when a match ends up first, and false for a null
     * or empty list or no match.
     */
    public final boolean promotePreferred(List list) {

        if (list == null || list.isEmpty()) {
            return false;
        }
        int targetIdx = -1;

        for (int i = 0; i < list.size(); i++) {
            if (matchesPreferred((Word) list.get(i))) {
                targetIdx = i;
                break;
            }
        }
        if (targetIdx > 0) {
            Word w = (Word) list.remove(targetIdx);
            list.add(0, w);
            return true;
        } else
            return targetIdx == 0;
    }

    /**
     * Posts the word-view event, then opens the word-info dialog in mode 1 for a correct answer or
     * mode 2 for a wrong one, with a matching listener. Any exception from creating or showing the
     * dialog is printed and swallowed.
     */
    public final void showAnswerInfo(Word w, boolean correct) {
        trackWordView(w);
        if (correct) {
            try {
                WordInfoQuizDialog infoDlg = WordInfoQuizDialog.newInstance(w, 1);
                infoDlg.setResultListener(new AnswerInfoListener(1, this, w));
                infoDlg.show(getChildFragmentManager(), "DialogAnswerWordInfo:correct");
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        } else {
            try {
                WordInfoQuizDialog infoDlg2 = WordInfoQuizDialog.newInstance(w, 2);
                infoDlg2.setResultListener(new AnswerInfoListener(2, this, w));
                infoDlg2.show(getChildFragmentManager(), "DialogAnswerWordInfo:incorrect");
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }

    /**
     * Decides whether an answered word is finished and records it once. A word that has failed
     * five times gets its pass count reset and an entry marked incorrect; a word whose level
     * reached its maximum gets an entry marked correct. The isCompleted check keeps a word from
     * being recorded twice.
     */
    public final void afterAnswer(Word w) {

        if (w.isSkipLearn()) {
            if (activeWords != null) {
                activeWords.remove(w);
            }
        }

        // Five failures end the word: for example, getFailedNumberQuiz() of 5 makes gaveUp true
        // and completed false, whatever the level.
        boolean gaveUp = w.getFailedNumberQuiz() >= 5;
        boolean completed = !gaveUp;
        if (completed) {
            completed = w.getQuizLevel() >= w.getMaxQuizLevel();
        }
        if ((completed || gaveUp) && w.getId() != null) {

            if (!quizSession.isCompleted(w)) {
                if (gaveUp) {
                    quizSession.resetPassCount(w);
                }
                quizSession.putEntry(w.getId(), completed);
                answeredWords.add(w);
                quizSession.markCompleted(w);
                quizSession.unmarkFailed(w);
                w.getWordForQuiz();
                quizSession.getCompletedCount();
                if (activeWords != null) {
                    activeWords.size();
                }
                // A finished word marked "not sure" opens a confirm dialog and returns, so
                // advanceOrFinish is not reached on this path.
                if (w.isNotSure()) {
                    ConfirmNotSureWordDialog askDlg = ConfirmNotSureWordDialog.newInstance(w, true);
                    askDlg.setConfirmListener(new AnswerInfoListener(3, this, w));
                    askDlg.show(getChildFragmentManager(), "confirmForNotSureWordFragment");
                    return;
                }
            }
        }
        advanceOrFinish();
    }

    /**
     * Rebuilds the session from scratch after quiz settings change. Pending entries, every word's
     * quiz box level, the counts and the completion marks are all reset before startSession, so
     * the new lists are chosen from clean state. Nothing happens when allWords is null.
     */
    public final void onApplySettingReset() {

        if (allWords == null) {
            Timber.Forest skipLog = Timber.Forest;
            skipLog.tag("QSF_SETTING");
            skipLog.w("onApplySettingReset SKIP — mAllOriginWords null");
            return;
        }
        Timber.Forest log = Timber.Forest;
        log.tag("QSF_SETTING");
        Object[] fmtArgs = new Object[12];
        fmtArgs[0] = allWords.size();

        int pendingCleared = quizSession.getEntryCount();
        fmtArgs[1] = pendingCleared;
        fmtArgs[2] = AppPreferences.getInstance().getMaxWordsForNew();
        fmtArgs[3] = AppPreferences.getInstance().getMaxWordsForReview();
        // Defaults match showQuizWord: two writing steps for new words and one step for every
        // other type.
        fmtArgs[4] = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizWritingForNew", 2);
        fmtArgs[5] = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizListeningForNew", 1);
        fmtArgs[6] = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizMultiChoiceForNew", 1);
        fmtArgs[7] = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizTrueFalseForNew2", 1);
        fmtArgs[8] = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizWritingForReview", 1);
        fmtArgs[9] = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizListeningForReview", 1);
        fmtArgs[10] = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizMultiChoiceForReview", 1);
        fmtArgs[11] = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizTrueFalseForReview2", 1);
        log.d("APPLY_RESET start | origin=%d pendingCleared=%d | maxNew=%d maxReview=%d | numCâu new[W/L/M/TF]=%d/%d/%d/%d review=%d/%d/%d/%d", fmtArgs);

        AppPreferences.getInstance().getMaxWordsForReview();
        quizSession.clearEntries();
        Iterator iter0 = allWords.iterator();
        while (iter0.hasNext()) {
            Word w0 = (Word) iter0.next();
            w0.resetQuizBoxLevel();
        }
        quizSession.resetCounts();
        quizSession.resetCompleted();
        startSession(allWords);

        answeredWords.clear();
        failedAnswerWords.clear();
        passedWords.clear();
        // Sizes are read null-safely only for the log lines; the branch below chooses the
        // selection screen when nothing is active.
        int nNeedReview = activeWords != null ? activeWords.size() : 0;
        int nNewWords = newWords != null ? newWords.size() : 0;
        int nSelected = selectedWords != null ? selectedWords.size() : 0;
        if (activeWords == null || activeWords.size() == 0) {
            Timber.Forest selectLog = Timber.Forest;
            selectLog.tag("QSF_SETTING");
            selectLog.d("APPLY_RESET → SHOW_SELECT (flashcard) | needReview=%d newWords=%d selected=%d", nNeedReview, nNewWords, nSelected);
            showSelectWord(false);
            return;
        }
        Timber.Forest reviewLog = Timber.Forest;
        reviewLog.tag("QSF_SETTING");
        reviewLog.d("APPLY_RESET → SHOW_REVIEW | needReview=%d newWords=%d selected=%d", nNeedReview, nNewWords, nSelected);
        // The quiz restarts at index 0 over the rebuilt active list.
        progressBar.setMax(activeWords.size() - 1);
        progressBar.setProgress(0);
        quizSession.setIndex(0);
        currentList = activeWords;
        showQuizWord(activeWords);
    }

    /**
     * Merges the updated word into both lists, posts a change event, then redraws the current quiz
     * word with the merged list.
     */
    public final void onWordUpdated(Word w) {
        mergeWordState(w, allWords);
        mergeWordState(w, currentList);
        EventBus.getDefault().post(new WordChangedEvent());
        if (currentList != null) {
            showQuizWord(currentList);
        }
    }

    /**
     * The incoming word replaces the list entry that has the same id. It keeps the existing quiz
     * level and takes the existing localized note and example when its own are empty. For example,
     * an entry at level 3 replaced by an incoming copy at level 0 is stored at level 3.
     */
    public static void mergeWordState(Word w, List list) {
        if (list == null) {
            return;
        }
        int idx = indexOfWord(w, list);
        if (idx >= 0) {
            Word existing = (Word) list.get(idx);
            if (existing != null) {
                if (TextUtils.isEmpty(w.getBackendLocalizeNote()) && !TextUtils.isEmpty(existing.getBackendLocalizeNote())) {
                    w.setBackendLocalizeNote(existing.getBackendLocalizeNote());
                }
                if (TextUtils.isEmpty(w.getBackendLocalizeExample()) && !TextUtils.isEmpty(existing.getBackendLocalizeExample())) {
                    w.setBackendLocalizeExample(existing.getBackendLocalizeExample());
                }
                w.setQuizLevel(existing.getQuizLevel());
            }
            list.set(idx, w);
        }
    }

    /**
     * Matches ids case-insensitively. List entries with a null id are skipped, and a word with a
     * null id never matches, because equalsIgnoreCase(null) is false.
     */
    public static int indexOfWord(Word w, List list) {
        if (list == null || list.size() == 0 || w == null) {
            return -1;
        }
        int i = 0;
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            Word buf = (Word) iter.next();
            if (buf.getId() != null && buf.getId().equalsIgnoreCase(w.getId())) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public static void logWordStates(ArrayList arr) {
        if (arr.isEmpty()) {
            return;
        }
        arr.size();
        SimpleDateFormat timeFmt = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        for (int i = 0; i < arr.size(); i++) {
            Word w = (Word) arr.get(i);
            SpacedRepetition sr = w.getSrTime();
            if (sr != null) {
                sr.getState();
            }
            if (sr != null) {
                timeFmt.format(new Date(sr.getDate()));
            }
            w.getWord();
            w.getWordForQuiz();
            w.isreview_learn();
            w.isJustDownLevel();
            w.isRequireReviewNow();
        }
    }

    /**
     * Removes the id from the set and every word with an exactly equal id from the list; a null
     * word or id changes nothing.
     */
    public final void removeFromSession(Word w) {
        if (w != null && w.getId() != null) {
            if (sessionWordIds != null) {
                sessionWordIds.remove(w.getId());
            }
            if (sessionWords != null) {
                Iterator iter = sessionWords.iterator();
                while (iter.hasNext()) {
                    Word existing = (Word) iter.next();
                    if (existing.getId() != null && existing.getId().equals(w.getId())) {
                        iter.remove();
                    }
                }
            }
        }
    }

    /**
     * The mode is set before updateBackCallback because that method reads isQuizMode; the back
     * icon and the visibility of the settings button follow the same flag.
     */
    public final void setQuizMode(boolean quiz) {
        SessionPhase phase = quiz ? SessionPhase.QUIZ : SessionPhase.FLASHCARD;
        quizSession.setMode(phase);
        updateBackCallback();
        if (backButton instanceof AppCompatImageView) {
            ((AppCompatImageView) backButton).setImageResource(quiz ? R.drawable.ic_close_quiz_svg : R.drawable.ic_back_svg);
        }
        settingButton.setVisibility(fromAi ? View.GONE : View.VISIBLE);
    }

    /**
     * Each word needs maxQuizLevel - 1 passes, and its pass count is capped at that. For example,
     * words with max 5 and 3 and pass counts 6 and 1 give required 4 + 2 = 6 and done 4 + 1 = 5.
     * Words with max 1 or less are skipped, and a total of 0 leaves the bar as it is.
     */
    public final void updateProgress(List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        HashMap passMap = quizSession.getCounts();
        int totalDone = 0;
        int totalRequired = 0;

        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Word w = (Word) iter.next();
            int maxLevel = w.getMaxQuizLevel() - 1;
            if (maxLevel <= 0) {
                continue;
            }
            totalRequired += maxLevel;
            Integer passed = passMap == null ? null : (Integer) passMap.get(w.getId());
            totalDone += Math.min(passed != null ? passed.intValue() : 0, maxLevel);
        }
        int[] result = {totalDone, totalRequired};
        int done = result[0];
        int total = result[1];
        if (total > 0) {
            progressBar.setMax(total);
            progressBar.setProgress(done);
            Timber.Forest p = Timber.Forest;
            p.tag("ProgressBar");
            p.d("setLearnedPercent done=" + done + " total=" + total + " words=" + list.size());
            Iterator iter2 = list.iterator();
            while (iter2.hasNext()) {
                Word wx = (Word) iter2.next();
                int pass = quizSession.getPassCount(wx);
                Timber.Forest wordLog = Timber.Forest;
                wordLog.d(StringUtils.tagBuilder(wordLog, "ProgressBar", "  word=").append(wx.getWordForQuiz()).append(" maxQuizLevel=")
                        .append(wx.getMaxQuizLevel()).append(" passCount=").append(pass).append(" isNewWord=")
                        .append(wx.isNewWord()).toString());
            }
        }
    }

    /**
     * Replaces the game container with a slide animation and no back-stack entry, so back never
     * steps through earlier quiz games.
     */
    public final void replaceGameFragment(HiltBaseFragment6 game) {
        if (gameHosted) {
            Fragment current = getChildFragmentManager().findFragmentById(R.id.content_game);
            if (current != null && current.getClass() == game.getClass()) {
                return;
            }
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction tx = FragmentTransactionHelper.beginAnimated(fm, fm, R.anim.enter_from_right, R.anim.exit_to_left);
        tx.replace(R.id.content_game, (Fragment) game, null);
        tx.commit();
    }

    /**
     * Ends the session when nothing is active, when at least as many words are completed as are
     * active, or when no unlearned index remains; otherwise it shows the next unlearned word.
     */
    public final void advanceOrFinish() {
        if (activeWords == null || activeWords.isEmpty()) {
            finishSession();
            return;
        }
        int total = activeWords.size();
        if (quizSession.hasCompletedAtLeast(total)) {
            finishSession();
            return;
        }
        int next = quizSession.nextUnlearnedIndex(activeWords);
        if (next < 0) {
            finishSession();
            return;
        }
        quizSession.setIndex(next);
        currentList = activeWords;
        showQuizWord(activeWords);
    }

    /**
     * With no new words left, or with the selected count already at the limit, the selected words
     * become the active list and the quiz starts. Otherwise selection continues: with a limit of 5
     * and 3 chosen, the flashcards stay.
     */
    public final void resumeOrShowSelect(boolean collapsed) {
        boolean needSelect = false;
        if (newWords.size() == 0) {
            needSelect = false;
        } else if (selectedWords.size() != AppUtils8.limitVocabCount(AppPreferences.getInstance().getMaxWordsForNew())) {
            needSelect = true;
        }
        if (!needSelect) {

            // activeWords now refers to the same list as selectedWords, not a copy.
            activeWords = selectedWords;

            initSessionLists(selectedWords == null ? new ArrayList() : selectedWords);
            if (activeWords.size() > 0) {
                quizSession.setIndex(0);
                currentList = activeWords;
                showQuizWord(activeWords);
            } else {
                finishSession();
            }
            selecting = false;
            return;
        }
        showSelectWord(collapsed);
    }

    /**
     * Builds the quiz sequence for the word at the current index, shows that step's label and
     * game, and hands the view model the word and its answer options.
     */
    public final void showQuizWord(List words) {
        Integer writting = 1;
        if (words.size() > 0 && quizSession.getIndex() <= words.size() - 1) {
            Word anchor = (Word) words.get(quizSession.getIndex());

            // Counts per quiz type come from separate preference keys for new and review words.
            int wWriting = anchor.isNewWord() ? ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizWritingForNew", 2) : ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizWritingForReview", 1);
            int wListening = anchor.isNewWord() ? ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizListeningForNew", 1) : ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizListeningForReview", 1);
            int wTrueFalse = anchor.isNewWord() ? ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizTrueFalseForNew2", 1) : ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizTrueFalseForReview2", 1);
            int wMultiChoice = anchor.isNewWord() ? ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizMultiChoiceForNew", 1) : ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizMultiChoiceForReview", 1);
            // When every count is zero or less, defaults are used instead: two writing steps for a
            // new word or one for a review word, plus one each of listening, true/false and
            // multiple choice.
            if (StringUtils.sumCounts(wWriting, wListening, wTrueFalse, wMultiChoice) <= 0) {
                wWriting = anchor.isNewWord() ? 2 : 1;
                Timber.Forest grayLog = Timber.Forest;
                grayLog.tag("GRAY_DEBUG");
                grayLog.w("[KB-12363] t\u1ea5t c\u1ea3 quiz-type count = 0 (learn_settings g\u1ed1c iOS?) \u2192 fallback QUIZ_CONFIG default (w=%d l=%d tf=%d mc=%d)",
                        wWriting, writting, writting, writting);
                wMultiChoice = 1;
                wListening = 1;
                wTrueFalse = 1;
            }
            ArrayList w_Writing = new ArrayList();
            while (w_Writing.size() < wWriting) {
                w_Writing.add("a");
            }
            ArrayList w_ChooseTrueFalse = new ArrayList();
            while (w_ChooseTrueFalse.size() < wTrueFalse) {
                w_ChooseTrueFalse.add("d");
            }
            ArrayList w_Listening = new ArrayList();
            while (w_Listening.size() < wListening) {
                w_Listening.add("b");
            }
            ArrayList w_ChooseMultipleChoice = new ArrayList();
            while (w_ChooseMultipleChoice.size() < wMultiChoice) {
                w_ChooseMultipleChoice.add("c");
            }
            quizSequence = new ArrayList();
            // Sequence order: an optional learn-writing step for new words, then true/false,
            // multiple choice, listening and writing. With default counts and the preference on, a
            // new word gets [o, d, c, b, a, a].
            if (anchor.isNewWord() && AppPreferences.getInstance().isQuizLearnWritingFirstTime()) {
                quizSequence.add("o");
            }
            quizSequence.addAll(w_ChooseTrueFalse);
            quizSequence.addAll(w_ChooseMultipleChoice);
            quizSequence.addAll(w_Listening);
            quizSequence.addAll(w_Writing);
            Timber.Forest configLog = Timber.Forest;
            StringBuilder configBuilder = StringUtils.tagBuilder(configLog, "VocabMaster", "[SESSION CONFIG] word=");
            configBuilder.append(anchor.getWordForQuiz());
            configBuilder.append(" | isNewWord=");
            configBuilder.append(anchor.isNewWord());
            configBuilder.append(" | writing=");
            configBuilder.append(wWriting);
            Helpers.appendPairs(wListening, wTrueFalse, " | listening=", " | trueFalse=", configBuilder);
            configLog.d(configBuilder.append(" | multipleChoice=").append(wMultiChoice).append(" | listQuiz=").append(quizSequence.toString()).toString());
        }

        setQuizMode(true);
        titleView.setVisibility(View.GONE);
        quizTypeView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        if (quizSession.getIndex() <= words.size() - 1) {
            Word w = (Word) words.get(quizSession.getIndex());
            quizSession.clearFailedFlag(w);
            words.size();
            w.getWordForQuiz();

            // A quiz level of 1 selects step 0; levels of 0 or below are clamped to step 0. A
            // level past the sequence shows no game, but the word and options below are still set.
            int rawIdx = w.getQuizLevel() - 1;
            int idx = rawIdx < 0 ? 0 : rawIdx;

            if (idx < quizSequence.size()) {
                String type = (String) quizSequence.get(idx);
                String boxName = "Unknown";
                if (type != null) {
                    switch (type) {
                        case "a":
                            boxName = "Box5_Writing";
                            break;
                        case "b":
                            boxName = "Box4_Listening";
                            break;
                        case "c":
                            boxName = "Box3_MultiChoice";
                            break;
                        case "d":
                            boxName = "Box2_TrueFalse";
                            break;
                        case "o":
                            boxName = "Box1_LearnWriting";
                            break;
                        default:
                            boxName = "Box_".concat(type);
                            break;
                    }
                }
                int passedInBox = 0;
                if (quizSequence != null && type != null) {
                    // Counts steps of the same type before and in the whole sequence, for the log
                    // only: in [o, d, c, b, a, a] at step 5 that is 1 passed of 2.
                    for (int i = 0; i < idx && i < quizSequence.size(); i++) {
                        if (type.equalsIgnoreCase((String) quizSequence.get(i))) {
                            passedInBox++;
                        }
                    }
                }
                int totalInBox = 0;
                if (quizSequence != null && type != null) {
                    Iterator iter = quizSequence.iterator();
                    while (iter.hasNext()) {
                        if (type.equalsIgnoreCase((String) iter.next())) {
                            totalInBox++;
                        }
                    }
                }

                Timber.Forest showLog = Timber.Forest;
                StringBuilder showBuilder = StringUtils.tagBuilder(showLog, "VocabMaster", "[SHOW WORD] word=");
                showBuilder.append(w.getWordForQuiz());
                showBuilder.append(" | box=");
                showBuilder.append(boxName);
                showBuilder.append(" | boxPassed=");
                StringBuilders.appendInts(passedInBox, totalInBox, "/", " (passed so far / required) | quizLevel=", showBuilder);
                StringBuilder progressPart = showBuilder.append(w.getQuizLevel()).append(" | maxQuizLevel=")
                        .append(w.getMaxQuizLevel()).append(" | completed=").append(quizSession.getCompletedCount()).append("/");
                showLog.d(progressPart.append(activeWords != null ? activeWords.size() : 0).toString());

                String currSequence = type;
                // With listening off, a listening step is treated as true/false both for the label
                // and for the game chosen below.
                if (currSequence.equalsIgnoreCase("b") && !listeningEnabled) {
                    currSequence = "d";
                }

                if (quizTypeView != null) {
                    if ("d".equalsIgnoreCase(currSequence)) {
                        quizTypeView.setText(R.string.quiz_type_true_false);
                    } else if ("c".equalsIgnoreCase(currSequence)) {
                        quizTypeView.setText(R.string.quiz_type_multi_choice);
                    } else if ("b".equalsIgnoreCase(currSequence)) {
                        quizTypeView.setText(R.string.quiz_type_listening);
                    } else if ("a".equalsIgnoreCase(currSequence)) {
                        quizTypeView.setText(R.string.quiz_type_writing);
                    } else if ("o".equalsIgnoreCase(currSequence)) {
                        quizTypeView.setText(R.string.setting_quiz_learn_writing_first);
                    } else {
                        quizTypeView.setText("");
                    }
                }

                // Maps each type code to the game fragment hosted in the content_game container.
                if (currSequence.equalsIgnoreCase("o")) {
                    replaceGameFragment(new WritingQuizFragment());
                } else if (currSequence.equalsIgnoreCase("a")) {
                    replaceGameFragment(new QuizWritingFragment());
                } else if (currSequence.equalsIgnoreCase("b")) {
                    if (listeningEnabled) {
                        replaceGameFragment(new ListeningWritingFragment());
                    } else {
                        replaceGameFragment(new ChooseDefinitionFragment());
                    }
                } else if (currSequence.equalsIgnoreCase("c")) {
                    replaceGameFragment(new LearnVocabChooseWordFragment());
                } else if (currSequence.equalsIgnoreCase("d")) {
                    replaceGameFragment(new ChooseDefinitionFragment());
                }
            }

            cardQueue.setSelectedWord(w);

            // Answer options come from every other learnable word in allWords that has an id.
            ArrayList allWordsList = allWords;
            ArrayList distractorPool = new ArrayList();
            Iterator iter0 = allWordsList.iterator();
            while (iter0.hasNext()) {
                Word w0 = (Word) iter0.next();
                if (w0 == null || w0.getId() == null || w0.getId().equals(w.getId()) || !w0.canStartLearn()) {
                    continue;
                }
                distractorPool.add(w0);
            }
            ArrayList votingList = new ArrayList();
            Random random = new Random();
            int poolSize = distractorPool.size();

            // With 4 or more candidates, up to 3 distinct words are drawn within at most 101
            // draws. With 1 to 3 candidates, the code tries to take them all within at most 11
            // draws, so it can end up with fewer.
            if (poolSize >= 4) {
                int count = 0;
                while (votingList.size() < 3 && count <= 100) {
                    int pickIdx = random.nextInt(distractorPool.size());
                    Object distractor = distractorPool.get(pickIdx);
                    count++;
                    if (!votingList.contains((Word) distractor)) {
                        votingList.add((Word) distractor);
                    }
                }
            } else if (poolSize >= 1) {
                int count2 = 0;
                while (votingList.size() < distractorPool.size() && count2 <= 10) {
                    int pickIdx2 = random.nextInt(distractorPool.size());
                    Object distractor2 = distractorPool.get(pickIdx2);
                    count2++;
                    if (!votingList.contains((Word) distractor2)) {
                        votingList.add((Word) distractor2);
                    }
                }
            }

            // The current word is always in the options; with no candidates it is the only option.
            // The final shuffle decides the order in the end.
            if (votingList.size() == 0) {
                votingList.add(w);
            } else {
                int insertIdx = random.nextInt(votingList.size());
                votingList.add(insertIdx, w);
            }
            Collections.shuffle(votingList);

            cardQueue.setWordList(votingList);
            updateProgress(activeWords);
        }
    }

    /**
     * Shows the next new word as a flashcard. With no new words it returns before any game
     * fragment is placed, so the game area stays empty.
     */
    public final void showSelectWord(boolean collapsed) {
        if (newWords == null || newWords.size() == 0) {
            Timber.Forest grayLog = Timber.Forest;
            grayLog.tag("GRAY_DEBUG");
            grayLog.w("showSelectWord RETURN sớm — mNewWords rỗng → MÀN XÁM (không render fragment nào)");
            return;
        }
        setQuizMode(false);
        titleView.setVisibility(View.VISIBLE);
        quizTypeView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        boolean shuffle = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("QuizShuffleNewWord", true);
        // When shuffling is on (the default), a preferred word is kept at index 0 and only the
        // rest are shuffled.
        if (shuffle) {
            boolean hasPreferred = promotePreferred(newWords);
            if (hasPreferred && newWords.size() > 1) {
                Collections.shuffle(newWords.subList(1, newWords.size()));
            } else {
                Collections.shuffle(newWords);
            }
        }
        Word anchor = (Word) newWords.get(0);
        // An existing flashcard slides out, right when collapsed and left otherwise, with a
        // listener that carries the next word; the first time, a new flashcard is placed and given
        // the word directly.
        if (getChildFragmentManager().findFragmentById(R.id.content_game) != null && getChildFragmentManager().findFragmentById(R.id.content_game) instanceof FlashcardFragment) {
            FlashcardFragment flashcard = (FlashcardFragment) getChildFragmentManager().findFragmentById(R.id.content_game);
            if (collapsed) {
                flashcard.slideOutRight(new SelectWordListener(0, this, anchor));
            } else {
                flashcard.slideOutLeft(new SelectWordListener(1, this, anchor));
            }
        } else {
            replaceGameFragment(new FlashcardFragment());
            cardQueue.setSelectedWord(anchor);
            trackWordView(anchor);
        }

        // The title is filled with the selected count and the new-word limit, for example 2 and 5.
        String title = String.format(App.instance.getString(R.string.title_select_word_for_learn), Integer.valueOf(selectedWords.size()), Integer.valueOf(AppUtils8.limitVocabCount(AppPreferences.getInstance().getMaxWordsForNew())));
        titleView.setText(title);
    }

    /**
     * Commits each pending answer once per word id, in allWords order, then builds the result
     * fragment. Entries whose word is not in allWords are cleared without being committed.
     */
    public final void finishSession() {
        wordCount = sessionWords != null ? sessionWords.size() : 0;
        durationSec = startTimeMillis > 0 ? (SystemClock.elapsedRealtime() - startTimeMillis) / 1000 : 0L;

        SessionPhase phase = SessionPhase.RESULT;
        quizSession.setMode(phase);

        levelUpCount = 0;
        levelDownCount = 0;
        levelUpWords.clear();

        String resultMsg = "";
        boolean hasResult = true;
        if (quizSession.getEntryCount() != 0) {
            List source = allWords;
            if (source == null) {
                source = new ArrayList();
            }
            HashSet seenIds = new HashSet();
            Iterator iter = source.iterator();
            while (iter.hasNext()) {
                Word w = (Word) iter.next();
                String id = w.getId();
                if (id == null) {
                    continue;
                }
                PendingAnswer entry = quizSession.getEntries().get(id);
                if (entry != null && !seenIds.contains(id)) {

                    // The old state and the review-required flag are read before commitSrs,
                    // because the comparisons below need the values from before the commit.
                    int oldSrLevel = getSrState(w);
                    // Read before committing: commitSrs may change the review flag.
                    boolean justDownWasRequiredBefore = oldSrLevel == UserLevel2.LEVEL11.getId() && w.isRequireReviewNow();

                    w.commitSrs(entry.isCorrect());
                    // A not-sure choice is applied after the normal commit and can move the word
                    // back one level or to level 1.
                    if (entry.getNotSureAction() == AnswerState.PREV_LEVEL) {
                        w.backToPrevLevel();
                    } else if (entry.getNotSureAction() == AnswerState.LEVEL1) {
                        w.backToLevel1();
                    }

                    VocabRepository.updateReviewState(w, false);
                    if (entry.isCorrect()) {
                        passedWords.add(w);

                        if (w.isLevelUp() != null && w.isLevelUp() && w.getSrTime() != null) {
                            if (w.getSrTime().getState() == UserLevel2.LEVEL1.getId()) {
                                ViewFactory.logEvent("study_word");
                            }
                            Analytics4.logAnalyticsEvent("vocab_memory_level", "vocab_level", "L" + w.getSrTime().getState());
                        }
                    } else {
                        failedAnswerWords.add(w);
                    }

                    // srs_mastered is logged when a word that was at LEVEL11 and due for review is
                    // answered correctly, is still at LEVEL11 and reports a level-up.
                    if (justDownWasRequiredBefore && entry.isCorrect()) {
                        if (Boolean.TRUE.equals(w.isLevelUp())
                                && getSrState(w) == UserLevel2.LEVEL11.getId()) {
                            String wordFbId = (w.getFirebaseId() != null && !w.getFirebaseId().isEmpty())
                                    ? w.getFirebaseId()
                                    : w.getId();
                            Analytics4.logAnalyticsEvent("srs_mastered",
                                    "vocab_level", "L" + UserLevel2.LEVEL11.getId(),
                                    "word", w.getWord() != null ? w.getWord() : "",
                                    "word_id", wordFbId != null ? wordFbId : "",
                                    "folder_id", w.getFolderId() != null ? w.getFolderId() : "");
                        }
                    }

                    // For an old state of 3: correct with a new state of 4 counts as up; correct
                    // and still 3 counts as neither; any wrong answer counts as down, even when
                    // the state stays 3.
                    boolean isUpgrade = entry.isCorrect() && getSrState(w) >= oldSrLevel;
                    if (isUpgrade) {
                        if (getSrState(w) > oldSrLevel) {
                            levelUpCount++;
                        }
                    } else {
                        levelDownCount++;
                    }
                    if (entry.isCorrect() && getSrState(w) > oldSrLevel) {
                        levelUpWords.add(w);
                    }
                    seenIds.add(id);
                    w.getWordForQuiz();
                    Objects.toString(entry.getNotSureAction());
                    w.isLevelUp();
                }
            }
            quizSession.clearEntries();
        }

        // AI sessions get the factory that carries the conversation and its completion flag.
        VocabQuizResultFragment resultFragment;
        if (fromAi) {
            GeneratedConversation gen = conversation;
            resultFragment = VocabQuizResultFragment.newInstanceFromAi(resultCloseable, gen, aiCompleted);
        } else {
            resultFragment = VocabQuizResultFragment.newInstance(resultCloseable);
        }
        resultFragment.setSrsLevels(levelUpCount, levelDownCount);
        resultFragment.setLevelItems(levelUpWords);

        // Stays true until showResultFragment commits, so onSaveInstanceState can ask for the
        // result again after recreation.
        resultShown = true;

        resultViewModel.addItems(allWords);

        // Copies are handed over, so clearing the fragment's own lists below does not empty them.
        ArrayList failedWordsList = new ArrayList(failedAnswerWords);
        resultViewModel.addCompleted(failedWordsList);

        ArrayList passedWordsList = new ArrayList(passedWords);
        resultViewModel.addRetry(passedWordsList);

        ArrayList sessionWordsList = sessionWords != null ? new ArrayList(sessionWords) : new ArrayList();
        HashSet sessionSet = sessionWordIds != null ? new HashSet(sessionWordIds) : new HashSet();
        resultViewModel.addArchived(sessionWordsList);
        resultViewModel.addSets(sessionSet);

        answeredWords.clear();
        failedAnswerWords.clear();
        passedWords.clear();
        if (reviewWords != null) {
            reviewWords.clear();
        }
        quizSession.resetCounts();
        quizSession.resetCompleted();

        // Resets every word and rebuilds the lists right away, so what the result screen reports
        // as still to study reflects the next round.
        Iterator iter4 = allWords.iterator();
        while (iter4.hasNext()) {
            Word word = (Word) iter4.next();
            word.resetQuizBoxLevel();
        }
        startSession(allWords);

        if (selectedWords == null) {
            selectedWords = new ArrayList();
        }
        if (newWords == null) {
            newWords = new ArrayList();
        }
        // The message counts the review words still due. When nothing is active, selected or new,
        // hasResult is false and the message stays empty.
        if (reviewWords != null && reviewWords.size() > 0) {
            resultMsg = String.format(getString(R.string.msg_number_word_require_learn), Integer.valueOf(reviewWords.size()));
        } else {
            if ((activeWords == null || activeWords.size() <= 0) && selectedWords.size() == 0 && newWords.size() == 0) {
                hasResult = false;
            }
        }
        HashMap resultMap = new HashMap();
        // A single-entry map: the key says whether there is anything left to study, the value is
        // the message.
        resultMap.put(hasResult, resultMsg);
        resultViewModel.addMap(resultMap);

        // The result fragment travels with the task given to the interstitial call.
        InterstitialAdManager.showInterstitial(getActivity(), AdPlacement.QUIZ_RESULT, null, new TaskRunnable6(5, this, resultFragment));
    }

    /**
     * Every session start path calls this: it restarts the timer, copies the list and collects the
     * non-null ids. A null list gives an empty session.
     */
    public final void initSessionLists(List list) {

        startTimeMillis = SystemClock.elapsedRealtime();
        sessionWords = list != null ? new ArrayList(list) : new ArrayList();
        sessionWordIds = new HashSet();
        Iterator iter = sessionWords.iterator();
        while (iter.hasNext()) {
            Word w = (Word) iter.next();
            if (w.getId() != null) {
                sessionWordIds.add(w.getId());
            }
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once the base context is gone, unless the getContext fix is disabled;
        // otherwise it returns the Hilt wrapper, created on first use.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    /**
     * Starts at the position of the batch's first word within activeWords, or at 0 when the batch
     * is empty or the word is not found.
     */
    public final void resumeAtWord(List roundWords) {
        this.currentList = this.activeWords;
        int idx = 0;
        if (roundWords != null && !roundWords.isEmpty()) {
            List list = activeWords;
            int anchor = indexOfWord((Word) roundWords.get(0), list);
            idx = anchor >= 0 ? anchor : 0;
        }
        quizSession.setIndex(idx);
        showQuizWord(currentList);
    }

    public final void updateBackCallback() {
        Fragment top = getChildFragmentManager().findFragmentById(R.id.container);
        // An overlay only counts while it is on the back stack, so popping it can hand back
        // control to the system.
        boolean hasOverlay = (top instanceof QuizSettingFragment || top instanceof WordListFragment2) && getChildFragmentManager().getBackStackEntryCount() > 0;
        boolean z = hasOverlay || quizSession.isQuizMode();
        backCallback.setEnabled(z);
    }

    // ============ LIFECYCLE ============

    @Override
    public final void onAttach(Context context) {
        // The context wrapper must exist before inject() asks for the component.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Guards against reattaching to a different activity; the wrapper built for the first one
        // would point at the wrong activity.
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity((Context) wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle saved) {
        // Read before super.onCreate so that the phase and revealing flag are in place before
        // anything uses the session.
        savedState = StudySnapshots.read(saved);

        resultPending = saved != null && saved.getBoolean("quiz_result_pending", false);
        if (savedState != null) {
            quizSession.setMode(savedState.getPhase());
            quizSession.setRevealing(savedState.isRevealing());
        }

        super.onCreate(saved);

        if (getArguments() != null) {
            preferredWordId = getArguments().getString("arg_preferred_word_id");
            preferredWordText = getArguments().getString("arg_preferred_word_text");
            // Study mode 1 is review-only; every other value, including a missing argument, is the
            // normal mode.
            int studyMode = getArguments().getInt("study_mode", 0);
            boolean reviewOnly = studyMode == 1;

            reviewOnlyMode = reviewOnly;

            fromAi = getArguments().getBoolean("arg_from_ai", false);
            conversation = (GeneratedConversation) getArguments().getParcelable("arg_ai_conversation");
            aiCompleted = getArguments().getBoolean("arg_ai_completed", false);
        }

        // Focus clearing on touch is turned off while the quiz is attached and turned back on in
        // onDetach.
        if (getActivity() != null && getActivity() instanceof XActivity) {
            ((XActivity) getActivity()).setClearFocusOnTouch(false);
        }

        // Every list starts empty rather than null, so the methods that call size() on them work
        // before words arrive.
        activeWords = new ArrayList();
        newWords = new ArrayList();
        selectedWords = new ArrayList();
        currentList = new ArrayList();
        reviewWords = new ArrayList();
        answeredWords = new ArrayList();
        passedWords = new ArrayList();
        failedAnswerWords = new ArrayList();
        quizSession.resetCounts();
        quizSession.resetCompleted();
        // getActivity() is assumed non-null here. Adjust-resize keeps inputs above the keyboard,
        // and onDetach switches back to adjust-pan for XActivity hosts.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The view models are scoped to the activity, so other fragments of the same activity
        // share them.
        resultViewModel = new ViewModelProvider(requireActivity()).get(PendingCollections.class);
        studyEvents = new ViewModelProvider(requireActivity()).get(StudyEventsViewModel.class);
        cardQueue = new ViewModelProvider(requireActivity()).get(VocabViewModel.class);
        answeredWords = new ArrayList();
        failedAnswerWords = new ArrayList();
        passedWords = new ArrayList();
        // Stores the last learning time for signed-in users, in Firestore with a merge so other
        // fields of the document are kept, or else in the Realtime Database.
        if (UserSession.isSignedIn()) {
            String userId = UserSession.getUserId();
            if (App.instance.isFireStoreEnabled()) {
                HashMap firestoreData = new HashMap();
                firestoreData.put("last_learning_time", System.currentTimeMillis());
                FirebaseFirestore.getInstance().collection("review_vocabulary").document(userId).set(firestoreData, com.google.firebase.firestore.SetOptions.merge());
            } else {
                com.google.firebase.database.FirebaseDatabase.getInstance().getReference("review_vocabulary").child(userId).child("last_learning_time").setValue(System.currentTimeMillis());
            }
        }
        // The check prevents a second registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The learning-device watch (ActionDispatcher3 kind 11, declared nowhere) is LearningDeviceSync, as the quiz host uses it.
        lifecycleHelper = new LearningDeviceSync();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle saved) {
        return inflater.inflate(R.layout.fragment_learn_vocabulary2, parent, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle saved) {
        super.onViewCreated(view, saved);
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        getChildFragmentManager().removeOnBackStackChangedListener(backStackListener);
        getChildFragmentManager().addOnBackStackChangedListener(backStackListener);
        updateBackCallback();

        // Top and bottom system-bar padding (ApiRequest2's defaults-mask call, declared nowhere).
        Preconditions3.applyInsets(view.findViewById(R.id.container), false, true, false, true);

        // The word list is empty again every time the view is created.
        allWords = new ArrayList();
        selectedWords = new ArrayList();
        titleView = (TextView) view.findViewById(R.id.title_selected_word);
        quizTypeView = (TextView) view.findViewById(R.id.tv_quiz_type_title);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_learn);
        progressBar.setIndeterminate(false);
        backButton = view.findViewById(R.id.btn_back_learn);
        settingButton = view.findViewById(R.id.btn_setting);
        // The on-screen back button routes through the same logic as the system back key.
        backButton.setOnClickListener(v -> handleBackPress());
        settingButton.setOnClickListener(new ClickHandler2(this, 14));

        // Shows the settings tooltip only the first time.
        if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("tooltip_setting_quizv2", false)) {
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor)
                    .putBoolean("tooltip_setting_quizv2", true).apply();
            // The flag is written before the tooltip is shown, so it appears once even if showing
            // it fails.
            ActivityUtils.showTooltip((ContextWrapper) getContext(), settingButton,
                    R.string.hint_setting_learn, Anchor.BOTTOM);
        }

        // Observers bound to the view lifecycle stop receiving updates when the view is destroyed.
        studyEvents.wordEvents.observe(getViewLifecycleOwner(), studyObserver);
        studyEvents.streakEvents.observe(getViewLifecycleOwner(), studyObserverB);
        // The callback goes to showMultiDeviceWarning; it is unregistered in onDestroyView.
        lifecycleHelper.registerLearningDevice(new TaskDispatcher3(this, 17)::showMultiDeviceWarning);
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail_study");
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle saved) {
        // The inflater is cloned with the Hilt context so that views inflated here get the
        // component context.
        LayoutInflater inflater = super.onGetLayoutInflater(saved);
        ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext((Context) wrapper);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before showing so that a later resume does not show the result
        // twice.
        if (resultPending) {
            resultPending = false;
            showResultFragment(fromAi ? VocabQuizResultFragment.newInstanceFromAi(resultCloseable, conversation, aiCompleted) : VocabQuizResultFragment.newInstance(resultCloseable));
        }
        if (getActivity() != null) {
            // The immersive tag is added on both start and resume, and removed in onStop.
            ImmersiveModeHelper.addImmersiveTag(getActivity(), ImmersiveModeHelper.fragmentTag(this));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("quiz_result_pending", resultShown);
        // Entries are stored as parallel arrays by id, with a missing entry saved as false and
        // ordinal 0. For example, an entry for w1 that is correct and marked PREV_LEVEL becomes
        // ids "w1", result true and the ordinal of PREV_LEVEL at index 0.
        String[] entryIds = quizSession.getEntries().keySet().toArray(new String[0]);
        boolean[] entryResults = new boolean[entryIds.length];
        int[] entryActions = new int[entryIds.length];
        for (int i = 0; i < entryIds.length; i++) {
            PendingAnswer entry = quizSession.getEntries().get(entryIds[i]);
            entryResults[i] = entry != null && entry.isCorrect();
            entryActions[i] = entry != null ? entry.getNotSureAction().ordinal() : 0;
        }
        StudySnapshots.write(outState, allWords, quizSession.getIndex(), quizSession.getCounts(), entryIds, entryResults, entryActions,
                quizSession.getMode(), quizSession.getCompletedIds(), quizSession.getFailedIds(), quizSession.isRevealing());
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getActivity() != null) {
            ImmersiveModeHelper.addImmersiveTag(getActivity(), ImmersiveModeHelper.fragmentTag(this));
        }
    }

    @Override
    public final void onStop() {
        if (getActivity() != null) {
            // The immersive tag is removed before super.onStop, mirroring the add in onStart.
            FragmentActivity activity = getActivity();
            String tag = ImmersiveModeHelper.fragmentTag(this);
            ImmersiveModeHelper.removeImmersiveTag(activity, tag);
        }
        super.onStop();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a recreated view registers again.
        lifecycleHelper.unregisterLearningDevice();
    }

    @Override
    public final void onDestroy() {

        // Observers are removed by instance and the lists set to null; EventBus is unregistered
        // after super.onDestroy.
        studyEvents.wordEvents.removeObserver(studyObserver);
        studyEvents.streakEvents.removeObserver(studyObserverB);
        allWords = null;
        activeWords = null;
        newWords = null;
        selectedWords = null;
        currentList = null;
        reviewWords = null;
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (getActivity() != null) {
            // Shows the system bars again when the quiz leaves its window.
            Window window = getActivity().getWindow();
            View decorView = getActivity().getWindow().getDecorView();
            new androidx.core.view.WindowInsetsControllerCompat(window, decorView).show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        }
        if (getActivity() != null && getActivity() instanceof XActivity) {
            ((XActivity) getActivity()).setClearFocusOnTouch(true);
            // Restores focus clearing and adjust-pan only for XActivity hosts, matching the change
            // made in onCreate.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * When the shared state string reads "migrating", the screen leaves through handleBackPress;
     * in quiz mode that opens the exit dialog instead of leaving.
     */
    @Subscribe
    public void onUseDBChange(DbMigrationEvent e) {
        String state = (String) WorkRequestBuilder.getInstance().state;
        if (state.equals("migrating")) {
            handleBackPress();
        }
    }

    @Override
    public final void inject() {
        // Runs once per instance; the generated component is fetched through the holder interface.
        if (!this.componentInjected) {
            this.componentInjected = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            QuizSessionFragment unsafeCast = (QuizSessionFragment) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }
}
