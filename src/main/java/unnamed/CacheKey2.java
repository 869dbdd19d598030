/*
 * Cache key made of a string and two flags, with value equality over all three.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey2 {
    public final String key;
    public final boolean isPrimary;
    public final boolean isSecondary;

    public CacheKey2(String key, boolean isPrimary, boolean isSecondary) {
        this.key = key;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check is used rather than instanceof; since CacheKey2 is final, both give
        // the same result.
        if (obj == null || obj.getClass() != CacheKey2.class) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        // TextUtils.equals treats two null keys as equal.
        if (TextUtils.equals(this.key, cacheKey2.key) && this.isPrimary == cacheKey2.isPrimary && this.isSecondary == cacheKey2.isSecondary) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Feeds the key hash plus 31 and the primary flag's value (1231 when true, 1237 when
        // false, as Boolean.hashCode gives) to HashCombiner.combineInt, then adds the secondary
        // flag's value the same way; key.hashCode is called directly, so hashing needs a non-null
        // key.
        return HashCombiner.combineInt(this.key.hashCode() + 31, 31, true != this.isPrimary ? 1237 : 1231, 31) + (true != this.isSecondary ? 1237 : 1231);
    }
}
