/*
 * Sorts a list in place, by natural order or by a comparator.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListSortUtils {

    public static void sortNatural(List list) {
        // Lists of zero or one element are left untouched and no sort call is made.
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    public static void sortWith(List list, Comparator comparator) {
        // Only the comparator is null-checked; the list itself must be non-null.
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
