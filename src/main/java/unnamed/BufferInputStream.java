/*
 * Exposes a Source2 buffer as an InputStream. Reads, skips and available() are all bounded by the
 * buffer's readable byte count, and reads return -1 once nothing is readable. close, mark,
 * markSupported and reset pass straight through to the buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BufferInputStream extends InputStream implements LengthAware {
    public Source2 buffer;

    @Override // java.io.InputStream
    public final int read() {
        Source2 source2 = this.buffer;
        if (source2.readableBytes() == 0) {
            return -1;
        }
        return source2.readUnsignedByte();
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) {
        Source2 source2 = this.buffer;
        if (source2.readableBytes() == 0) {
            return -1;
        }
        // Reads are capped at what is readable: with 5 readable bytes, a request for 10 copies 5
        // and returns 5.
        int min = Math.min(source2.readableBytes(), i2);
        source2.readBytes(bArr, i, min);
        return min;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.buffer.readableBytes();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.buffer.close();
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        // The read limit is ignored; marking is left entirely to the buffer.
        this.buffer.mark();
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.buffer.markSupported();
    }

    @Override // java.io.InputStream
    public final void reset() {
        this.buffer.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long j) {
        Source2 source2 = this.buffer;
        // Clamped to the readable count, so a skip past the end consumes only what remains and
        // reports that count.
        int min = (int) Math.min(source2.readableBytes(), j);
        source2.skipBytes(min);
        return min;
    }
}
