/*
 * Keeps three untyped slots and an integer kind, and each callback casts the slots to whatever
 * objects that kind was built with and acts on them. Language-picker callbacks save the chosen
 * language and refresh a translation screen. Ad callbacks resume a tutor or vocabulary-practice
 * activity, or grant the reward. Other methods collect word contexts into a map, fade out and
 * detach a popover, and save a dictionary meaning in the background. Calling a method on a holder
 * built for a different kind fails with a ClassCastException, so each holder must be used only
 * through the methods that match its kind.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.common.util.TimestampAdjuster;

import com.google.android.gms.ads.LoadAdError;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class TypedHolder implements RewardListener, LanguagePickListener {
    public static TypedHolder instance = null;
    /**
     * Chooses the branch in every switch below. Kind 15 is the tutor screen in the ad callbacks,
     * kind 16 is the popover and kind 19 is the word map. It is final, so a holder never changes
     * role.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * The arguments are not stored in order: the first object goes to tertiary, the second to
     * primary and the third to secondary.
     */
    public TypedHolder(final int kind, final Object o, final Object o2, final Object o3) {
        this.kind = kind;
        this.tertiary = o;
        this.primary = o2;
        this.secondary = o3;
    }

    @Override
    public void onItemSelected(final int n) {
        // Both branches expect primary to hold language codes and secondary to hold display
        // labels, index-aligned with the picked position n. An out-of-range n throws from
        // List.get.
        switch (this.kind) {
        // Kinds 14: no caller builds them; no construction in the build or the group passes it; moved to TypedHolderCases.
            // Kind 0 (ListVocabFragment's language picker) moved to TypedHolderCases with that fragment, which nothing builds.
            case 9:
                // The preference is saved before the view is updated, so showTranslation already
                // sees the new language.
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(n));
                final ReadStatusDetailActivity readStatusDetailActivity = (ReadStatusDetailActivity) this.tertiary;
                readStatusDetailActivity.languageView.setText((CharSequence) ((List) this.secondary).get(n));
                readStatusDetailActivity.showTranslation(readStatusDetailActivity.translationResult);
                break;
            // Any kind other than 9 lands here and treats tertiary as a LearnedWordsFragment.
            default:
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.primary).get(n));
                final LearnedWordsFragment learnedWordsFragment = (LearnedWordsFragment) this.tertiary;
                learnedWordsFragment.languageView.setText((CharSequence) ((List) this.secondary).get(n));
                LearnedWordsFragment.fetchTranslation(learnedWordsFragment, learnedWordsFragment.translation);
                break;
        }
    }

    @Override
    public void onAdLoadFailed(final LoadAdError loadAdError) {
        // If the activity is already finishing, the continuation is skipped, so nothing runs
        // against a closing screen. The same check appears in the two callbacks below.
        switch (this.kind) {
            case 15:
                final TutorActivity tutorActivity = (TutorActivity) this.primary;
                if (!tutorActivity.isFinishing()) {
                    ((TutorActionCallable) this.secondary).invoke();
                    break;
                }
                break;
            default:
                final VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) this.primary;
                if (!vocabPracticeActivity.isFinishing()) {
                    ((VocabPracticeActions) this.secondary).invoke();
                    break;
                }
                break;
        }
    }

    @Override
    public void onAdDismissed() {
        switch (this.kind) {
            case 15:
                final TutorActivity tutorActivity = (TutorActivity) this.primary;
                if (!tutorActivity.isFinishing()) {
                    ((TutorActionCallable) this.secondary).invoke();
                    break;
                }
                break;
            default:
                final VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) this.primary;
                if (!vocabPracticeActivity.isFinishing()) {
                    ((VocabPracticeActions) this.secondary).invoke();
                    break;
                }
                break;
        }
    }

    @Override
    public void onAdFailedToShow() {
        switch (this.kind) {
            case 15:
                final TutorActivity tutorActivity = (TutorActivity) this.primary;
                if (!tutorActivity.isFinishing()) {
                    ((TutorActionCallable) this.secondary).invoke();
                    break;
                }
                break;
            default:
                final VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity) this.primary;
                if (!vocabPracticeActivity.isFinishing()) {
                    ((VocabPracticeActions) this.secondary).invoke();
                    break;
                }
                break;
        }
    }

    @Override
    public void onRewarded() {
        switch (this.kind) {
            case 15:
                // If the tutor has no current request, the reward is silently dropped instead of
                // failing.
                final TutorSession tutorSession = ((TutorActivity) this.primary).getTutorViewModel().currentRequest;
                if (tutorSession != null) {
                    tutorSession.grantReward(0, 0, (String) this.tertiary);
                }
                break;
            default:
                final VocabPracticeController practiceSession = ((VocabPracticeActivity) this.primary).session;
                // A session that was never assigned reproduces Kotlin's lateinit error rather than
                // a NullPointerException.
                if (practiceSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
                practiceSession.grantReward(0, (String) this.tertiary);
                break;
        }
    }

    /**
     * Uses primary as a LinkedHashMap keyed by the lower-cased, trimmed word, so the first context
     * seen for a word is kept. For example, "  Hello " and later "hello" both map to the key
     * "hello", and only the first context is stored.
     */
    public void recordWordContext(final String s, final String s2) {
        final LinkedHashMap linkedHashMap = (LinkedHashMap) this.primary;
        Intrinsics.checkNotNullParameter(s, "word");
        Intrinsics.checkNotNullParameter(s2, "context");
        int i = 0;
        final String trim = StringsKt.trim(s).toString();
        // The scan only checks that the word contains at least one letter. For example, "42" or
        // "--" stores nothing, while "a1" is stored whole as "a1".
        while (i < trim.length()) {
            if (Character.isLetter(trim.charAt(i))) {
                final String lowerCase = trim.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (!linkedHashMap.containsKey(lowerCase)) {
                    linkedHashMap.put(lowerCase, new VideoStatsWord(trim, s2));
                }
                // The method returns at the first letter found, whether or not a new entry was
                // added.
                return;
            }
            ++i;
        }
    }

    /**
     * Does nothing when the scrim is already detached. Otherwise the 150 ms fade runs first and
     * its end action then does the follow-up work.
     */
    public void fadeOutAndRemove() {
        final View view = (FrameLayout) this.tertiary;
        if (view.getParent() != null) {
            view.animate().alpha(0.0f).setDuration(150L).withEndAction(new TaggedRunnable(this, 6)).start();
        }
    }

    /**
     * This constructor stores the objects in their natural slot order, unlike the first
     * constructor.
     */
    public TypedHolder(final Object o, final Object o2, final Object o3, final boolean b, final int kind) {
        this.kind = kind;
        this.primary = o;
        this.secondary = o2;
        this.tertiary = o3;
    }

    /**
     * Builds the popover as kind 16. tertiary is a full-size clickable scrim whose click listener
     * is routed back to this holder, and the menu sits inside it. primary keeps the parent
     * ViewGroup.
     */
    public TypedHolder(final ViewGroup primary, final TutorTextFactory tutorTextFactory, final int n, final CallbackHolder ep, final TutorActionHandler tkd) {
        this.kind = 16;
        final ResponseMapper3 pnd = new ResponseMapper3(23);
        Intrinsics.checkNotNullParameter(tutorTextFactory, "style");
        this.primary = primary;
        final FrameLayout tertiary = new FrameLayout(primary.getContext());
        tertiary.setBackgroundColor(tutorTextFactory.context.getColor(R.color.tutor_popover_scrim));
        tertiary.setClickable(true);
        tertiary.setOnClickListener(new ClickDispatcher(this, 2));
        this.tertiary = tertiary;
        CallbackHolder callbackHolder2;
        // The optional callback is wrapped so that it goes through this holder while keeping its
        // enabled flag. Without a callback, the menu gets null.
        if (ep != null) {
            callbackHolder2 = new CallbackHolder(ep.enabled, new DispatchLambda2(28, this, ep));
        }
        else {
            callbackHolder2 = null;
        }
        final View menu = TutorViewFactory.createMenu(tutorTextFactory, true, pnd, callbackHolder2, new SwitchLambda3(27, this, tkd));
        // The menu is made clickable so that taps on it are consumed and do not reach the scrim's
        // dismiss listener.
        menu.setClickable(true);
        // The menu is 270 dp wide and WRAP_CONTENT (-2) high, with gravity START | BOTTOM
        // (8388691). Its bottom margin is the caller's n, in pixels.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(tutorTextFactory.dpToPx(270), -2, 8388691);
        layoutParams.setMarginStart(tutorTextFactory.dpToPx(12));
        layoutParams.bottomMargin = n;
        tertiary.addView(menu, layoutParams);
    }

    /**
     * Reads only the first definition of the first meaning. Any missing or empty level in between
     * leaves mean null, and the method returns without saving.
     */
    public void lookupDefinition(final ShortDictSearchResult shortDictSearchResult) {
        String mean = null;
        if (shortDictSearchResult != null && shortDictSearchResult.found && shortDictSearchResult.meanings != null && !shortDictSearchResult.meanings.isEmpty() && shortDictSearchResult.meanings.get(0) != null && ((ShortDictMean) shortDictSearchResult.meanings.get(0)).getDefinitions() != null && !((ShortDictMean) shortDictSearchResult.meanings.get(0)).getDefinitions().isEmpty()) {
            mean = ((ShortDictMean) shortDictSearchResult.meanings.get(0)).getDefinitions().get(0).getDefinition();
        }
        if (TextUtils.isEmpty(mean)) {
            return;
        }
        // The slots hold, in order, a disposable container, the use case and the word being looked
        // up.
        final CompositeDisposable disposableContainer = (CompositeDisposable) this.primary;
        final UpdateSearchHistoryMeanUseCase updateMeanUseCase = (UpdateSearchHistoryMeanUseCase) this.secondary;
        final String s = (String) this.tertiary;
        Intrinsics.checkNotNullParameter(s, "word");
        Intrinsics.checkNotNullParameter(mean, "mean");
        // observeOn moves only the completion and error callbacks onto the io scheduler.
        final Completable task = updateMeanUseCase.repository.saveMeaning(s, mean).observeOn(Schedulers.io());
        final Action errorConsumer = Functions.EMPTY_ACTION;
        final MultiPurposeListener completeListener = new MultiPurposeListener(1);
        // CallbackCompletableObserver takes the error handler first, so MultiPurposeListener
        // handles errors and the empty action handles completion.
        final CallbackCompletableObserver callback = new CallbackCompletableObserver(completeListener, errorConsumer);
        task.subscribe(callback);
        // The observer is added to the container, so disposing the container cancels a save that
        // is still running.
        disposableContainer.add(callback);
    }

    /**
     * For kind 19, the three collections are allocated up front, with primary becoming the map
     * that recordWordContext fills. Kind 3 and any unlisted kind leave all slots null.
     */
    public TypedHolder(final int n) {
        this.kind = n;
        switch (n) {
            // The default branch (an audio codec set): only kind 19 is built through this constructor in the build or the group;
            // moved to TypedHolderCases.
            case 3:
                break;
            case 19:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashSet();
                this.tertiary = new HashSet();
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so the checked exception is thrown as is.
        // The declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
