/*
 * Wraps an HTTP response body stream and counts the bytes it returns. When the wrapped stream
 * reports end of stream, it checks that count against the response's Content-Length header.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ContentLengthInputStream extends FilterInputStream {
    public final StreamHolder connection;
    /**
     * Running total from the two read overrides only; the inherited skip goes straight to the
     * wrapped stream and is not counted.
     */
    public long bytesRead = 0;

    public ContentLengthInputStream(StreamHolder connection, InputStream stream) {
        super(stream);
        this.connection = connection;
    }

    // Throws when the stream ended before the advertised Content-Length was read.
    public final void verifyContentLength() throws IOException {
        String headerField = ((HttpURLConnection) this.connection.primary).getHeaderField("Content-Length");
        // A missing header becomes -1, which turns the check off; a non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        long contentLength = headerField == null ? -1L : Long.parseLong(headerField);
        if (contentLength != -1) {
            long readSoFar = this.bytesRead;
            // A zero count passes, so an empty body never throws: 0 of 500 bytes passes, 499 of
            // 500 throws.
            if (readSoFar != 0 && readSoFar < contentLength) {
                long readCount = this.bytesRead;
                StringBuilder sb = new StringBuilder(102);
                sb.append("Connection closed prematurely: bytesRead = ");
                sb.append(readCount);
                sb.append(", Content-Length = ");
                sb.append(contentLength);
                throw new IOException(sb.toString());
            }
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        int read = this.in.read();
        if (read == -1) {
            verifyContentLength();
        } else {
            this.bytesRead++;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.in.read(buffer, offset, length);
        if (read == -1) {
            verifyContentLength();
        } else {
            this.bytesRead += read;
        }
        return read;
    }
}
