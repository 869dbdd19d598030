/*
 * Five placement positions: the four edges and the center.
 */
package unnamed;

public enum Anchor {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    CENTER;

    private Anchor() {
    }
}
