/*
 * Exposes the bytes of a ByteBuffer as an InputStream, and each read moves the buffer's position
 * toward its limit. The constructor used sets the mode. Mode 0 reads the given buffer itself. Mode
 * 1 reads a slice of a ByteHolder's buffer, and mode 2 reads a slice of an m4's buffer. Reading
 * and available() work the same way in all three modes. Only modes 1 and 2 support mark and reset,
 * which use the buffer's own mark.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

import com.explorestack.protobuf.m4;

public final class ByteBufferInputStream extends InputStream {

    /**
     * 0, 1 or 2 by constructor; it only changes how mark, markSupported and reset behave.
     */
    public final int mode;

    public final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        super();
        this.mode = 0;
        // No slice is taken here, so reading advances the position of the caller's buffer itself.
        this.buffer = byteBuffer;
    }

    @Override
    public final int read() {
        int iMin;
        switch (this.mode) {
            case 1:
                ByteBuffer byteBuffer = this.buffer;
                // Masking with 255 maps the signed byte into 0..255, so a stored byte of -1 is not
                // mistaken for end of stream.
                return !byteBuffer.hasRemaining() ? -1 : byteBuffer.get() & 255;
            case 2:
                ByteBuffer byteBuffer2 = this.buffer;
                return !byteBuffer2.hasRemaining() ? -1 : byteBuffer2.get() & 255;
            default:
                ByteBuffer byteBuffer3 = this.buffer;
                iMin = byteBuffer3.hasRemaining() ? byteBuffer3.get() & 255 : -1;
                break;
        }
        return iMin;
    }

    public ByteBufferInputStream(ByteHolder byteHolder) {
        super();
        this.mode = 1;
        // slice() starts at the holder buffer's current position with its own position and mark,
        // so reads here share its bytes but leave its position unchanged.
        this.buffer = byteHolder.buffer.slice();
    }

    public ByteBufferInputStream(m4 source) {
        super();
        this.mode = 2;
        this.buffer = source.a.slice();
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        int iMin;
        switch (this.mode) {
            case 1:
                ByteBuffer byteBuffer = this.buffer;
                if (!byteBuffer.hasRemaining()) {
                    iMin = -1;
                } else {
                    // Copies at most what remains: len 100 with 30 bytes left copies 30 and
                    // returns 30. The result is -1 only when nothing remains, so len 0 with bytes
                    // left returns 0.
                    iMin = Math.min(len, byteBuffer.remaining());
                    byteBuffer.get(b, off, iMin);
                }
                break;
            case 2:
                ByteBuffer byteBuffer2 = this.buffer;
                if (!byteBuffer2.hasRemaining()) {
                    iMin = -1;
                } else {
                    iMin = Math.min(len, byteBuffer2.remaining());
                    byteBuffer2.get(b, off, iMin);
                }
                break;
            default:
                ByteBuffer byteBuffer3 = this.buffer;
                if (!byteBuffer3.hasRemaining()) {
                    iMin = -1;
                } else {
                    iMin = Math.min(len, byteBuffer3.remaining());
                    byteBuffer3.get(b, off, iMin);
                }
                break;
        }
        return iMin;
    }

    @Override
    public final int available() {
        switch (this.mode) {
            case 1:
                return this.buffer.remaining();
            case 2:
                return this.buffer.remaining();
            default:
                return this.buffer.remaining();
        }
    }

    @Override
    public void mark(int i) {
        switch (this.mode) {
            case 1:
                // Records the buffer position; the read limit argument is ignored because every
                // byte stays in the buffer.
                this.buffer.mark();
                break;
            case 2:
                ((Buffer) this.buffer).mark();
                break;
            default:
                // InputStream's default mark does nothing, so a later reset in mode 0 cannot
                // rewind.
                super.mark(i);
                break;
        }
    }

    @Override
    public boolean markSupported() {
        switch (this.mode) {
            case 1:
                return true;
            case 2:
                return true;
            default:
                // InputStream's default answers false.
                return super.markSupported();
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 1:
                try {
                    // Rewinds to the marked position. With no mark set, the buffer throws
                    // InvalidMarkException, which is rethrown as the IOException that
                    // InputStream.reset declares.
                    this.buffer.reset();
                    return;
                } catch (InvalidMarkException e) {
                    throw new IOException(e);
                }
            case 2:
                try {
                    ((Buffer) this.buffer).reset();
                    return;
                } catch (InvalidMarkException e2) {
                    throw new IOException(e2);
                }
            default:
                // InputStream's default reset throws IOException.
                super.reset();
                return;
        }
    }
}
