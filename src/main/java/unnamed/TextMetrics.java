/*
 * An immutable label size. The constructor takes width before height, the reverse of the field
 * order.
 */
package unnamed;

/** Label plus width/height. */
public final class TextMetrics {
    public final String label;
    public final float height;
    public final float width;

    public TextMetrics(String label, float width, float height) {
        this.label = label;
        this.height = height;
        this.width = width;
    }
}
