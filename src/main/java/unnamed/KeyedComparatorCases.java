/*
 * Orders two objects by this.kind. Most kinds first ask obj3, a wrapped comparator, and only on a
 * tie compare a key or score taken from the objects themselves. Kinds 2 and 6 pass the scores in
 * swapped order, so their tie-break runs in reverse score order. Kind 7 ranks media by how far
 * width times height lies from the picker's targetArea, nearer first.
 */
package unnamed;

/** Kinds 1, 2, 3, 4, 6, 7 of {@link KeyedComparator}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class KeyedComparatorCases {
    // from KeyedComparator, public final int compare(...)
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 9:
                compare = ((SortComparator) obj3).compare(obj, obj2);
                return compare == 0 ? WidgetTextHelper.compareNullable(((ScriptConfig) obj).scriptId, ((ScriptConfig) obj2).scriptId) : compare;
            case 1:
                compare = ((KeyedComparator) obj3).compare(obj, obj2);
                return compare == 0 ? WidgetTextHelper.compareNullable(((ScoredEntry) obj).key, ((ScoredEntry) obj2).key) : compare;
            case 2:
                compare = ((KindComparator) obj3).compare(obj, obj2);
                if (compare == 0) {
                    // obj2's score comes first here, which reverses the tie-break.
                    return WidgetTextHelper.compareNullable(Integer.valueOf(((ScoredEntry) obj2).score), Integer.valueOf(((ScoredEntry) obj).score));
                }
                return compare;
            case 3:
                compare = ((KeyedComparator) obj3).compare(obj, obj2);
                return compare == 0 ? WidgetTextHelper.compareNullable(((SessionConfig) obj).first.key, ((SessionConfig) obj2).first.key) : compare;
            case 4:
                compare = ((KeyedComparator) obj3).compare(obj, obj2);
                return compare == 0 ? WidgetTextHelper.compareNullable(((SessionConfig) obj).second.key, ((SessionConfig) obj2).second.key) : compare;
            case 6:
                compare = ((KindComparator) obj3).compare(obj, obj2);
                if (compare == 0) {
                    // Swapped like kind 2: ties fall back to first.score in reverse order.
                    return WidgetTextHelper.compareNullable(Integer.valueOf(((SessionConfig) obj2).first.score), Integer.valueOf(((SessionConfig) obj).first.score));
                }
                return compare;
            case 7:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // The distance is the absolute gap from targetArea. With target 100, an 8 by 10
                // item gives 20 and a 9 by 9 item gives 19.
                intValue = (((MediaMetadata) pair.second).getInt("width") * ((MediaMetadata) pair.second).getInt("height")) - ((DefaultMediaPicker) obj3).targetArea;
                int abs = Math.abs(intValue);
                intValue = (((MediaMetadata) pair2.second).getInt("width") * ((MediaMetadata) pair2.second).getInt("height")) - ((DefaultMediaPicker) obj3).targetArea;
                int abs2 = Math.abs(intValue);
                VastLogger.logVerbose("DefaultMediaPicker", "AreaComparator: obj1 - %d, obj2 - %d", new Object[]{Integer.valueOf(abs), Integer.valueOf(abs2)});
                // Those values return 1 for the 8 by 10 item against the 9 by 9 one. Equal gaps,
                // such as 80 and 120 against 100, return 0.
                if (abs < abs2) {
                    return -1;
                }
                return abs > abs2 ? 1 : 0;
        }
    }

    // from KeyedComparator, public final int compare(...)
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 5:
                compare = ((KeyedComparator) obj3).compare(obj, obj2);
                // This is the same delegate-then-key pattern as kinds 3 and 4, applied to the
                // third part's key.
                return compare == 0 ? WidgetTextHelper.compareNullable(((SessionConfig) obj).third.key, ((SessionConfig) obj2).third.key) : compare;
        }
    }
}
