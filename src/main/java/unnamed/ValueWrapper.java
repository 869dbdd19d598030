/*
 * Wraps a BoolSparseKeys so that two wrappers are equal, and hash alike, exactly when their
 * wrapped values are equal.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class ValueWrapper {
    /**
     * The only input to equals and hashCode.
     */
    public final BoolSparseKeys value;

    static {
        new SparseBooleanArray();
        StateChecks.checkState(!false);
        IntEncoding.encode(0);
    }

    public ValueWrapper(BoolSparseKeys boolSparseKeys) {
        this.value = boolSparseKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper valueWrapper = (ValueWrapper) obj;
        return this.value.equals(valueWrapper.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
