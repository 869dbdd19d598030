/*
 * Wraps an int array with value semantics: equals checks size then each element in order, hashCode
 * folds the elements with multiplier 31, and toString prints them comma-separated in brackets.
 * Serialization passes through writeReplace and readResolve, so a deserialized empty array becomes
 * the shared EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] values;

    public final int size;

    public ImmutableIntArray(int[] values) {
        // The array is stored as given, not copied, and size is fixed to its length here.
        this.values = values;
        this.size = values.length;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray that = (ImmutableIntArray) object;
        if (this.size != that.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            IndexChecks.checkElementIndex(i, this.size);
            int v1 = this.values[i];
            IndexChecks.checkElementIndex(i, that.size);
            int v2 = that.values[i];
            if (v1 != v2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // For [1, 2]: 1*31+1 = 32, then 32*31+2 = 994; an empty array hashes to 1.
            hash = hash * 31 + this.values[i];
        }
        return hash;
    }

    public Object readResolve() {
        return this.size == 0 ? EMPTY : this;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder(this.size * 5);
        sb.append('[').append(this.values[0]);
        for (int i = 1; i < this.size; i++) {
            sb.append(", ").append(this.values[i]);
        }
        return sb.append(']').toString();
    }

    public Object writeReplace() {
        // Writes a copy trimmed to the first size elements when the array is longer than size,
        // otherwise this object.
        return (this.size < this.values.length) ? new ImmutableIntArray(Arrays.copyOfRange(this.values, 0, this.size)) : this;
    }
}
