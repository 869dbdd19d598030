/*
 * Implements many sort orders in one comparator, with kind choosing both the element type and the
 * sort key. Most cases delegate to WidgetTextHelper.compareNullable. Several cases pass obj2's key
 * first, which reverses the order relative to the cases that pass obj first. Kinds without a case
 * of their own, such as 2, 15 or 24, reach the default, which compares List sizes with the larger
 * list first.
 */
package unnamed;

import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.SpeakSessionSummaryTurn;
import com.evvotec.englisheveryday.entities.Topic;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot;


import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
        // Kinds 24, 28: no caller builds them; no construction in the build or the group passes them; moved to SortComparatorCases.
        // Kind 15 (ScriptConfig priorities, an SDK's script list): no construction in the tree passes it; moved to SortComparatorCases.
            // Kinds 2, 5, 7, 25, 26: no caller builds them and they name classes that no file of the tree declares; moved to SortComparatorCases.
            case 0:
                // Mission badges are compared by milestone.
                return WidgetTextHelper.compareNullable(((MissionBadge) obj).getMilestone(), ((MissionBadge) obj2).getMilestone());
            case 1:
                // Held slots are compared by their fire time.
                return WidgetTextHelper.compareNullable(((HeldSlot) obj).getFireAt(), ((HeldSlot) obj2).getFireAt());
            case 3:
                Integer first = (Integer) obj;
                Integer second = (Integer) obj2;
                // Integers are sorted in descending order. For example, first=3 and second=5
                // returns 1, so 5 is placed before 3.
                return second.intValue() > first.intValue() ? 1 : first.intValue() > second.intValue() ? -1 : 0;
            case 4:
                Word word = (Word) obj;
                Word otherWord = (Word) obj2;
                // A word without srTime counts as state 0. The result puts higher states first,
                // and equal states return 0.
                long state = word.getSrTime() != null ? word.getSrTime().getState() : 0L;
                long otherState = otherWord.getSrTime() != null ? otherWord.getSrTime().getState() : 0L;
                return otherState > state ? 1 : otherState < state ? -1 : 0;
            case 6:
                // The due words of the review quiz (ApiMapper kind 4), the longest overdue first.
                // (The campaign-priority body that stood here, built only by an SDK Cases file:
                // SortComparatorCases.)
                return WidgetTextHelper.compareNullable(Long.valueOf(((Word) obj).getSrTime().getDate()), Long.valueOf(((Word) obj2).getSrTime().getDate()));
            case 8:
                return WidgetTextHelper.compareNullable(((ReadingSectionEntity) obj).getOrder(), ((ReadingSectionEntity) obj2).getOrder());
            case 9:
                // Kind 9 orders sections exactly as kind 8 does, by order.
                return WidgetTextHelper.compareNullable(((ReadingSectionEntity) obj).getOrder(), ((ReadingSectionEntity) obj2).getOrder());
            case 10:
                return WidgetTextHelper.compareNullable(((PosterExcerptEntity) obj).getOrder(), ((PosterExcerptEntity) obj2).getOrder());
            case 11:
                // Files are passed newer first, so the most recently modified file sorts first.
                return WidgetTextHelper.compareNullable(Long.valueOf(((File) obj2).lastModified()), Long.valueOf(((File) obj).lastModified()));
            case 12:
                // Longer strings come first; for example, "abcd" sorts before "ab".
                return WidgetTextHelper.compareNullable(Integer.valueOf(((String) obj2).length()), Integer.valueOf(((String) obj).length()));
            case 13:
                // Map entries are compared by their Integer key, in the same order as kind 14.
                return WidgetTextHelper.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 14:
                return WidgetTextHelper.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 16:
                // Favourite topics come first; topics with the same flag compare equal.
                return Boolean.compare(((Topic) obj2).isFav(), ((Topic) obj).isFav());
            case 17:
                // Integer ranges are compared by their start value only; the end is ignored.
                return WidgetTextHelper.compareNullable(((kotlin.ranges.IntRange) obj).getStart(), ((kotlin.ranges.IntRange) obj2).getStart());
            case 18:
                return WidgetTextHelper.compareNullable(((SpeakSessionSummaryTurn) obj).getOrder(), ((SpeakSessionSummaryTurn) obj2).getOrder());
            case 19:
                Word leftWord = (Word) obj;
                Word rightWord = (Word) obj2;
                // Here date belongs to the right-hand word. A missing srTime gives 0, and the
                // result places the earlier date first.
                long date = rightWord.getSrTime() != null ? rightWord.getSrTime().getDate() : 0L;
                long leftDate = leftWord.getSrTime() != null ? leftWord.getSrTime().getDate() : 0L;
                return leftDate > date ? 1 : leftDate < date ? -1 : 0;
            case 20:
                // Folders are compared by creation time, with obj first; kind 22 swaps the
                // arguments.
                return WidgetTextHelper.compareNullable(((VocabFolder) obj).getCreatedAt(), ((VocabFolder) obj2).getCreatedAt());
            case 21:
                String name = ((VocabFolder) obj).getName();
                String otherName = ((VocabFolder) obj2).getName();
                // Names are lowercased with Locale.ROOT so that case is ignored the same way on
                // every device locale. A null name is passed through as null.
                return WidgetTextHelper.compareNullable(name != null ? name.toLowerCase(Locale.ROOT) : null, otherName != null ? otherName.toLowerCase(Locale.ROOT) : null);
            case 22:
                return WidgetTextHelper.compareNullable(((VocabFolder) obj2).getCreatedAt(), ((VocabFolder) obj).getCreatedAt());
            case 23:
                String name2 = ((VocabFolder) obj2).getName();
                String otherName2 = ((VocabFolder) obj).getName();
                // Same key as kind 21, but with the arguments swapped, so names run in reverse
                // alphabetical order.
                return WidgetTextHelper.compareNullable(name2 != null ? name2.toLowerCase(Locale.ROOT) : null, otherName2 != null ? otherName2.toLowerCase(Locale.ROOT) : null);
            case 27:
                CollapsibleView collapsibleView = (CollapsibleView) obj;
                CollapsibleView collapsibleView2 = (CollapsibleView) obj2;
                // Taller content comes first; equal heights return 0.
                return collapsibleView.getContentHeight() > collapsibleView2.getContentHeight() ? -1 : collapsibleView.getContentHeight() >= collapsibleView2.getContentHeight() ? 0 : 1;
            default:
                // The larger list comes first; for example, a list of size 5 sorts before a list
                // of size 2.
                return WidgetTextHelper.compareNullable(Integer.valueOf(((List) obj2).size()), Integer.valueOf(((List) obj).size()));
        }
    }
}
