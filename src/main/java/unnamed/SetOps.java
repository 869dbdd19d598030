/*
 * Static set helpers, each building a new set and leaving its inputs unchanged. Every result
 * except the one from minus with an empty argument is a LinkedHashSet or HashSet built here. The
 * LinkedHashSet results keep the input set's order and add new elements after it. Presizing uses
 * MapsKt.mapCapacity, which turns an expected count into a capacity that fits that many entries.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import app.util.ArrayUtils;

public abstract class SetOps extends tb9 {
    public static HashSet hashSetOf(Object... elements) {
        // Sized for the argument count, so duplicate arguments only leave spare capacity.
        HashSet result = new HashSet<>(MapsKt.mapCapacity(elements.length));
        ArrayUtils.toCollection(elements, result);
        return result;
    }

    public static LinkedHashSet minusElement(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size()));
        // Only the first element equal to obj is dropped.
        boolean removed = false;
        for (Object item : set) {
            boolean add = true;
            // The equality check accepts null, so a null element can be removed too.
            if (!removed && Intrinsics.areEqual(item, obj)) {
                removed = true;
                add = false;
            }
            if (add) {
                result.add(item);
            }
        }
        return result;
    }

    public static Set minus(Set set, Set elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // With nothing to remove, the result is a copy made by CollectionsKt.toSet.
        if (elements.isEmpty()) {
            return CollectionsKt.toSet(set);
        }
        if (elements instanceof Set) {
            LinkedHashSet result = new LinkedHashSet<>();
            for (Object item : set) {
                // Each element of the source is kept only when the argument set does not contain
                // it.
                if (!((Set) elements).contains(item)) {
                    result.add(item);
                }
            }
            return result;
        }
        LinkedHashSet result2 = new LinkedHashSet<>(set);
        result2.removeAll(elements);
        return result2;
    }

    public static LinkedHashSet plus(Set set, Iterable iterable) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        Integer size;
        // The size of the added elements is known only when they form a Collection.
        if (iterable instanceof Collection) {
            size = ((Collection) iterable).size();
        } else {
            size = null;
        }
        int capacity;
        if (size != null) {
            capacity = set.size() + size.intValue();
        } else {
            // A set of 3 plus a list of 4 is sized for 7, while a set of 3 plus a plain Iterable
            // is sized for 6.
            capacity = set.size() * 2;
        }
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(capacity));
        // The set's elements go in first, so their order comes first and later duplicates are
        // dropped.
        result.addAll(set);
        Addable.addAll(iterable, result);
        return result;
    }

    public static LinkedHashSet plusElement(Set set, Object obj) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        // If obj is already present, the result is an unchanged copy with the same order.
        result.add(obj);
        return result;
    }

    public static Set setOfNotNull(Object... elements) {
        LinkedHashSet result = new LinkedHashSet<>();
        for (Object obj : elements) {
            // Nulls are skipped and repeated elements keep their first position.
            if (obj != null) {
                result.add(obj);
            }
        }
        return result;
    }
}
