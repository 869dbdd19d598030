/*
 * Wraps a stream and counts the bytes read, so that reaching end of stream before expectedLength
 * bytes raises an IOException; every read path reports through onBytesRead.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {

    public final long expectedLength;
    public int bytesRead;

    public static ExpectedLengthInputStream wrap(InputStream inputStream, long expectedLength) {
        return new ExpectedLengthInputStream(inputStream, expectedLength);
    }

    public ExpectedLengthInputStream(InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still expected and what the wrapped stream says; a
        // negative remainder yields the stream's own figure.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        final int value = super.read(b, off, len);
        onBytesRead(value);
        return value;
    }

    @Override
    public int read(byte[] b) throws IOException {
        // Delegates to the three-argument read, so the count is updated once per call.
        return read(b, 0 /*off*/, b.length /*len*/);
    }

    @Override
    public synchronized int read() throws IOException {
        final int value = super.read();
        onBytesRead(value >= 0 ? 1 /*bytesRead*/ : -1 /*bytesRead*/);
        return value;
    }

    public final void onBytesRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
            return;
        }
        // Example: with expectedLength 10, reading 7 bytes and then -1 gives "expected: 10, but
        // read: 7"; at or past 10, end of stream passes.
        if (expectedLength - bytesRead > 0) {
            throw new IOException(
                "Failed to read all expected data, expected: "
                    + expectedLength
                    + ", but read: "
                    + bytesRead);
        }
    }
}
