package unnamed;

import androidx.media3.common.util.Util;
import android.os.Build;
import android.util.SparseBooleanArray;

/**
 * Wrapper for {@link SparseBooleanArray} that implements equality.
 * If the OS version is 24 or above, {@link SparseBooleanArray#equals(Object)} is called.
 * Otherwise, that method is not available and we therefore compare keys in the underlying array.
 */
public final class SparseBooleanArrayWrapper {
  public final SparseBooleanArray array;

  public SparseBooleanArrayWrapper(SparseBooleanArray array) {
    this.array = array;
  }

  public final int keyAt(int index) {
    CommonUtils.checkIndex(index, array.size());
    return array.keyAt(index);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SparseBooleanArrayWrapper)) {
      return false;
    }
    SparseBooleanArrayWrapper otherWrapper = (SparseBooleanArrayWrapper) other;
    if (Util.SDK_INT >= Build.VERSION_CODES.N) {
      return array.equals(otherWrapper.array);
    } else {
      // Below API 24 only the keys are compared, in index order. The boolean values are ignored,
      // so arrays with equal keys but different values count as equal.
      if (array.size() != otherWrapper.array.size()) {
        return false;
      }
      for (int index = 0; index < array.size(); index++) {
        if (keyAt(index) != otherWrapper.keyAt(index)) {
          return false;
        }
      }
      return true;
    }
  }

  @Override
  public final int hashCode() {
    if (Util.SDK_INT >= Build.VERSION_CODES.N) {
      return array.hashCode();
    } else {
      // Hashes the size and keys only, matching the key-only equality used below API 24.
      int hashCode = array.size();
      for (int index = 0; index < array.size(); index++) {
        hashCode = 31 * hashCode + keyAt(index);
      }
      return hashCode;
    }
  }
}
