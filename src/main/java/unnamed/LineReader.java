/*
 * Reads lines of bytes from a file stream through an 8192-byte buffer, where pos and end bound the
 * bytes not yet consumed. readLine scans the buffered bytes for a line feed and returns the text
 * before it. When the buffer holds none, it copies the leftover into a LineBuffer and refills
 * until a line feed arrives. readLine and close both lock on the stream, and close nulls the
 * buffer, which later reads treat as closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int end;
    public final FileInputStream stream;
    public int pos;

    public LineReader(FileInputStream in, Charset charset) {
        // Only the charset equal to CharsetConstants.LINE_CHARSET is accepted, and a null charset
        // throws.
        if (charset == null) {
            throw null;
        } else if (!charset.equals(CharsetConstants.LINE_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.stream = in;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                int read = this.stream.read(this.buffer, 0, this.buffer.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            for (int i = this.pos; i != this.end; i++) {
                if (this.buffer[i] == 10) {
                    int start = this.pos;
                    // drop a trailing carriage return
                    int lineEnd = (i == start || this.buffer[i - 1] != 13) ? i : i - 1;
                    // For buffered bytes a, b, carriage return and line feed starting at pos 0,
                    // the line feed is at 3 and lineEnd is 2, so the line is "ab" and pos moves to
                    // 4.
                    String line = new String(this.buffer, start, lineEnd - start, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            LineBuffer out = new LineBuffer(this, (this.end - this.pos) + 80);
            while (true) {
                byte[] buf = this.buffer;
                int offset = this.pos;
                out.write(buf, offset, this.end - offset);
                // Setting end to -1 before the refill keeps pos >= end if read throws, so the next
                // call refills instead of rescanning bytes already copied.
                this.end = -1;
                int count = this.stream.read(this.buffer, 0, this.buffer.length);
                // Input that ends without a final line feed throws EOFException, and the partial
                // line gathered so far is lost.
                if (count == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = count;
                for (int index = this.pos; index != this.end; index++) {
                    if (this.buffer[index] == 10) {
                        int start = this.pos;
                        if (index != start) {
                            out.write(this.buffer, start, index - start);
                        }
                        this.pos = index + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
