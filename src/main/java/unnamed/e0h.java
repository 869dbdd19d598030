/*
 * Picks a shared Comparator once, at class load: the first constant of the nested UnsafeComparator
 * enum when it loads, else UnsignedByteComparator.INSTANCE.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public abstract class e0h {
    public static final Comparator COMPARATOR;

    static {
        Comparator comparator;
        // The nested comparator is looked up by this class's own name.
        String name = e0h.class.getName() + "$UnsafeComparator";
        try {
            Object[] enumConstants = Class.forName(name).getEnumConstants();
            Objects.requireNonNull(enumConstants);
            // A class that cannot be found, is not an enum (null constants) or has no constants
            // throws, and any such Throwable selects the fallback.
            comparator = (Comparator) enumConstants[0];
        } catch (Throwable e) {
            comparator = UnsignedByteComparator.INSTANCE;
        }
        COMPARATOR = comparator;
    }
}
