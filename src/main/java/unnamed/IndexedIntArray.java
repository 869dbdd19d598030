/*
 * Wraps an int array with a float buffer whose length is set once, from ArrayUtils3.computeSize of
 * that array, at construction.
 */
package unnamed;

public final class IndexedIntArray {
    public int[] values;
    public float[] buffer;
    /**
     * This class never updates count, even if values is reassigned.
     */
    public int count;

    public IndexedIntArray(int[] iArr) {
        this.values = iArr;
        this.count = ArrayUtils3.computeSize(iArr);
        this.buffer = new float[this.count];
    }

    public final int getValue(int i) {
        return this.values[i];
    }

    public final float[] getBuffer() {
        return this.buffer;
    }
}
