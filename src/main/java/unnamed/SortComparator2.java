/*
 * A Comparator whose rule depends on kind. Files sort newest first or by name descending. Byte
 * arrays sort by length, then by content. Prioritized items put preferred ones first, then go by
 * priority. Strings use natural order. Any other kind orders xu8 values by their field a.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator2 implements Comparator {

    public final int kind;

    public SortComparator2(int kind) {
        this.kind = kind;
    }

    public final int compare(Object first, Object second) {
        switch(this.kind) {
            // Kinds 0, 1, 4, 5, 6, 7, 11: no caller builds them and they name classes that no file of the tree declares; moved to SortComparator2Cases.
            case 2:
                // The arguments are swapped, so the most recently modified file comes first.
                return Long.compare(((File)second).lastModified(), ((File)first).lastModified());
            case 3:
                // Also swapped, so names sort descending and "b.txt" comes before "a.txt".
                return ((File)second).getName().compareTo(((File)first).getName());
            case 8:
                byte[] firstBytes = (byte[])first;
                byte[] secondBytes = (byte[])second;
                // The shorter array comes first whatever its content, so {9} sorts before {0, 0}.
                // Equal lengths then compare bytes as signed values, so -1 sorts before 1.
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
                // A preferred item comes before one that is not. When both or neither are
                // preferred, the lower priority value sorts first.
                if(firstItem.isPreferred() && !secondItem.isPreferred()) {
                    return -1;
                }

                if(secondItem.isPreferred() && !firstItem.isPreferred()) {
                    return 1;
                }

                return Integer.compare(firstItem.getPriority().getValue(), secondItem.getPriority().getValue());
            case 10:
                return ((String)first).compareTo((String)second);
            default:
                xu8 firstBatch = (xu8)first;
                xu8 secondBatch = (xu8)second;
                // Every kind not matched above casts both arguments to xu8 and sorts by a in
                // ascending order.
                return Integer.compare(firstBatch.a, secondBatch.a);
        }
    }
}
