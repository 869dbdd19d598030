/*
 * Orders two objects in the way kind chooses. Entries and queries use their own compareWith. Item
 * keys compare by query, then index, or by index, then query. Documents compare by their position,
 * and timed entries by time, then key. Both arguments must be of the type the kind casts to.
 */
package unnamed;

/** Kinds 0, 1, 4, 5, 6, 7, 11 of {@link SortComparator2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SortComparator2Cases {
    // from SortComparator2, public final int compare(...)
    public final int compare(Object first, Object second) {
        switch(this.kind) {
            case 0:
                ComparableEntry guardedFirst = (ComparableEntry)first;
                ComparableEntry guardedSecond = (ComparableEntry)second;
                // Kind 0 is kind 1 behind a crash guard: when the guard reports its host as
                // crashing, or the comparison throws, the result stays 0 (equal) and any throwable
                // goes to the guard's handler.
                boolean crashing = CrashGuard.isCrashing(ComparatorHost.class);
                int guardedResult = 0;
                if(!crashing) {
                    try {
                        // A null second entry makes this check throw; in kind 0 that also ends as
                        // a result of 0.
                        Intrinsics.checkNotNullExpressionValue(guardedSecond, "o2");
                        guardedResult = guardedFirst.compareWith(guardedSecond);
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(ComparatorHost.class, e);
                    }
                }

                return guardedResult;
            case 1:
                ComparableEntry firstEntry = (ComparableEntry)first;
                ComparableEntry secondEntry = (ComparableEntry)second;
                Intrinsics.checkNotNullExpressionValue(secondEntry, "o2");
                return firstEntry.compareWith(secondEntry);
            case 4:
                return ((ItemQuery)first).compareWith((ItemQuery)second);
            case 5:
                ItemKey firstKey = (ItemKey)first;
                ItemKey secondKey = (ItemKey)second;
                // Kind 5 orders by query first and breaks ties by index: two keys with equal
                // queries and indexes 2 and 5 compare as negative, so index 2 sorts first.
                int compared = firstKey.query.compareWith(secondKey.query);
                if(compared == 0) {
                    return Integer.compare(firstKey.index, secondKey.index);
                }

                return compared;
            case 6:
                ItemKey leftKey = (ItemKey)first;
                ItemKey rightKey = (ItemKey)second;
                // Kind 6 reverses the priority: index first, and query only when the indexes are
                // equal.
                compared = Integer.compare(leftKey.index, rightKey.index);
                if(compared == 0) {
                    return leftKey.query.compareWith(rightKey.query);
                }

                return compared;
            case 7:
                lu8 firstDocument = (lu8)first;
                lu8 secondDocument = (lu8)second;
                // Each document is mapped to its position, and the two positions decide the order.
                DocumentPosition firstPosition = DocumentPosition.fromDocument(firstDocument);
                DocumentPosition secondPosition = DocumentPosition.fromDocument(secondDocument);
                return firstPosition.compareWith(secondPosition);
            case 11:
                TimedEntry firstTimed = (TimedEntry)first;
                TimedEntry secondTimed = (TimedEntry)second;
                // Timed entries order by their time as a long, earliest first; equal times fall
                // back to the string order of the keys, so keys "a" and "b" with the same time
                // give a negative result.
                compared = Long.compare(firstTimed.getTime().asLong(), secondTimed.getTime().asLong());
                if(compared != 0) {
                    return compared;
                } else {
                    String firstKeyText = firstTimed.getKey();
                    String secondKeyText = secondTimed.getKey();
                    return firstKeyText.compareTo(secondKeyText);
                }
        }
    }
}
