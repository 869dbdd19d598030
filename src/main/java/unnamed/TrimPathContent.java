/*
 * Holds trim-path animation values: start, end and offset numbers, a layer index and a
 * simultaneous flag. toContent wraps these in an AnimatedValueGroup for the given layer. The name
 * argument is not stored.
 */
package unnamed;

public final class TrimPathContent implements ContentModel {

    public final int index;
    public final AnimatableNumber start;
    public final AnimatableNumber end;
    public final AnimatableNumber offset;
    public final boolean simultaneous;

    public TrimPathContent(String name, int index, AnimatableNumber start, AnimatableNumber end, AnimatableNumber offset, boolean simultaneous) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.simultaneous = simultaneous;
    }

    @Override
    public Content toContent(RenderHost host, Layer layer) {
        return new AnimatedValueGroup(layer, this);
    }

    /**
     * The text shows only start, end and offset; index and simultaneous are left out.
     */
    public String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
