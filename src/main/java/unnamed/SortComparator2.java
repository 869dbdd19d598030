package unnamed;

import java.io.File;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

/**
 * The comparison is chosen by kind, and each case casts both arguments to its own type.
 */
public final class SortComparator2 implements Comparator {

    public final int kind;

    public SortComparator2(int kind) {
        this.kind = kind;
    }

    public final int compare(Object first, Object second) {
        switch(this.kind) {
            case 0:
                ComparableEntry guardedFirst = (ComparableEntry)first;
                ComparableEntry guardedSecond = (ComparableEntry)second;
                // In case 0, if CrashGuard reports ComparatorHost as crashing, or if compareWith
                // throws, the pair compares as equal (0) instead of failing the sort.
                boolean crashing = CrashGuard.isCrashing(ComparatorHost.class);
                int guardedResult = 0;
                if(!crashing) {
                    try {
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
            case 2:
                // Compares second against first, so the most recently modified files come first.
                return Long.compare(((File)second).lastModified(), ((File)first).lastModified());
            case 3:
                // File names in reverse lexicographic order.
                return ((File)second).getName().compareTo(((File)first).getName());
            case 4:
                return ((ItemQuery)first).compareWith((ItemQuery)second);
            case 5:
                ItemKey firstKey = (ItemKey)first;
                ItemKey secondKey = (ItemKey)second;
                // Case 5 orders by query and then index. Case 6 uses the opposite priority, index
                // first and then query.
                int compared = firstKey.query.compareWith(secondKey.query);
                if(compared == 0) {
                    return Integer.compare(firstKey.index, secondKey.index);
                }

                return compared;
            case 6:
                ItemKey leftKey = (ItemKey)first;
                ItemKey rightKey = (ItemKey)second;
                compared = Integer.compare(leftKey.index, rightKey.index);
                if(compared == 0) {
                    return leftKey.query.compareWith(rightKey.query);
                }

                return compared;
            case 7:
                lu8 firstDocument = (lu8)first;
                lu8 secondDocument = (lu8)second;
                DocumentPosition firstPosition = DocumentPosition.fromDocument(firstDocument);
                DocumentPosition secondPosition = DocumentPosition.fromDocument(secondDocument);
                return firstPosition.compareWith(secondPosition);
            case 8:
                byte[] firstBytes = (byte[])first;
                byte[] secondBytes = (byte[])second;
                // Shorter arrays sort first. Equal lengths compare signed bytes, so -1 sorts
                // before 1.
                if(firstBytes.length != secondBytes.length) {
                    return firstBytes.length - secondBytes.length;
                }

                for(int index = 0; index < firstBytes.length; ++index) {
                    byte firstByte = firstBytes[index];
                    byte secondByte = secondBytes[index];
                    if(firstByte != secondByte) {
                        return firstByte - secondByte;
                    }
                }

                return 0;
            case 9:
                PrioritizedItem firstItem = (PrioritizedItem)first;
                PrioritizedItem secondItem = (PrioritizedItem)second;
                // Preferred items sort first. Items with the same preference then sort by
                // ascending priority value.
                if(firstItem.isPreferred() && !secondItem.isPreferred()) {
                    return -1;
                }

                if(secondItem.isPreferred() && !firstItem.isPreferred()) {
                    return 1;
                }

                return Integer.compare(firstItem.getPriority().getValue(), secondItem.getPriority().getValue());
            case 10:
                return ((String)first).compareTo((String)second);
            case 11:
                TimedEntry firstTimed = (TimedEntry)first;
                TimedEntry secondTimed = (TimedEntry)second;
                // A tie on time is broken by the key string, giving a total order.
                compared = Long.compare(firstTimed.getTime().asLong(), secondTimed.getTime().asLong());
                if(compared != 0) {
                    return compared;
                } else {
                    String firstKeyText = firstTimed.getKey();
                    String secondKeyText = secondTimed.getKey();
                    return firstKeyText.compareTo(secondKeyText);
                }
            default:
                xu8 firstBatch = (xu8)first;
                xu8 secondBatch = (xu8)second;
                // Ascending by the int field a.
                return Integer.compare(firstBatch.a, secondBatch.a);
        }
    }
}
