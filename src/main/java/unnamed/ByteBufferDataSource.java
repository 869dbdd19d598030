/*
 * Exposes a ByteBuffer as a seekable byte source. The buffer's own position is the shared read
 * cursor: l0 copies from it, j moves it and zzc reports it, zzb reports the limit as the total
 * size, and a cuts out a slice.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzior;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferDataSource implements zzior {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer source) {
        // The duplicate shares the bytes but has its own position and limit, so reads here leave
        // the caller's buffer position untouched.
        this.buffer = source.duplicate();
    }

    @Override
    public final int l0(ByteBuffer destination) {
        ByteBuffer source = this.buffer;
        // Returns -1 only when the source is drained and the destination still has room; a full
        // destination yields 0 instead.
        if (source.remaining() == 0 && destination.remaining() > 0) {
            return -1;
        }
        int min = Math.min(destination.remaining(), source.remaining());
        byte[] bytes = new byte[min];
        source.get(bytes);
        destination.put(bytes);
        return min;
    }

    @Override
    public final ByteBuffer a(long offset, long size) {
        ByteBuffer source = this.buffer;
        int savedPosition = source.position();
        ((Buffer) source).position((int) offset);
        ByteBuffer slice = source.slice();
        ((Buffer) slice).limit((int) size);
        ((Buffer) source).position(savedPosition);
        return slice;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void j(long position) {
        ((Buffer) this.buffer).position((int) position);
    }

    @Override
    public final long zzb() {
        return this.buffer.limit();
    }

    @Override
    public final long zzc() {
        return this.buffer.position();
    }
}
