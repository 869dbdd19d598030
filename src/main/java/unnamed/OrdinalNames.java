/*
 * Turns a zero-based index into "first", "second" or "third" for 0 to 2, and into the one-based
 * number as text otherwise, e.g. 5 gives "6" and -1 gives "0".
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class OrdinalNames {
    public static final List ORDINALS = ArraysKt.asList(new String[]{"first", "second", "third"});

    public static String ordinalName(int index) {
        String ordinal = (String) CollectionsKt.getOrNull(ORDINALS, index);
        return ordinal != null ? ordinal : String.valueOf(index + 1);
    }
}
