/*
 * Takes seven boolean options and two key-indexed sparse arrays from a builder, beside whatever
 * the superclass takes from the same builder. Equality needs the exact same class and superclass
 * equality, then matches the flags, the key set of flagsByKey and the per-key maps of mapsByKey;
 * hashing mixes only the superclass hash with the flags. The static initializer runs once at class
 * load and builds an instance from a fresh default builder.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class ConfigSnapshot extends ConfigBase {
    public static final int DEFAULT_MODE;
    public final boolean allowRetry;
    public final boolean allowCache;
    public final boolean allowOffline;
    public final boolean allowSync;
    public final boolean allowPrefetch;
    public final boolean allowLogging;
    public final boolean allowCompression;
    public final SparseArray mapsByKey;
    public final SparseBooleanArray flagsByKey;

    static {
        DEFAULT_MODE = 0;
        ConfigSnapshotBuilder builder = new ConfigSnapshotBuilder();
        new ConfigSnapshot(builder);
        Util.intToStringMaxRadix(1000);
        Util.intToStringMaxRadix(1001);
        Util.intToStringMaxRadix(1002);
        Util.intToStringMaxRadix(1003);
        FragmentTransactionHelper.keysOf(1004, 1005, 1006, 1007, 1008);
        FragmentTransactionHelper.keysOf(1009, 1010, 1011, 1012, 1013);
        FragmentTransactionHelper.keysOf(1014, 1015, 1016, 1017, 1018);
    }

    public ConfigSnapshot(ConfigSnapshotBuilder builder) {
        super(builder);
        this.allowRetry = builder.allowRetry;
        this.allowCache = builder.allowCache;
        this.allowOffline = builder.allowOffline;
        this.allowSync = builder.allowSync;
        this.allowPrefetch = builder.allowPrefetch;
        this.allowLogging = builder.allowLogging;
        this.allowCompression = builder.allowCompression;
        // The two sparse arrays are assigned by reference, so the snapshot shares them with the
        // builder and later edits made through the builder show up here.
        this.mapsByKey = builder.mapsByKey;
        this.flagsByKey = builder.flagsByKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null, a foreign class or unequal superclass state all return false before the cast, so
        // the cast below cannot throw.
        if (obj != null && ConfigSnapshot.class == obj.getClass() && super.equals(obj)) {
            ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
            if (this.allowRetry == configSnapshot.allowRetry && this.allowCache == configSnapshot.allowCache && this.allowOffline == configSnapshot.allowOffline && this.allowSync == configSnapshot.allowSync && this.allowPrefetch == configSnapshot.allowPrefetch && this.allowLogging == configSnapshot.allowLogging && this.allowCompression == configSnapshot.allowCompression) {
                SparseBooleanArray sparseBooleanArray = configSnapshot.flagsByKey;
                SparseBooleanArray sparseBooleanArray2 = this.flagsByKey;
                // Only keys are compared here, not the stored booleans: with equal sizes and every
                // key of this array found in the other, both key sets are the same, since a sparse
                // array holds each key once.
                int size = sparseBooleanArray2.size();
                if (sparseBooleanArray.size() != size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    if (sparseBooleanArray.indexOfKey(sparseBooleanArray2.keyAt(i)) < 0) {
                        return false;
                    }
                }
                // For mapsByKey each key must be present in both, and the maps under it must have
                // the same size and the same keys, with values matched through Util.areEqual.
                SparseArray sparseArray = configSnapshot.mapsByKey;
                SparseArray sparseArray2 = this.mapsByKey;
                int size2 = sparseArray2.size();
                if (sparseArray.size() != size2) {
                    return false;
                }
                for (int i2 = 0; i2 < size2; i2++) {
                    // indexOfKey gives the position in the other array, which valueAt then uses to
                    // pair the two maps stored under the same key.
                    int indexOfKey = sparseArray.indexOfKey(sparseArray2.keyAt(i2));
                    if (indexOfKey < 0) {
                        return false;
                    }
                    Map map = (Map) sparseArray2.valueAt(i2);
                    Map map2 = (Map) sparseArray.valueAt(indexOfKey);
                    int size3 = map.size();
                    if (map2.size() != size3) {
                        return false;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        TrackGroupArray trackGroupArray = (TrackGroupArray) entry.getKey();
                        // containsKey is checked before get because get returns null for a missing
                        // key, which Util.areEqual would accept as equal to a null value held
                        // here.
                        if (!(map2.containsKey(trackGroupArray) && Util.areEqual(entry.getValue(), map2.get(trackGroupArray)))) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the superclass hash and the seven flags feed in; the sparse arrays are left out,
        // and because equals also requires those flags and superclass equality, equal snapshots
        // still hash alike. 961 is 31 times 31 and 28629151 is 31 to the fifth power; the products
        // wrap on int overflow.
        return (((((((((((((((super.hashCode() + 31) * 31) + (this.allowRetry ? 1 : 0)) * 961) + (this.allowCache ? 1 : 0)) * 961) + (this.allowOffline ? 1 : 0)) * 28629151) + (this.allowSync ? 1 : 0)) * 31) + (this.allowPrefetch ? 1 : 0)) * 31) + (this.allowLogging ? 1 : 0)) * 961) + (this.allowCompression ? 1 : 0)) * 31;
    }
}
