/*
 * Abstract m98 subclass that adds a start and end value pair, plus an indices array and an s0g
 * output. Both of those are assigned after construction. indexAt reads one slot of indices after
 * passing the array to nc9.y.
 */
package unnamed;

public abstract class IndexedMediaChunk extends m98 {
    public final long endUs;
    public final long startUs;
    public int[] indices;
    public s0g output;

    public IndexedMediaChunk(cf dataSource, mf dataSpec, io.bidmachine.media3.common.b format, int reason, Object data, long startTime, long endTime, long startUs, long endUs, long index) {
        super(dataSource, dataSpec, format, reason, data, startTime, endTime, index);
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public final int indexAt(int i) {
        int[] indices = this.indices;
        nc9.y(indices);
        // indices must be assigned before the first call. An i outside the array throws
        // ArrayIndexOutOfBoundsException.
        return indices[i];
    }
}
