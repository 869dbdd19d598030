/*
 * Frames every write to the wrapped stream as an HTTP/1.1 chunked-transfer chunk: a hex size line,
 * the data, then CRLF. writeLastChunk writes the terminating zero-size chunk.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ChunkedOutputStream extends FilterOutputStream {
    public ChunkedOutputStream(OutputStream out) {
        super(out);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int oneByte) throws IOException {
        // A single byte becomes a one-byte chunk, "1\r\n", the byte, then "\r\n".
        write(new byte[]{(byte) oneByte}, 0, 1);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // Empty writes are dropped because a chunk of size 0 would end the body.
        if (length == 0) {
            return;
        }
        // The size is written in lowercase hex, so a 26-byte write is preceded by "1a\r\n".
        this.out.write(String.format( "%x\r\n", Integer.valueOf(length)).getBytes());
        this.out.write(buffer, offset, length);
        this.out.write("\r\n".getBytes());
    }

    /**
     * close is not overridden, so this must be called once after the last data to end the chunked
     * body.
     */
    public final void writeLastChunk() throws IOException {
        this.out.write("0\r\n\r\n".getBytes());
    }
}
