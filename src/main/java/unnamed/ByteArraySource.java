/*
 * Exposes one byte array both as indexable bytes and as a stream source; cancel and release do
 * nothing.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class ByteArraySource implements DataStreamSource, ByteSequence {
    public final byte[] bytes;

    public ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public void release() {
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public Object openStream(int i) {
        // The argument is ignored, and each call returns a new stream that starts at the first
        // byte.
        return new ByteArrayInputStream(this.bytes);
    }
}
