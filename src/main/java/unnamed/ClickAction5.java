/*
 * Handles clicks for a TutorLevelFragment, and the int given at construction picks the action.
 * Kind 0 starts vocabulary practice from the fragment's items, kind 1 loads the first page, and
 * kind 2 pops the parent fragment manager's back stack. Any other value loads the page after
 * pageIndex.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction5 implements View.OnClickListener {
    public final int kind;
    public final TutorLevelFragment fragment;

    public ClickAction5(TutorLevelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TutorLevelFragment tutorLevelFragment = this.fragment;
        List levels = TutorLevelFragment.LEVELS;
        switch (kind) {
            case 0:
                ArrayList items = tutorLevelFragment.items;
                // Nothing happens when the item list is empty or the fragment has no activity,
                // because the launch needs both.
                if (!items.isEmpty()) {
                    FragmentActivity activity = tutorLevelFragment.getActivity();
                    if (activity != null) {
                        Object[] eventArgs = new Object[2];
                        eventArgs[0] = "source";
                        AnalyticsSession analyticsSession = AnalyticsSession.VOCAB_STORE;
                        Intrinsics.checkNotNullParameter(analyticsSession, "source");
                        eventArgs[1] = analyticsSession.getWire();
                        // The entry click is logged, with the session's wire value as the source,
                        // before the practice screen starts.
                        TutorEventLogger.logger.invoke("vocab_practice_entry_click", Arrays.copyOf(eventArgs, 2));
                        // Caps the practice at the first 500 items, so 620 items give 500 word ids
                        // and 30 items give 30.
                        Iterable selectedItems = CollectionsKt.take(items, 500);
                        ArrayList wordIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                        for (VocabPracticeItem vocabPracticeItem : (Iterable<VocabPracticeItem>) selectedItems) {
                            wordIds.add(vocabPracticeItem.getWordId());
                        }
                        VocabPracticeLauncher.launchVocabPractice(activity, new VocabPracticeParams(analyticsSession, wordIds, 4), null);
                    }
                }
                return;
            case 1:
                tutorLevelFragment.loadPage(0);
                return;
            case 2:
                tutorLevelFragment.getParentFragmentManager().popBackStack();
                return;
            default:
                // For example, with pageIndex 2 this asks for page 3.
                tutorLevelFragment.loadPage(tutorLevelFragment.pageIndex + 1);
                return;
        }
    }
}
