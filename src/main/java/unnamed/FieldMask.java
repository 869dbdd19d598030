/*
 * Value wrapper around a set: equality and hash delegate entirely to the set, and EMPTY is a
 * shared instance holding an empty HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class FieldMask {
    public static final FieldMask EMPTY = new FieldMask(new HashSet());
    public final Set mask;

    /**
     * Stores the caller's set itself, so later changes to that set alter this mask and its hash.
     */
    public FieldMask(HashSet hashSet) {
        this.mask = hashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FieldMask.class == obj.getClass()) {
            return this.mask.equals(((FieldMask) obj).mask);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mask.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldMask{mask=" + this.mask.toString() + "}";
    }
}
