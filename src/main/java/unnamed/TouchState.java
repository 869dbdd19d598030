/*
 * Mutable holder for one touch: the touched object, its pointer id, whether a drag is in progress,
 * and its x and y.
 */
package unnamed;

public final class TouchState {
    public Object target;
    public int pointerId;
    public boolean isDragging;
    public float x;
    public float y;
}
