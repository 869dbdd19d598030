/*
 * Callback that receives the index of a selection.
 */
package unnamed;

public interface PositionListener {
    void onIndexSelected(int index);
}
