/*
 * Holds an immutable set of filter options copied from a FilterConfigBuilder: seven flags, a
 * sparse array of nested filter maps, and a sparse set of enabled keys. equals compares all of
 * them and the parent's fields. hashCode mixes only the parent hash and the flags.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;

public final class FilterConfig extends RequestConfig {
  /**
   * Configuration produced by a builder left at its defaults.
   */
  public static final FilterConfig DEFAULT;

  public final boolean strictMode;

  public final boolean secureMode;

  public final boolean compactMode;

  public final boolean verboseMode;

  public final boolean debugMode;

  public final boolean preferLocal;

  public final boolean preferRemote;

  public final SparseArray nestedFilters;

  public final SparseBooleanArray enabledKeys;

  static {
    FilterConfigBuilder builder = new FilterConfigBuilder();
    DEFAULT = new FilterConfig(builder);
    Flags2.of(1000, 1001, 1002, 1003, 1004);
    Flags2.of(1005, 1006, 1007, 1008, 1009);
    Flags2.of(1010, 1011, 1012, 1013, 1014);
    KeyCodes.of(1015);
    KeyCodes.of(1016);
    KeyCodes.of(1017);
    KeyCodes.of(1018);
  }

  public FilterConfig(FilterConfigBuilder builder) {
    super(builder);
    this.strictMode = builder.strictMode;
    this.secureMode = builder.secureMode;
    this.compactMode = builder.compactMode;
    this.verboseMode = builder.verboseMode;
    this.debugMode = builder.debugMode;
    this.preferLocal = builder.preferLocal;
    this.preferRemote = builder.preferRemote;

    // Both sparse arrays are the builder's own objects, not copies, so later changes through the
    // builder show up in this config.
    this.nestedFilters = builder.nestedFilters;
    this.enabledKeys = builder.enabledKeys;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || this.getClass() != other.getClass()) {
      return false;
    }
    // The parent RequestConfig fields must match before any field here is compared.
    if (!super.equals(other)) {
      return false;
    }
    FilterConfig rhs = (FilterConfig) other;

    if (this.strictMode != rhs.strictMode) return false;
    if (this.secureMode != rhs.secureMode) return false;
    if (this.compactMode != rhs.compactMode) return false;
    if (this.verboseMode != rhs.verboseMode) return false;
    if (this.debugMode != rhs.debugMode) return false;
    if (this.preferLocal != rhs.preferLocal) return false;
    if (this.preferRemote != rhs.preferRemote) return false;

    final SparseBooleanArray otherKeys = rhs.enabledKeys;
    final SparseBooleanArray localKeys = this.enabledKeys;
    int localSize = localKeys.size();
    int otherSize = otherKeys.size();
    // Checking sizes first means one pass over local keys is enough. For example, local keys {1,3}
    // and other keys {1,4} have equal sizes, and key 3 is missing from the other set, so the
    // result is false.
    if (otherSize != localSize) {
      return false;
    }

    // Only the keys are compared, not the flag values.
    for (int i = 0; i < localSize; i++) {
      int key = localKeys.keyAt(i);
      if (otherKeys.indexOfKey(key) < 0) {
        return false;
      }
    }
    {
      final SparseArray otherFilters = rhs.nestedFilters;
      final SparseArray localFilters = this.nestedFilters;
      localSize = localFilters.size();
      if (otherFilters.size() != localSize) {
        return false;
      }
      // Each nested key must exist in both arrays, and its two maps must have the same size and
      // equal values under every key.
      for (int i = 0; i < localSize; i++) {
        int key = localFilters.keyAt(i);
        int otherIndex = otherFilters.indexOfKey(key);
        if (otherIndex < 0) {
          return false;
        }
        Map<FilterKey, ?> localFilterConfigs = (Map<FilterKey, ?>) localFilters.valueAt(i);
        Map<FilterKey, ?> otherFilterConfigs = (Map<FilterKey, ?>) otherFilters.valueAt(otherIndex);
        final int localFilterConfigCount = localFilterConfigs.size();
        if (otherFilterConfigs.size() != localFilterConfigCount) {
          return false;
        }
        for (Map.Entry<FilterKey, ?> configEntry : localFilterConfigs.entrySet()) {
          FilterKey configKey = configEntry.getKey();
          // containsKey separates a missing key from a key mapped to null. For example, local
          // {k→null} against other {j→null} fails, even though other.get(k) is also null.
          if (otherFilterConfigs.containsKey(configKey)
              && Objects.equals(configEntry.getValue(), otherFilterConfigs.get(configKey))) {
            continue;
          }
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // With a parent hash of 0, strictMode true and every other flag false, the steps give 31, then
    // 31*31+1 = 962, then 961*962 = 924482. Int overflow at the larger multipliers wraps silently.
    // Keys and nested filters do not enter the hash, and equals still tells such configs apart.
    int result = super.hashCode() + 31;

    result = 31 * result + (this.strictMode ? 1 : 0);
    result = 961 * result + (this.secureMode ? 1 : 0);
    result = 961 * result + (this.compactMode ? 1 : 0);
    result = 28629151 * result + (this.verboseMode ? 1 : 0);
    result = 31 * result + (this.debugMode ? 1 : 0);
    result = 31 * result + (this.preferLocal ? 1 : 0);
    result = 961 * result + (this.preferRemote ? 1 : 0);
    result = 31 * result;

    return result;
  }
}
