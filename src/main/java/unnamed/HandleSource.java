/*
 * A Source that reads bytes from a SharedByteStream starting at its own position, which advances
 * with each read. Several such slices can share one handle. The handle counts them in openSlices
 * under its lock, and the close of the last slice after the handle itself is closed releases the
 * handle's resources. read copies into the sink's tail segments chunk by chunk until byteCount
 * bytes are read or the data ends.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public final class HandleSource implements Source {
    /**
     * Makes close idempotent, so a second call does not decrement openSlices again.
     */
    public boolean closed;
    public final SharedByteStream handle;
    /**
     * Absolute offset in the handle of the next byte this slice reads.
     */
    public long position;

    public HandleSource(SharedByteStream sharedByteStream, long j) {
        this.handle = sharedByteStream;
        this.position = j;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            SharedByteStream sharedByteStream = this.handle;
            ReentrantLock reentrantLock = sharedByteStream.lock;
            reentrantLock.lock();
            try {
                // The count and the handle's closed flag are read together under the lock, so only
                // one closing slice can see zero on a closed handle.
                int i = sharedByteStream.openSlices - 1;
                sharedByteStream.openSlices = i;
                if (i != 0 || !sharedByteStream.closed) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            // Last open slice of an already closed handle releases it, outside the lock.
            sharedByteStream.releaseResources();
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long start = this.position;
        // Checked after the closed test, so a closed source reports closed even for a negative
        // count.
        if (byteCount < 0L) {
            String message = StringBuilders.prefixLong(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        }
        // Example: start 0 and byteCount 10000 with an empty tail fill up to 8192 bytes first,
        // then a further pass reads the remaining 1808.
        long end = byteCount + start;
        long offset = start;
        long result;
        while (true) {
            if (offset < end) {
                BufferSegment tail = sink.writableSegment(1);
                byte[] data = tail.data;
                int limit = tail.limit;
                // Reads no more than the bytes still wanted and the room left in the segment,
                // counting 8192 as its capacity.
                int toRead = (int) Math.min(end - offset, 8192 - limit);
                int readCount = this.handle.readAt(offset, data, limit, toRead);
                if (readCount != -1) {
                    // The segment's limit, the loop offset and the sink's size all grow by the
                    // same count, so the buffer stays consistent.
                    tail.limit += readCount;
                    long readLong = readCount;
                    offset += readLong;
                    sink.size += readLong;
                    continue;
                }
                // End of data: drop the segment if nothing was written into it.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    BufferSegmentPool.recycle(tail);
                }
                // -1 only when nothing at all was read. If the data ends part way, the bytes read
                // so far are returned; a byteCount of 0 returns 0 without reading.
                if (start == offset) {
                    result = -1L;
                    break;
                }
            }
            result = offset - start;
            break;
        }
        if (result != -1L) {
            // Position moves only by bytes actually read. Start 100 with data ending at 150 and
            // byteCount 100 returns 50 and leaves position at 150.
            this.position += result;
        }
        return result;
    }

    @Override
    public final TimeoutHelper timeout() {
        // Reads from this source never time out.
        return TimeoutHelper.NONE;
    }
}
