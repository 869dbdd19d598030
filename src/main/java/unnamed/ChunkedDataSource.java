/*
 * Wraps an upstream source whose payload is broken into fixed-size chunks, each followed by a
 * metadata block, and returns only the payload to callers. Each read first checks whether the
 * current chunk is used up; if so, it consumes the length header and metadata block, forwards any
 * non-empty metadata to the sample sink as one timed sample, and starts a new chunk. Payload reads
 * are capped so they never run past a chunk boundary. Opening and closing throw, so the upstream
 * must be opened and closed elsewhere.
 */
package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class ChunkedDataSource implements cf2 {
    public final byte[] headerBuffer;
    public final int chunkSize;
    public final SampleSink trackOutput;
    public final cf2 upstream;
    /**
     * Payload bytes left before the next header; starts at chunkSize, so the stream is assumed to
     * begin with payload.
     */
    public int remainingInChunk;

    /**
     * The chunk size must be positive; zero or less fails the argument check.
     */
    public ChunkedDataSource(cf2 dataSource, int i, SampleSink sampleSink) {
        boolean z;
        if (i > 0) {
            z = true;
        } else {
            z = false;
        }
        CommonUtils.checkArgumentNoMessage(z);
        this.upstream = dataSource;
        this.chunkSize = i;
        this.trackOutput = sampleSink;
        this.headerBuffer = new byte[1];
        this.remainingInChunk = i;
    }

    @Override
    public final long open(DataSpec2 dataSpec) {
        throw new UnsupportedOperationException();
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
    public final void addTransferListener(wfd transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws InterruptedIOException, UnsupportedEncodingException, SourceException, ExtractorException, MalformedContentException, ErrorCodeException2, ConnectionException, HttpLoadException, PoolException, nz1, ServerException, WrappedException4, ResponseException, ReadTimeoutException, StreamException, ChannelException, ProblemException, ContentException {
        if (this.remainingInChunk == 0) {
            pe2 dataReader = this.upstream;
            byte[] bArr2 = this.headerBuffer;
            // End of stream at a header, or later inside the metadata, is returned as -1 with
            // nothing sent to the sink.
            if (dataReader.read(bArr2, 0, 1) == -1) {
                return -1;
            }
            // The one-byte header gives the metadata length in units of 16 bytes.
            int i4 = (bArr2[0] & 255) << 4;
            if (i4 != 0) {
                byte[] bArr3 = new byte[i4];
                int i5 = i4;
                int i6 = 0;
                // Loops because one upstream read may return fewer bytes than asked.
                while (i5 > 0) {
                    int read = dataReader.read(bArr3, i6, i5);
                    if (read == -1) {
                        return -1;
                    }
                    i6 += read;
                    i5 -= read;
                }
                // Trailing zero bytes are padding and are trimmed. For example, header 2 gives 32
                // bytes, and with 5 trailing zeros a 27-byte sample is written; an all-zero block
                // writes nothing.
                while (i4 > 0 && bArr3[i4 - 1] == 0) {
                    i4--;
                }
                if (i4 > 0) {
                    ByteCursor byteCursor = new ByteCursor(bArr3, i4);
                    SampleSink sampleSink = this.trackOutput;
                    long timeUs;
                    // The first sample uses lastTimeUs; later ones take the clock time but never
                    // go below lastTimeUs, so timestamps do not go backwards.
                    if (!sampleSink.timestampSet) {
                        timeUs = sampleSink.lastTimeUs;
                    } else {
                        timeUs = Math.max(sampleSink.clock.currentUs(true), sampleSink.lastTimeUs);
                    }
                    int readInt = i4;
                    jdd trackOutput2 = sampleSink.output;
                    trackOutput2.getClass();
                    trackOutput2.appendSampleData(byteCursor, readInt, 0);
                    trackOutput2.sampleMetadata(timeUs, 1, readInt, 0, null);
                    sampleSink.timestampSet = true;
                }
            }
            // Resets even when no metadata was written, so the header is read exactly once per
            // chunk.
            this.remainingInChunk = this.chunkSize;
        }
        // With 100 bytes left in the chunk and 4096 requested, at most 100 are read and the next
        // call reads a header.
        int read2 = this.upstream.read(bArr, i, Math.min(this.remainingInChunk, i2));
        if (read2 != -1) {
            this.remainingInChunk -= read2;
        }
        return read2;
    }
}
