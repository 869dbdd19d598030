/*
 * Observes a word list or a boolean flag for QuizSessionFragment, chosen by mode. In mode 0 the
 * incoming words are copied and either shuffled for a new session or put back into a saved order
 * with per-word state restored. startSession then runs, and the phase and active word count choose
 * between holding a result, picking words and reviewing. A new session may also use up a pending
 * vocabulary quota request. Both modes return early unless the fragment is added and its state is
 * not saved.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.Observer;

/**
 * Observer for the writing quiz fragment. While the fragment is added and not state-saved,
 * mode 0 receives the word list and sets up the session; any other mode receives the
 * result-closeable flag.
 */
public final class WordListObserver implements Observer {
    /**
     * 0 means the value is a word list; any other value means it is the result-closeable Boolean.
     */
    public final int mode;
    public final QuizSessionFragment owner;

    public WordListObserver(QuizSessionFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                List<Word> incoming = (List<Word>) value;
                QuizSessionFragment frag = owner;
                boolean isAdded = frag.isAdded();
                QuizSession state = frag.quizSession;
                // Returns before any session state is changed when the fragment cannot safely
                // update its UI.
                if (!isAdded || frag.isStateSaved()) return;
                Timber.Forest logger = Timber.Forest;
                logger.d("GRAY_DEBUG");
                // A null list is logged as -1 words and then treated as empty.
                logger.d("listObserver incoming words=%d", incoming == null ? -1 : incoming.size());
                StudySnapshot state2 = frag.savedState;
                // Only a new session clears the session's entries; a restore keeps them.
                if (state2 == null) state.clearEntries();
                // New sessions are shuffled unless they are review-only or the result screen may
                // be closed.
                boolean shouldShuffle = !frag.reviewOnlyMode && !frag.resultCloseable;
                int n = incoming != null ? incoming.size() : 0;
                // The copy is the list that gets shuffled or sorted, so the emitted list keeps its
                // order.
                ArrayList<Word> fresh = new ArrayList<Word>(n);
                if (incoming != null) {
                    for (Word w : incoming) {
                        fresh.add(w.clone());
                    }
                }
                if (state2 == null) {
                    if (shouldShuffle) Collections.shuffle(fresh);
                } else {
                    // restore the saved word order and per-word quiz state
                    List<String> sendingWordIds = state2.order;
                    int cap = sendingWordIds.size();
                    HashMap<String, Integer> posById = new HashMap<String, Integer>(cap);
                    int k = 0;
                    for (String id : sendingWordIds) {
                        // Builds position-by-id from the saved order, for example order [b, a]
                        // gives {b: 0, a: 1}; the negative check catches an int counter wrapping
                        // past Integer.MAX_VALUE.
                        int rank = k++;
                        if (rank < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        posById.put(id, rank);
                    }
                    // Sorts the copies by their saved positions through KeyedComparator.
                    CollectionsKt.sortWith(fresh, new KeyedComparator(posById, 8));
                    HashMap<String, SavedWordState> wordStates = state2.states;
                    for (Word w : fresh) {
                        SavedWordState s = wordStates.get(w.getId());
                        // Words without a saved state keep their values as copied.
                        if (s == null) continue;
                        int savedTime = s.intervalDays;
                        w.restoreQuizSessionState(s.quizLevel, s.passCount, s.lastStatus);
                        // A negative saved interval leaves the word's spaced-repetition time
                        // unchanged.
                        if (savedTime >= 0) {
                            w.setSrTime(new SpacedRepetition(savedTime, s.ease));
                        }
                        // These flags are only ever set to true; a saved false leaves the copy's
                        // current value.
                        if (s.skipLearn) w.setSkipLearn(true);
                        if (s.canLevelUp) w.setCanLevelUpNow(true);
                    }
                }
                // allWords must be assigned before startSession, and activeWords and newWords are
                // read after it.
                frag.allWords = fresh;
                frag.startSession(fresh);
                List<Word> active = frag.activeWords;
                int needReview = active == null ? 0 : active.size();
                SessionPhase phase = state.mode;
                SessionStep step;
                // A RESULT phase always holds; otherwise zero active words means word selection,
                // and any active words mean review.
                if (phase == SessionPhase.RESULT) {
                    step = SessionStep.HOLD;
                } else if (needReview <= 0) {
                    step = SessionStep.SELECT_WORD;
                } else {
                    step = SessionStep.REVIEW;
                }
                logger.d("GRAY_DEBUG");
                Integer size = frag.allWords.size();
                Integer size2 = needReview;
                ArrayList<Word> arrayList = frag.newWords;
                logger.d("afterMakeData allOrigin=%d needReview=%d newWords=%d \u2192 %s", size, size2, arrayList == null ? -1 : arrayList.size(), step);
                // consume a pending request if it is under two minutes old and there are words to study
                if (state2 == null && !frag.fromAi && step != SessionStep.HOLD) {
                    // Picking is needed when there are review words or a non-empty newWords list.
                    int activeNeedPicking = needReview > 0 ? 1 : (arrayList == null || arrayList.isEmpty()) ? 0 : 1;
                    Pair pending = QuizVocabQuota.pendingRequest;
                    if (pending != null) {
                        // The pending request is cleared whether or not it is consumed, so it can
                        // never be used by a later session.
                        QuizVocabQuota.pendingRequest = null;
                        if (activeNeedPicking != 0
                                && ((Number) QuizVocabQuota.clock.invoke()).longValue() - ((Number) pending.getSecond()).longValue() < 120000L) {
                            QuizVocabQuota.INSTANCE.consumeRound((String) pending.getFirst());
                        }
                    }
                }
                switch (step) {
                    case HOLD: {
                        if (state2 != null) QuizSessionFragment.restoreSnapshot(frag, state2);
                        break;
                    }
                    case SELECT_WORD: {
                        frag.showSelectWord(false);
                        break;
                    }
                    case REVIEW: {
                        // The maximum is needReview - 1 so the bar runs over word indexes, for
                        // example 5 words give a range of 0 to 4.
                        frag.progressBar.setMax(needReview - 1);
                        frag.progressBar.setProgress(0);
                        frag.currentList = frag.activeWords;
                        // A new session starts at index 0; a restore takes the position from the
                        // snapshot.
                        if (state2 == null) {
                            state.index = 0;
                        } else {
                            QuizSessionFragment.restoreSnapshot(frag, state2);
                            // gameHosted stays true only while the restored word is shown and is
                            // set back to false right after.
                            frag.gameHosted = true;
                        }
                        frag.showQuizWord(frag.currentList);
                        frag.gameHosted = false;
                        break;
                    }
                }
                return;
            }
            default: {
                Boolean flag = (Boolean) value;
                QuizSessionFragment frag = owner;
                // Same guard as mode 0, so the flag is not written while the fragment's state is
                // saved.
                if (!frag.isAdded() || frag.isStateSaved()) return;
                frag.resultCloseable = flag;
                return;
            }
        }
    }
}
