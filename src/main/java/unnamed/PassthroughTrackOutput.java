/*
 * A track output that takes sample data and discards it. Format and metadata calls are ignored,
 * skipped data is advanced past, and reads land in a reused 4096-byte scratch buffer.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class PassthroughTrackOutput implements TrackOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public void format(androidx.media3.common.Format format) {
    }

    @Override
    public void sampleMetadata(long j, int i, int i2, int i3, TrackSampleMeta trackSampleMeta) {
    }

    @Override
    public void skipSampleData(AmfInputBuffer data, int i, int i2) {
        data.skip(i);
    }

    @Override
    public int readFromSource(ByteSource byteSource, int i, boolean allowEndOfInput) throws IOException {
        byte[] bArr = this.buffer;
        // Reads at most 4096 bytes per call even if more is requested. It returns the count read,
        // or -1 at end of input when that is allowed, and otherwise throws EOFException.
        int read = byteSource.read(bArr, 0, Math.min(bArr.length, i));
        if (read == -1) {
            if (!allowEndOfInput) {
                throw new EOFException();
            }
            return -1;
        }
        return read;
    }
}
