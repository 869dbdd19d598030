package unnamed;

import io.bidmachine.protobuf.sdk.MetricRequirement;

/** Kinds 2, 5, 7, 25, 26 of {@link SortComparator}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SortComparatorCases {
    // from SortComparator, public final int compare(...)
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 15:
                return WidgetTextHelper.compareNullable(((ScriptConfig) obj).priority, ((ScriptConfig) obj2).priority);
            case 2:
                return WidgetTextHelper.compareNullable(((MetricRequirement) obj).getMeasurementIndex(), ((MetricRequirement) obj2).getMeasurementIndex());
            case 5:
                return WidgetTextHelper.compareNullable(((RankedItem) obj).rank, ((RankedItem) obj2).rank);
            case 7:
                return WidgetTextHelper.compareNullable(((ScoredItem) obj).score, ((ScoredItem) obj2).score);
            case 25:
                return WidgetTextHelper.compareNullable(((WeightedItem) obj).weight, ((WeightedItem) obj2).weight);
            case 26:
                long timestamp = ((TimestampedItem) obj).timestamp;
                long otherTimestamp = ((TimestampedItem) obj2).timestamp;
                char[] digits = Checks.DIGITS;
                // Ascending by timestamp using comparisons, so values far apart cannot overflow as
                // they would with subtraction.
                return timestamp < otherTimestamp ? -1 : timestamp == otherTimestamp ? 0 : 1;
        }
    }

    // from SortComparator, public final int compare(...)
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 24:
                return WidgetTextHelper.compareNullable(Integer.valueOf(((IndexedItem) obj).index), Integer.valueOf(((IndexedItem) obj2).index));
            case 28:
                // Ascending by index. The difference cannot overflow while both indexes are
                // non-negative.
                return ((TouchState) obj).index - ((TouchState) obj2).index;
        }
    }

    // from SortComparator, public final int compare(...): kind 6 as it stood (campaign variants by priority, built only by
    // TutorListControllerSdkCases); the live construction of kind 6 sorts the review quiz's due words
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 6:
                return WidgetTextHelper.compareNullable(((PriorityItem) obj).priority, ((PriorityItem) obj2).priority);
        }
    }
}
