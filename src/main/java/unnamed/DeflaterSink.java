/*
 * Compresses bytes with a java.util.zip.Deflater and puts the compressed output into a
 * RealBufferedSink's buffer. write() feeds the source buffer to the deflater one head segment at a
 * time and calls deflate() after each segment. deflate() writes compressed bytes straight into
 * writable segments of the sink's buffer and emits full segments downstream. flush() uses
 * sync-flush mode so that all input so far is output before the sink flushes. close() finishes the
 * stream, ends the deflater and closes the sink.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;
import kotlin.jvm.internal.Intrinsics;

public final class DeflaterSink implements BufferSink {

    public boolean closed;

    public final Deflater deflater;

    public final RealBufferedSink sink;

    public DeflaterSink(RealBufferedSink sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    public final void deflate(boolean syncFlush) {
        try {
            BufferSegment segment;
            int deflated;
            Buffer2 buffer = this.sink.buffer;
            while (true) {
                // Asks for a segment with at least one free byte. Compressed output is written
                // directly into its array, from limit up to offset 8192.
                segment = buffer.writableSegment(1);
                byte[] data = segment.data;
                try {
                    Deflater deflater = this.deflater;
                    // Sync-flush mode makes the deflater emit everything it has taken in so far,
                    // which flush() relies on. Plain mode may hold data back.
                    if (syncFlush) {
                        int limit = segment.limit;
                        deflated = deflater.deflate(data, limit, 8192 - limit, 2);
                    } else {
                        int limit = segment.limit;
                        deflated = deflater.deflate(data, limit, 8192 - limit);
                    }
                } catch (NullPointerException e) {
                    throw new IOException("Deflater already closed", e);
                }
                // The loop stops only when a call produced nothing and the deflater wants more
                // input. A call that produces nothing while the deflater still holds data simply
                // tries again.
                if (deflated > 0) {
                    segment.limit += deflated;
                    buffer.size += deflated;
                    this.sink.emitCompleteSegments();
                } else if (this.deflater.needsInput()) {
                    break;
                }
            }
            // A segment that was claimed but left empty is unlinked from the buffer and returned
            // to the pool.
            if (segment.pos == segment.limit) {
                buffer.head = segment.pop();
                SegmentPool.recycle(segment);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            Throwable failure;
            Deflater deflater = this.deflater;
            if (this.closed) {
                return;
            }
            // All three steps run even if an earlier one failed, and only the first failure is
            // kept, so the deflater is ended and the sink closed in every case.
            try {
                deflater.finish();
                deflate(false);
                failure = null;
            } catch (Throwable e) {
                failure = e;
            }
            try {
                deflater.end();
            } catch (Throwable e) {
                if (failure == null) {
                    failure = e;
                }
            }
            try {
                this.sink.close();
            } catch (Throwable e) {
                if (failure == null) {
                    failure = e;
                }
            }
            // closed is set before the rethrow, so a failed close is not attempted again.
            this.closed = true;
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        deflate(true);
        this.sink.flush();
    }

    @Override
    public final TimeoutHelper timeout() {
        return this.sink.sink.timeout();
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.sink + ')';
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        AppUtils4.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            BufferSegment head = source.head;
            Intrinsics.checkNotNull(head);
            // Takes at most the readable bytes of the head segment per pass. For example,
            // byteCount 10000 with 8192 readable gives 8192, then 1808 from the next segment.
            int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
            this.deflater.setInput(head.data, head.pos, toDeflate);
            deflate(false);
            long size = source.size;
            long consumed = toDeflate;
            // The source's size and head position advance only after deflate() has run. deflate()
            // returns only once needsInput() is true, so all of the input has been taken by then.
            source.size = size - consumed;
            int pos = head.pos + toDeflate;
            head.pos = pos;
            if (pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
            byteCount -= consumed;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
