/*
 * Looks up int keys in a sorted array by binary search and returns each key's stored value. The
 * two-argument constructor stores each key's own position as its value. Keys must be ascending for
 * results to hold, and offset only affects getEnd.
 */
package unnamed;

import java.util.Arrays;

public final class SortedIndexMap {

  public static final SortedIndexMap EMPTY = new SortedIndexMap(new int[0], 0);

  public final int[] keys;
  public final int offset;
  public final int[] values;

  public SortedIndexMap(int[] keys, int[] values, int offset) {
    this.keys = keys;
    this.offset = offset;
    this.values = values;
  }

  public SortedIndexMap(int[] keys, int offset) {
    this(keys, createIndices(keys), offset);
  }

  private static int[] createIndices(int[] keys) {
    final int length = keys.length;
    final int[] indices = new int[length];
    for (int i = 0; i < length; ++i)
      indices[i] = i;

    return indices;
  }


  public final int getEnd() {
    final int length = keys.length;
    return offset + length;
  }

  public final int get(int key) {
    int keyIndex = Arrays.binarySearch(keys, 0, keys.length, key);
    if (keyIndex < 0) {
      keyIndex = -1;
    }
    if (keyIndex >= 0) return values[keyIndex];
    else return -1;
  }

  public final int countBelow(int key) {
    int internalIndex = Arrays.binarySearch(keys, 0, keys.length, key);
    if (internalIndex >= 0) return -1;
    else {
      // binarySearch gave minus the insertion point minus one, and adding one leaves minus the
      // insertion point. For example, keys {2,5,9} and key 7 give -3, then -2, and the result is 7
      // - 2 = 5.
      internalIndex++;
      return key - (-internalIndex);
    }
  }

}
