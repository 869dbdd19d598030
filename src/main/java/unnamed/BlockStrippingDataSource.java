/*
 * Wraps an upstream data source whose stream mixes fixed-size data blocks with length-prefixed
 * metadata chunks. read passes data bytes through to the caller and writes each nonempty metadata
 * chunk as one sample to the loader's track output. The remaining counter holds the data bytes
 * left in the current block. When it reaches zero, read consumes one length byte and the chunk it
 * sizes, then resets the counter to blockSize. open and close throw, so only read, headers, URI
 * and listener calls reach the upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class BlockStrippingDataSource implements DataSource {
    public final int blockSize;
    public final ProgressiveMediaLoader output;
    public final byte[] lengthBuffer = new byte[1];
    public final DataSource upstream;
    /**
     * Data bytes left before the next length byte. It starts at blockSize, so the stream is read
     * as opening with a data block.
     */
    public int remaining;

    public BlockStrippingDataSource(DataSource dataSource, int i, ProgressiveMediaLoader progressiveMediaLoader) {
        CommonUtils3.checkArgument(i > 0);
        this.upstream = dataSource;
        this.blockSize = i;
        this.output = progressiveMediaLoader;
        this.remaining = i;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws InterruptedIOException, UnsupportedEncodingException, ContainerException, SourceException, MalformedContentException, ErrorCodeException2, ResponseException, HttpLoadException, PoolException, DataSourceException, ExtractorException, WrappedException4, DecodeException, FailureResult3, ChunkException, ChunkReadException, ProblemException, StateException {
        int remaining = this.remaining;
        DataSource upstream = this.upstream;
        if (remaining == 0) {
            byte[] lengthBuffer = this.lengthBuffer;
            int position = 0;
            // End of stream where a length byte was expected ends the read with -1, and remaining
            // stays at zero.
            if (upstream.read(lengthBuffer, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts blocks of 16 bytes.
            int size = (lengthBuffer[0] & 0xff) << 4;
            // With a length byte of 0x03, size is 48 and 48 bytes are read. A zero byte skips the
            // chunk and goes straight to the next block.
            if (size != 0) {
                byte[] metadata = new byte[size];
                int read;
                // Loops because one upstream read may return fewer bytes than asked. A -1 partway
                // through drops the partial chunk.
                for (int left = size; left > 0; left -= read) {
                    read = upstream.read(metadata, position, left);
                    if (read == -1) {
                        return -1;
                    }
                    position += read;
                }
                // Trailing zero bytes are padding.
                while (size > 0 && metadata[size - 1] == 0) {
                    size--;
                }
                // A chunk made only of zero bytes is trimmed to nothing and not written.
                if (size > 0) {
                    ov9 data = new ov9(metadata, size);
                    ProgressiveMediaLoader output = this.output;
                    // Until a sample has been written, released is false and the sample takes
                    // seekTimeUs. After that it takes the later of the listener's buffered
                    // position and seekTimeUs.
                    long timeUs = !output.released ? output.seekTimeUs : Math.max(output.listener.getBufferedPositionUs(true), output.seekTimeUs);
                    int bytesLeft = data.a();
                    TrackOutput trackOutput = output.trackOutput;
                    trackOutput.getClass();
                    trackOutput.sampleData(bytesLeft, data);
                    // Records one sample at timeUs that covers the bytesLeft bytes just passed to
                    // sampleData.
                    trackOutput.sampleMetadata(timeUs, 1, bytesLeft, 0, null);
                    output.released = true;
                }
            }
            // The counter resets even when the chunk was empty or all padding, so each length byte
            // is followed by a full block.
            this.remaining = blockSize;
        }
        // Reads no more than what is left of the block, so one call never crosses a block
        // boundary. With remaining 10 and length 100, at most 10 bytes are read.
        int read = upstream.read(buffer, offset, Math.min(this.remaining, length));
        if (read != -1) {
            // A -1 from upstream leaves the counter unchanged.
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }
}
