/*
 * Wraps a varargs Item array, stored as passed rather than copied.
 */
package unnamed;

public final class ItemArray {
    public final Item[] items;

    public ItemArray(Item... items) {
        this.items = items;
    }
}
