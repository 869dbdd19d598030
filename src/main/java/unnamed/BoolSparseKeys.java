/*
 * Wraps a SparseBooleanArray to give it value equality and hashing. On API 24 and later both defer
 * to SparseBooleanArray itself. On older versions only the keys count, so arrays with the same
 * keys but different booleans are equal and hash alike.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.util.SparseBooleanArray;

public final class BoolSparseKeys {
    public final SparseBooleanArray bits;

    public BoolSparseKeys(SparseBooleanArray sparseBoolArray) {
        this.bits = sparseBoolArray;
    }

    /**
     * Returns the key at a position after checking the position against the entry count with
     * Preconditions3.checkIndex.
     */
    public final int keyAt(int index) {

        SparseBooleanArray backingArray = this.bits;

        int totalEntries = backingArray.size();

        Preconditions3.checkIndex(index, totalEntries);
        return backingArray.keyAt(index);
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BoolSparseKeys)) {
            return false;
        }

        BoolSparseKeys other = (BoolSparseKeys) obj;

        SparseBooleanArray sbaThis = this.bits;

        BoolSparseKeys cArray = other;

        SparseBooleanArray sbaOther = cArray.bits;

        int sdkVersion = Util.SDK_INT;

        if (sdkVersion >= 24) {
            return sbaThis.equals(sbaOther);
        }

        // Below API 24 only the keys are compared.
        int sizeThis = sbaThis.size();

        int sizeOther = sbaOther.size();

        // The sizes must match before keys are compared position by position; SparseBooleanArray
        // keeps its keys sorted, so equal key sets line up slot for slot.
        if (sizeThis != sizeOther) {
            return false;
        }
        int index = 0;

        while (true) {
            int currentSize = sbaThis.size();

            if (index >= currentSize) {
                return true;
            }

            int keyThis = this.keyAt(index);

            BoolSparseKeys other2 = other;

            int keyOther = other2.keyAt(index);

            if (keyThis != keyOther) {
                break;
            }

            ++index;
        }

        return false;
    }

    @Override
    public final int hashCode() {

        int sdkVersion = Util.SDK_INT;

        SparseBooleanArray bindingPool = this.bits;

        if (sdkVersion >= 24) {
            return bindingPool.hashCode();
        }

        // The hash starts from the entry count, then folds in each key as total * 31 + key; keys
        // {2, 5} give 2, then 2*31+2 = 64, then 64*31+5 = 1989.
        int poolSize = bindingPool.size();

        int index = 0;
        int total = poolSize;
        while (true) {
            bindingPool = this.bits;

            poolSize = bindingPool.size();

            if (index >= poolSize) {
                return total;
            }

            poolSize = total * 31;

            int keyValue = this.keyAt(index);

            total = poolSize + keyValue;
            ++index;
        }
    }
}
