/*
 * Runs many different two-argument callbacks through one Function2, choosing the behaviour by
 * caseIndex. The case number is fixed at construction together with the target object that each
 * case casts and acts on. Callers build an instance with a target and a case number and hand it to
 * code that invokes it later. invoke unpacks both arguments for that case and does its work, such
 * as formatting a string, logging analytics, scheduling a callback delay or searching for a
 * delimiter. It then returns a value or kotlin.Unit. A case number with no branch here does
 * nothing and returns kotlin.Unit.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaDispatch implements kotlin.jvm.functions.Function2 {
    /**
     * Receiver of the callback; its runtime type must match what the chosen case casts it to, or
     * invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int caseIndex;

    public LambdaDispatch(Object target, int index) {
        this.caseIndex = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Effect-only cases return kotlin.Unit.INSTANCE. Cases 3, 5, 7, 14, 15, 16 and 19 return a
        // value, and 14 and 15 may return null.
        switch (this.caseIndex) {
        // Kinds 13, 18, 21: no live construction passes them (evidence in the commit message); moved to LambdaDispatchCases.
        // Kinds 19: no live construction passes them (evidence in the commit message); moved to LambdaDispatchCases.
            // Kinds 0, 1, 2, 5, 6, 7, 12, 15, 16, 17, 20: no caller builds them and they name classes that no file of the tree declares; moved to LambdaDispatchCases.
            case 3: {
                // Formats the string resource obj with the list obj2 as its format arguments,
                // using the target's activity as the Context.
                PersonaTourView textProvider = (PersonaTourView) this.target;
                int resId = (Integer) obj;
                Collection args = (List) obj2;
                Intrinsics.checkNotNullParameter(args, "args");
                Context context = textProvider.activity;
                // The list becomes an array copy so it can be passed to getString as varargs; an
                // empty list formats with no arguments.
                Object[] array = args.toArray(new Object[0]);
                String string = context.getString(resId, Arrays.copyOf(array, array.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 4: {
                IeltsResultFragment ieltsResultFragment = (IeltsResultFragment) this.target;
                VocabFolder folder = (VocabFolder) obj;
                int position = (Integer) obj2;
                Intrinsics.checkNotNullParameter(folder, "folder");
                // With a mini session, the event reports how the saved words relate to the words
                // the user looked up; without one, it reports the full test's skill, id and folder
                // key.
                IeltsMiniRun mini = ieltsResultFragment.getMiniSession();
                if (mini != null) {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    String miniApiValue = mini.skill.getApiValue();
                    // A missing looked-up list becomes empty, so no selected word counts and the
                    // label falls to new.
                    Iterable extras = ieltsResultFragment.requireArguments().getStringArrayList("ielts_looked_up");
                    if (extras == null) {
                        extras = CollectionsKt.emptyList();
                    }
                    ArrayList lookedUp = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extras, 10));
                    for (String word : (Iterable<String>) extras) {
                        Intrinsics.checkNotNull(word);
                        // Both word lists are lowercased with Locale.ROOT, so the membership test
                        // ignores case whatever the device locale.
                        String lowerCase = word.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        lookedUp.add(lowerCase);
                    }
                    Set set = CollectionsKt.toSet(lookedUp);
                    ArrayList lookedWords = new ArrayList(ieltsResultFragment.getViewModel().getSelectedWords());
                    ArrayList lowerWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lookedWords, 10));
                    for (String word : (ArrayList<String>) lookedWords) {
                        String lowerCase = word.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        lowerWords.add(lowerCase);
                    }
                    // looked-up words that are not yet in the attempt's vocabulary
                    int newCount = 0;
                    if (!lowerWords.isEmpty()) {
                        words:
                        for (String word : (ArrayList<String>) lowerWords) {
                            // A selected word counts only if it is in the looked-up set and no
                            // vocab word of the attempt contains it, ignoring case; with the vocab
                            // word running, a looked-up run is skipped by the labelled continue.
                            if (set.contains(word)) {
                                List<IeltsVocabEntity> vocab = ieltsResultFragment.getAttempt().getVocab();
                                if (vocab != null && !vocab.isEmpty()) {
                                    Iterator<IeltsVocabEntity> vocabIterator = vocab.iterator();
                                    while (vocabIterator.hasNext()) {
                                        if (StringsKt.contains(vocabIterator.next().getWord(), word, true)) {
                                            continue words;
                                        }
                                    }
                                }
                                // Guards the counter against int overflow before it could wrap
                                // negative.
                                if (++newCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // No counted words gives new, all selected words counted gives looked,
                    // anything between gives both; 3 selected with 2 counted yields both, and an
                    // empty selection yields new because the zero check comes first.
                    AnalyticsTracker2.trackMiniVocabSave(position, miniApiValue,
                            newCount == 0 ? "new" : newCount == lowerWords.size() ? "looked" : "both");
                } else {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    IeltsTestEntity ieltsTestData = ieltsResultFragment.getTest();
                    String key = folder.getKey();
                    AnalyticsTracker2.trackVocabSave(position, ieltsTestData.getSkill().getApiValue(), ieltsTestData.getId(), key);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                WritingResultFragment writingResultFragment = (WritingResultFragment) this.target;
                VocabFolder folder = (VocabFolder) obj;
                int position = (Integer) obj2;
                Intrinsics.checkNotNullParameter(folder, "folder");
                // Same split as case 4, but a mini run logs the page controller's label instead of
                // counting words, and a full test always reports the writing skill.
                IeltsMiniRun mini = writingResultFragment.getAttemptInfo();
                if (mini != null) {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    AnalyticsTracker2.trackMiniVocabSave(position, mini.skill.getApiValue(), writingResultFragment.getPageController().getLabel());
                } else {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    AnalyticsTracker2.trackVocabSave(position, SkillType.WRITING.getApiValue(), writingResultFragment.getTestArgument().getId(), folder.getKey());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                QuestionCallback callback = (QuestionCallback) this.target;
                boolean shortDelay = (Boolean) obj;
                // Delay in milliseconds: 0 when the second flag is true, else 500 when the first
                // is true, else 1500; for example false and true gives 0, and true and false gives
                // 500.
                callback.invoke(((Boolean) obj2).booleanValue() ? 0L : shortDelay ? 500L : 1500L);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ReaderFragment readerFragment = (ReaderFragment) this.target;
                String action = (String) obj;
                Float f = (Float) obj2;
                int initMarker = ReaderFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(action, "action");
                String articleId = readerFragment.getViewModel().articleId;
                Intrinsics.checkNotNullParameter(articleId, "articleId");
                // Event parameters are alternating key and value pairs. The speed pair is appended
                // only when a speed is given, widened from float to Double, which is why the array
                // length is 8 instead of 6.
                if (f == null) {
                    Analytics4.logAnalyticsEvent("audio_control", Arrays.copyOf(new Object[]{"content_id", articleId, "content_type", "article", "action", action}, 6));
                } else {
                    Analytics4.logAnalyticsEvent("audio_control", Arrays.copyOf(new Object[]{"content_id", articleId, "content_type", "article", "action", action, "speed_value", Double.valueOf(f.floatValue())}, 8));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                ReadingCardAdapter adapter = (ReadingCardAdapter) this.target;
                ReadingItem row = (ReadingItem) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(row, "row");
                // Forwards the row's card to the adapter's listener.
                adapter.listener.invoke(row.getCard());
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                char[] delimiters = (char[]) this.target;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Searches from startIndex for the first of the delimiter characters, matching
                // case exactly. A hit becomes a pair of its index and length 1, and no hit returns
                // null. For example, delimiters of a comma over a,b from index 0 give (1, 1).
                int indexOfAny = StringsKt.indexOfAny(sequence, delimiters, startIndex, false);
                Pair match = null;
                if (indexOfAny >= 0) {
                    match = new Pair(indexOfAny, 1);
                }
                return match;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
