/*
 * Comparator that picks its ordering rule from an int kind, so one class serves several element
 * types; NATURAL is the shared instance for kind 0. Every branch casts its arguments to the type
 * its kind expects, so other types throw ClassCastException. Most branches compare one field of
 * each element through WidgetTextHelper.compareNullable.
 */
package unnamed;

import kotlin.Pair;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ScheduleSlot;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;

import java.util.Comparator;

public final class SortComparator3 implements Comparator {
    public static final SortComparator3 NATURAL = new SortComparator3(0);
    public final int kind;

    public SortComparator3(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 2, 3, 6, 11: no caller builds them and they name classes that no file of the tree declares; moved to SortComparator3Cases.
            case 0:
                // Natural ordering; kind 9 does the same.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 1:
                // The arguments are swapped, so pairs order by their second value in the reverse
                // of compareNullable's order.
                return WidgetTextHelper.compareNullable((Comparable) ((Pair) obj2).getSecond(), (Comparable) ((Pair) obj).getSecond());
            case 4:
                Integer priority = ((CampaignBannerItem) obj).getPriority();
                // A missing priority counts as Integer.MAX_VALUE, so it ties with an explicit
                // Integer.MAX_VALUE and compares as at least any set priority.
                int intValue = priority != null ? priority.intValue() : Integer.MAX_VALUE;
                Integer priority2 = ((CampaignBannerItem) obj2).getPriority();
                return WidgetTextHelper.compareNullable(Integer.valueOf(intValue), Integer.valueOf(priority2 != null ? priority2.intValue() : Integer.MAX_VALUE));
            case 5:
                return WidgetTextHelper.compareNullable(((CampaignImpression) obj).getTimestampMillis(), ((CampaignImpression) obj2).getTimestampMillis());
            case 7:
                return WidgetTextHelper.compareNullable(((SpecSpec) obj).order, ((SpecSpec) obj2).order);
            case 8:
                ScrollState2 scrollState2 = (ScrollState2) obj;
                ScrollState2 scrollState22 = (ScrollState2) obj2;
                RecyclerView recyclerView = scrollState2.recyclerView;
                // Elements with a RecyclerView come first: if only obj lacks one, the result is 1
                // and obj sorts after.
                if ((recyclerView == null) != (scrollState22.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                // Next, pinned elements come first.
                boolean z = scrollState2.pinned;
                if (z != scrollState22.pinned) {
                    return z ? -1 : 1;
                }
                // Then larger firstVisible comes first: obj at 5 and obj2 at 3 give 3 - 5 = -2,
                // placing obj first; on a tie, smaller lastVisible comes first.
                int i5 = scrollState22.firstVisible - scrollState2.firstVisible;
                return i5 != 0 ? i5 : scrollState2.lastVisible - scrollState22.lastVisible;
            case 9:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 10:
                return WidgetTextHelper.compareNullable(((LocalNotificationItem) obj).getShownAt(), ((LocalNotificationItem) obj2).getShownAt());
            case 12:
                return WidgetTextHelper.compareNullable(((MissionBadge) obj).getMilestone(), ((MissionBadge) obj2).getMilestone());
            case 13:
                return WidgetTextHelper.compareNullable(((ScheduleSlot) obj).getFireAt(), ((ScheduleSlot) obj2).getFireAt());
            default:
                SpacedRepetition srTime = ((Word) obj).getSrTime();
                // A word without an SR time compares as if its date were 0.
                Long valueOf = Long.valueOf(srTime != null ? srTime.getDate() : 0L);
                SpacedRepetition srTime2 = ((Word) obj2).getSrTime();
                return WidgetTextHelper.compareNullable(valueOf, Long.valueOf(srTime2 != null ? srTime2.getDate() : 0L));
        }
    }
}
