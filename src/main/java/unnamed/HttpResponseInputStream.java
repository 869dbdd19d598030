/*
 * Input stream with two behaviours, chosen by the constructor. The HttpURLConnection constructor
 * reads the response body, or the error body when the normal stream fails. On close it shuts the
 * stream before disconnecting the connection. The constructor taking an InputStream, a Logger and
 * a limit passes reads through unchanged and also writes every byte read into a ky7 built from the
 * logger and limit. On close it closes that ky7 before the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class HttpResponseInputStream extends FilterInputStream {
    // 0: copies everything read into a logging sink; 1: disconnects the connection on close
    public final int mode;
    public final Object source;

    public HttpResponseInputStream(HttpURLConnection httpURLConnection) throws IOException {
        // If getInputStream throws, the error stream (when present) is read instead, so an error response body
        // can still be consumed.
        super(openStream(httpURLConnection));
        this.mode = 1;
        this.source = httpURLConnection;
    }

    /**
     * When the connection has no error stream, the original IOException is rethrown, so
     * construction fails instead of wrapping null.
     */
    private static InputStream openStream(HttpURLConnection httpURLConnection) throws IOException {
        try {
            return httpURLConnection.getInputStream();
        } catch (IOException e) {
            InputStream errorStream = httpURLConnection.getErrorStream();
            if (errorStream == null) {
                throw e;
            }
            return errorStream;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((ky7) this.source).close();
                super.close();
                return;
            default:
                super.close();
                ((HttpURLConnection) this.source).disconnect();
                return;
        }
    }

    @Override
    public int read() throws IOException {
        switch (this.mode) {
            case 0:
                int read = super.read();
                ((ky7) this.source).write(read);
                return read;
            default:
                return super.read();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                int read = super.read(buffer, offset, length);
                // Only a positive count is copied, so -1 at end of stream and zero-length reads
                // write nothing. Only the bytes actually filled, from offset to offset plus read,
                // are written.
                if (read > 0) {
                    ((ky7) this.source).write(buffer, offset, read);
                }
                return read;
            default:
                return super.read(buffer, offset, length);
        }
    }

    public HttpResponseInputStream(InputStream inputStream, Logger logger, int limit) {
        super(inputStream);
        this.mode = 0;
        Level level = Level.CONFIG;
        this.source = new ky7(logger, limit);
    }
}
