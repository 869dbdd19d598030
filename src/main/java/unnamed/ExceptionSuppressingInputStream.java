/*
 * InputStream adapter over a StreamSource that turns IOExceptions from read and skip into
 * end-of-data results: -1 for reads, 0 for skip. The caught exception is stored in lastError.
 * available, mark and markSupported forward without catching, and close and reset still throw. The
 * static pool is an empty ArrayDeque created when the class initializes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionSuppressingInputStream extends InputStream {
    public static final ArrayDeque pool;
    public StreamSource delegate;
    /**
     * Most recent swallowed exception, which lets a caller tell a failed read from end of stream
     * since both return -1. This class never clears it.
     */
    public IOException lastError;

    static {
        // Reading CharUtil.CHARS makes CharUtil initialize before this class.
        char[] chars = CharUtil.CHARS;
        pool = new ArrayDeque(0);
    }

    @Override // java.io.InputStream
    public final int read() {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.delegate.read();
        } catch (IOException e) {
            this.lastError = e;
            // -1 looks like end of stream, so a normal read loop stops here instead of propagating
            // the failure.
            return -1;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) {
        try {
            return this.delegate.read(buffer);
        } catch (IOException e) {
            this.lastError = e;
            return -1;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int byteOffset, int byteCount) {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.delegate.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            this.lastError = e;
            return -1;
        }
    }

    @Override // java.io.InputStream
    public final long skip(long byteCount) {
        try {
            if (false) {
                throw (IOException) null;
            }
            return this.delegate.skip(byteCount);
        } catch (IOException e) {
            this.lastError = e;
            // 0 reports that nothing was skipped.
            return 0L;
        }
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.delegate.available();
    }

    @Override // java.io.InputStream
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override // java.io.InputStream
    public final void mark(int readlimit) {
        this.delegate.mark(readlimit);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        // Throws NullPointerException when no delegate is set; otherwise mark support is reported
        // regardless of the delegate.
        this.delegate.getClass();
        return true;
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        this.delegate.reset();
    }
}
