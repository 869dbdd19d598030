/*
 * Holds an array of WordClickListener2 entries with a count and a capacity.
 */
package unnamed;

public final class ObjectPoolHolder {
    public transient WordClickListener2[] entries;
    public transient int count;
    public int capacity;
}
