/*
 * Adapts a stream to the platform MediaDataSource so a media player can read from it at chosen
 * positions. Field a holds the position the next read starts at. A read at any other position
 * first passes that position to the stream's f, and any failure sets a to -1. getSize returns -1,
 * the platform's value for an unknown size.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class yn3 extends MediaDataSource {
    public final eo3 b;
    public long a;

    public yn3(eo3 stream) {
        this.b = stream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            if (this.a != position) {
                long current = this.a;
                eo3 stream = this.b;
                // Seeking past the bytes still available cannot be served.
                if (current >= 0 && position >= stream.a.available() + current) {
                    return -1;
                }
                stream.f(position);
                this.a = position;
            }
            // Example: a request for 4096 bytes with 1000 available reads at most 1000.
            if (size > this.b.a.available()) {
                size = this.b.a.available();
            }
            int read = this.b.read(buffer, offset, size);
            if (read >= 0) {
                this.a += read;
                return read;
            }
        } catch (IOException e) {
            // Falls through to the failure result below.
        }
        this.a = -1L;
        return -1;
    }
}
