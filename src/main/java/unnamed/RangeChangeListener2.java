/*
 * Callback told that itemCount items starting at itemStart changed.
 */
package unnamed;

public interface RangeChangeListener2 {
    void onRangeChanged(int itemStart, int itemCount);
}
