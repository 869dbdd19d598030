/*
 * Reads a whole source into a byte array by pulling chunks of 16384 bytes into a growing buffer
 * until a read returns -1 or the volatile cancelled flag is set. cancelLoad may be called from
 * another thread, and the flag is checked only between reads. The buffer must be set before load,
 * since its length is read on the first pass. The wrapper is released in the finally block whether
 * reading ends, is cancelled or throws.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ByteArrayLoader extends AbstractRequest {

    public volatile boolean cancelled;
    public byte[] buffer;
    public byte[] data;

    public ByteArrayLoader(af2 dataSource, lf2 dataSpec, int code, xg4 descriptor, int extraCode, Object obj, long start, long end) {
        super(dataSource, dataSpec, code, descriptor, extraCode, obj, start, end);
    }

    @Override // unnamed.AbstractRequest
    public final void cancelLoad() {
        this.cancelled = true;
    }

    @Override // unnamed.AbstractRequest
    public final void load() throws InterruptedIOException, UnsupportedEncodingException, WrappedException, RetryableIOException, ew9, LoadException, ErrorCodeException2, HttpLoadException, ox3, WrappedException4, t11, FailureResult3, IoTimeoutException, ResponseException {
        int count = 0;
        try {
            this.wrapper.t(request);
            int read = 0;
            while (count != -1 && !this.cancelled) {
                boolean hasRoom = true;
                byte[] current = this.buffer;
                // The buffer grows whenever fewer than 16384 free bytes remain, so each read can
                // be given a full chunk. For example, a 0-length buffer grows to 16384, and after
                // a full read it grows to 32768.
                if (current.length - read < 16384) {
                    hasRoom = false;
                }
                if (!hasRoom) {
                    this.buffer = Arrays.copyOf(current, current.length + 16384);
                }
                count = this.wrapper.read(this.buffer, read, 16384);
                if (count != -1) {
                    read += count;
                }
            }
            // A cancelled load leaves data untouched. Otherwise data is trimmed to exactly the
            // bytes read.
            if (!this.cancelled) {
                this.data = Arrays.copyOf(this.buffer, read);
            }
        } finally {
            s60.i(this.wrapper);
        }
    }
}
