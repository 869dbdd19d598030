/*
 * An immutable holder for a float scale, a maximum line count and a padding value.
 */
package unnamed;

public final class Spacing {
    public final float scale;
    public final int maxLines;
    public final int padding;

    public Spacing(float scale, int maxLines, int padding) {
        this.scale = scale;
        this.maxLines = maxLines;
        this.padding = padding;
    }
}
