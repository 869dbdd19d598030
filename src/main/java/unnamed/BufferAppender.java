/*
 * Merges the payloads of successive kj2 buffers into this one. tryAppend either rejects an
 * incoming buffer without changing state or copies its remaining bytes after the bytes already
 * held. p() sets appendCount back to 0, so the next accepted buffer opens a new batch and supplies
 * f again.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferAppender extends kj2 {
    /**
     * Counts the buffers accepted since the last p(). A value of 0 means the next buffer opens the
     * batch.
     */
    public int appendCount;
    /**
     * Checked only once appendCount is above 0, so the first buffer is accepted even when
     * maxAppends is 0.
     */
    public int maxAppends;
    /**
     * Holds the f of the most recently appended buffer, while f itself keeps the first buffer's
     * value.
     */
    public long timestamp;

    public BufferAppender(int i) {
        super(i);
    }

    @Override
    public final void p() {
        super.p();
        this.appendCount = 0;
    }

    public final boolean tryAppend(kj2 decoderBuffer) {
        z39.q(!decoderBuffer.g(1073741824));
        z39.q(!decoderBuffer.g(268435456));
        z39.q(!decoderBuffer.g(4));
        // Limits apply from the second buffer on. A buffer is refused once maxAppends is reached,
        // when g(Integer.MIN_VALUE) differs between the two buffers, or when position plus
        // incoming bytes exceeds 3072000. For example, 3000000 + 80000 is refused.
        if (this.appendCount > 0) {
            if (this.appendCount >= this.maxAppends || decoderBuffer.g(Integer.MIN_VALUE) != g(Integer.MIN_VALUE)) {
                return false;
            }
            Buffer incoming = decoderBuffer.d;
            if (incoming != null) {
                Buffer current = this.d;
                if (current != null) {
                    int position = current.position();
                    if (incoming.remaining() + position > 3072000) {
                        return false;
                    }
                }
            }
        }
        // The post-increment makes this true only for the first accepted buffer.
        if (this.appendCount++ == 0) {
            this.f = decoderBuffer.f;
            if (decoderBuffer.g(1)) {
                b = 1;
            }
        }
        if (decoderBuffer.g(Integer.MIN_VALUE)) {
            b = Integer.MIN_VALUE;
        }
        ByteBuffer byteBuffer3 = decoderBuffer.d;
        if (byteBuffer3 != null) {
            r(byteBuffer3.remaining());
            this.d.put(byteBuffer3);
        }
        this.timestamp = decoderBuffer.f;
        return true;
    }
}
