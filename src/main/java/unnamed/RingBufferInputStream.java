/*
 * Input stream over one element of a file-backed ring queue. It starts just past the element's
 * 4-byte length header and reads at most the element's length, wrapping the position at the end of
 * the ring through wrapPosition.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class RingBufferInputStream extends InputStream {

    public final RingFileQueue ringBuffer;

    public int readPos;

    public int remaining;


    @Override
    public final int read(final byte[] buffer, final int byteOffset, final int byteCount) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // A negative offset or count sets the sign bit of the OR; the second test rejects a read
        // past the end of the buffer.
        if ((byteOffset | byteCount) < 0 || byteCount > (buffer.length - byteOffset)) {
            throw new ArrayIndexOutOfBoundsException();
        }
        if (this.remaining > 0) {
            int len = byteCount;
            // Clamp to the bytes left: 100 requested with 40 left reads 40, and the next call
            // returns -1.
            if (len > this.remaining) {
                len = this.remaining;
            }
            this.ringBuffer.ringRead(this.readPos, byteOffset, len, buffer);
            this.readPos = this.ringBuffer.wrapPosition(this.readPos + len);
            this.remaining -= len;
            return len;
        }
        return -1;
    }


    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        final RingFileQueue collector = this.ringBuffer;
        // Seeks first because the single byte is read straight from the file at its current
        // position.
        collector.file.seek(this.readPos);
        final int value = collector.file.read();
        this.readPos = collector.wrapPosition(this.readPos + 1);
        --this.remaining;
        return value;
    }

    public RingBufferInputStream(final RingFileQueue ringBuffer, final QueueElement migration) {
        super();
        this.ringBuffer = ringBuffer;
        // skip the element's length header
        this.readPos = ringBuffer.wrapPosition(migration.position + 4);
        // Counts only payload bytes, not the header.
        this.remaining = migration.length;
    }

}
