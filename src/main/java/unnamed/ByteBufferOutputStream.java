/*
 * Adapts a ByteBuffer as an OutputStream: each write puts bytes at the buffer's position and
 * advances it, throwing BufferOverflowException when space runs out.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class ByteBufferOutputStream extends OutputStream {
    public final ByteBuffer buffer;

    public ByteBufferOutputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void write(int b) {
        buffer.put((byte) b);
    }

    @Override
    public final void write(byte[] bytes, int off, int len) {
        buffer.put(bytes, off, len);
    }
}
