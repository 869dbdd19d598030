/*
 * Immutable holder pairing an ImageAnalysisType anchor with horizontal and vertical float offsets;
 * it has no behaviour of its own.
 */
package unnamed;

public final class OffsetPosition {
    public final ImageAnalysisType anchor;
    public final float offsetX;
    public final float offsetY;

    public OffsetPosition(ImageAnalysisType anchor, float offsetX, float offsetY) {
        this.anchor = anchor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
