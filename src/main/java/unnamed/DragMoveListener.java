/*
 * Single-method callback given a DragSource and two integers, returning a boolean.
 */
package unnamed;

public interface DragMoveListener {
    boolean onDragMoved(DragSource source, int first, int second);
}
