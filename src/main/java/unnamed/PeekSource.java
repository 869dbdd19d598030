/*
 * Reads ahead in an upstream source's buffer without consuming it, copying bytes from offset pos
 * into the caller's sink. It remembers the buffer's head segment and that segment's start
 * position. Once the upstream moves either of them, the next read fails.
 */
package unnamed;

public final class PeekSource implements egc {
    public final Buffer2 buffer;
    public boolean closed;
    public BufferSegment expectedSegment;
    /**
     * Holds -1 while the buffer had no head segment to remember.
     */
    public int expectedPos;
    public long pos;
    public final StreamSource upstream;

    public PeekSource(StreamSource streamSource) {
        this.upstream = streamSource;
        Buffer2 buffer = streamSource.getBuffer();
        this.buffer = buffer;
        BufferSegment bufferSegment = buffer.head;
        this.expectedSegment = bufferSegment;
        this.expectedPos = bufferSegment != null ? bufferSegment.pos : -1;
    }

    @Override
    public void close() {
        // Only flags this source; the upstream stays open, and later reads throw.
        this.closed = true;
    }

    @Override
    public TimeoutHelper timeout() {
        return this.upstream.timeout();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0L) {
            String message = StringHelpers.concat(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(message.toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // The upstream buffer must still start with the segment seen before.
        BufferSegment bufferSegment = this.expectedSegment;
        if (bufferSegment != null) {
            BufferSegment head = this.buffer.head;
            if (bufferSegment != head || this.expectedPos != head.pos) {
                throw new IllegalStateException("Peek source is invalid because upstream source was used");
            }
        }
        if (byteCount == 0L) {
            return 0L;
        }
        // Asks the upstream to hold at least one byte past pos; when it cannot, the peek is at its
        // end and returns -1.
        if (!this.upstream.request(this.pos + 1L)) {
            return -1L;
        }
        // Captures the head lazily when the buffer was empty at construction.
        if (this.expectedSegment == null) {
            BufferSegment head = this.buffer.head;
            if (head != null) {
                this.expectedSegment = head;
                this.expectedPos = head.pos;
            }
        }
        long position = this.pos;
        // Example: with buffer size 10, pos 4 and byteCount 100, 6 bytes are copied and pos
        // becomes 10.
        long min = Math.min(byteCount, this.buffer.size - position);
        this.buffer.copyTo(position, sink, min);
        this.pos += min;
        return min;
    }
}
