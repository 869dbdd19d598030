/*
 * Append-only store for four kinds of records, each kept in two parallel arrays that share one
 * count: int pairs, floats with an int id held in intValues, strings with ids, and booleans with
 * ids. Each add method first doubles both arrays of its kind when they are full, then writes the
 * next free slot of both and bumps the count. Readers must go by the counts, not the array
 * lengths, since slots past a count are unused.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableDataBuffer {
    public int[] pairFirst;
    public int[] pairSecond;
    public int pairCount;
    public int[] intValues;
    public float[] floatValues;
    public int floatCount;
    public int[] stringIds;
    public int[] boolIds;
    public int stringCount;
    public boolean[] boolValues;
    public int boolCount;
    public String[] stringValues;

    public GrowableDataBuffer() {
        pairFirst = new int[10];
        pairSecond = new int[10];
        pairCount = 0;
        intValues = new int[10];
        floatValues = new float[10];
        this.floatCount = 0;
        stringIds = new int[5];
        stringValues = new String[5];
        stringCount = 0;
        boolIds = new int[4];
        boolValues = new boolean[4];
        boolCount = 0;
    }

    /**
     * Both arrays of a kind start at the same length and are grown together, so checking one
     * length is enough. For booleans, the fifth add finds count 4 equal to length 4 and grows both
     * arrays to 8.
     */
    public final void addBoolean(final int id, final boolean b) {
        if (boolCount >= boolIds.length) {
            boolIds = Arrays.copyOf(boolIds, boolIds.length * 2);
            boolValues = Arrays.copyOf(boolValues, boolValues.length * 2);
        }
        final int[] bools_ids = boolIds;
        final int bools_count = boolCount;
        bools_ids[bools_count] = id;
        boolValues[boolCount++] = b;
    }

    /**
     * Unlike the other add methods, the value comes first and the id second. The id lands in
     * intValues at the same index as the value.
     */
    public final void addFloat(final float n, final int n2) {
        if (this.floatCount >= this.intValues.length) {
            this.intValues = Arrays.copyOf(this.intValues, this.intValues.length * 2);
            this.floatValues = Arrays.copyOf(this.floatValues, this.floatValues.length * 2);
        }
        final int[] int_ids = this.intValues;
        final int float_count = this.floatCount;
        int_ids[float_count] = n2;
        this.floatValues[this.floatCount++] = n;
    }

    public final void addString(final int n, final String s) {
        if (this.stringCount >= this.stringIds.length) {
            this.stringIds = Arrays.copyOf(this.stringIds, this.stringIds.length * 2);
            this.stringValues = Arrays.copyOf(this.stringValues, this.stringValues.length * 2);
        }
        final int[] string_ids = this.stringIds;
        final int string_count = this.stringCount;
        string_ids[string_count] = n;
        this.stringValues[this.stringCount++] = s;
    }

    public final void addPair(final int n, final int n2) {
        if (this.pairCount >= this.pairFirst.length) {
            this.pairFirst = Arrays.copyOf(this.pairFirst, this.pairFirst.length * 2);
            this.pairSecond = Arrays.copyOf(this.pairSecond, this.pairSecond.length * 2);
        }
        final int[] pair_first = this.pairFirst;
        final int pair_count = this.pairCount;
        pair_first[pair_count] = n;
        this.pairSecond[this.pairCount++] = n2;
    }
}
