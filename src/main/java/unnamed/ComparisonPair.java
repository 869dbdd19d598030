/*
 * Pairs two item arrays with an int mode.
 */
package unnamed;

public final class ComparisonPair {
    public final ItemArray first;
    public final boolean identical;
    public final int mode;
    public final ItemArray second;

    public ComparisonPair(ItemArray first, ItemArray second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
        // Compares references, so equal but distinct arrays give false.
        this.identical = first == second;
    }
}
