/*
 * Pairs a result value with an optional bitmap, and gives the pair value-based equality, hashing
 * and a readable string.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class CollectResult {
    public final Bitmap bitmapToRecycle;
    public final Object result;

    public CollectResult(Object result, Bitmap bitmap) {
        this.result = result;
        this.bitmapToRecycle = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectResult)) {
            return false;
        }
        CollectResult collectResult = (CollectResult) obj;
        if (!Intrinsics.areEqual(this.result, collectResult.result)) {
            return false;
        }
        // Both fields are compared with null-safe equality, so two instances whose result and
        // bitmap are both null are equal.
        return Intrinsics.areEqual(this.bitmapToRecycle, collectResult.bitmapToRecycle);
    }

    @Override
    public final int hashCode() {
        int i;
        Object obj = this.result;
        int i2 = 0;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        // The hash is 31 * hash(result) + hash(bitmap), with null counting as 0; for example, a
        // result hashing to 2 with no bitmap gives 62.
        i *= 31;
        Bitmap bitmap = this.bitmapToRecycle;
        if (bitmap != null) {
            i2 = bitmap.hashCode();
        }
        return i + i2;
    }

    @Override
    public final String toString() {
        return "CollectResult(result=" + this.result + ", bitmapToRecycle=" + this.bitmapToRecycle + ')';
    }

    /**
     * This constructor always leaves result null; bit 2 of the mask also drops the bitmap, so mask
     * 2 gives both fields null and mask 0 keeps the bitmap.
     */
    public CollectResult(Bitmap bitmap, int i) {
        this(null, (i & 2) != 0 ? null : bitmap);
    }
}
