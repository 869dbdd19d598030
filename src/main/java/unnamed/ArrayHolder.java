/*
 * A mutable holder that pairs an int offset array with its MetaInfo.
 */
package unnamed;

public final class ArrayHolder {
    public int[] offsets;
    public MetaInfo meta;
}
