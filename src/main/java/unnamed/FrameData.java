/*
 * Holds one raw frame: width, height, stride and depth, plus the pixel bytes.
 */
package unnamed;

public final class FrameData {
    public final int width;
    public final int height;
    public final int stride;
    public final int depth;
    public final byte[] data;

    /**
     * The first argument is not stored.
     */
    public FrameData(int reserved, int width, int height, int stride, int depth, byte[] data) {
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.depth = depth;
        // The array is kept by reference, so later changes to it show through data.
        this.data = data;
    }
}
