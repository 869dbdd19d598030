/*
 * Helpers over a replaceable InputStream for a big-endian unsigned 16-bit read, a hand-off of the
 * stream and a full skip.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader {
    public InputStream stream;

    public final int readUnsignedShort() throws IOException {
        InputStream input = this.stream;
        // The high byte comes first, so 0x12 then 0x34 gives 0x1234; at end of stream both reads
        // give -1 and the result is 65535.
        return (input.read() << 8) & 65280 | input.read() & 255;
    }

    public final InputStream detachStream() {
        InputStream local = this.stream;
        this.stream = null;
        return local;
    }

    public final long skipFully(long amount) throws IOException {
        InputStream source = this.stream;
        if (amount < 0) {
            return 0L;
        }
        long remaining = amount;
        while (remaining > 0) {
            long skipped = source.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
                continue;
            }
            // When skip makes no progress, one read tells a stall from end of stream, so the
            // result falls short of amount only at end.
            if (source.read() == -1) {
                break;
            }
            remaining--;
        }
        return amount - remaining;
    }
}
