/*
 * Logs each outgoing write through frameLog before handing it to the i30 frame writer. Any
 * IOException is passed to listener.o and not thrown to the caller. Each write method follows the
 * same order: log with direction 2, write, then route any failure. writeData bypasses the i30
 * methods and writes to the underlying zq5 under its lock. close only logs a failure and does not
 * notify the listener.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2Writer implements Closeable {
    /**
     * The logger is named after the ni9 class, not after this one.
     */
    public static final Logger LOGGER = Logger.getLogger(ni9.class.getName());
    public final if3 frameLog = new if3(27);
    public final ni9 listener;
    public final i30 frameWriter;

    public Http2Writer(ni9 listener, i30 frameWriter) {
        Level level = Level.FINE;
        this.listener = listener;
        this.frameWriter = frameWriter;
    }

    @Override
    public final void close() {
        try {
            // Keeps the IOException catch valid for the close call below
            if (false) {
                throw (IOException) null;
            }
            this.frameWriter.close();
        } catch (IOException e) {
            // A plain IOException is logged at FINE, while any subclass of it is logged at INFO.
            Level level = e.getClass().equals(IOException.class) ? Level.FINE : Level.INFO;
            LOGGER.log(level, "Failed closing connection", e);
        }
    }

    public final void flush() {
        try {
            this.frameWriter.flush();
        } catch (IOException e) {
            this.listener.o(e);
        }
    }

    public final void writeData(boolean endOfStream, int streamId, qy buffer, int length) {
        Objects.requireNonNull(buffer);
        this.frameLog.L(2, streamId, buffer, length, endOfStream);
        try {
            zq5 writer = this.frameWriter.a;
            // Holding the zq5 lock keeps the header and payload together against other writers
            // that lock the same object.
            synchronized (writer) {
                // When the writer is marked closed, the "closed" IOException goes to the catch and
                // reaches the listener like any other write failure.
                if (writer.e) {
                    throw new IOException("closed");
                }
                // Passes streamId, length, type 0, and flag 1 when endOfStream is set, else 0. The
                // payload is written only when length > 0, so a zero-length end-of-stream call
                // writes just this header.
                writer.b(streamId, length, (byte) 0, endOfStream ? (byte) 1 : (byte) 0);
                if (length > 0) {
                    writer.a.write(buffer, length);
                }
            }
        } catch (IOException e) {
            this.listener.o(e);
        }
    }

    public final void writeHeaders(ri3 errorCode, byte[] data) {
        i30 frameWriter = this.frameWriter;
        // d11.u wraps the bytes only for the log line; e() receives the raw array.
        d11 bytes = d11.u(data);
        this.frameLog.M(2, 0, errorCode, bytes);
        try {
            frameWriter.e(errorCode, data);
            // Flushes at once, while writeData leaves flushing to a separate flush() call.
            frameWriter.flush();
        } catch (IOException e) {
            this.listener.o(e);
        }
    }

    public final void writePing(boolean ack, int payload1, int payload2) {
        if3 frameLog = this.frameLog;
        if (ack) {
            // payload1 forms the high 32 bits and payload2 the low 32 bits; the mask stops
            // payload2 from sign-extending. Example: payload1 = 1 and payload2 = -1 give
            // 4294967296 + 4294967295 = 8589934591.
            long payload = (((long) payload1) << 32) | (((long) payload2) & 4294967295L);
            // An ack is logged directly through frameLog's logger b at level c, and only when K()
            // is true. A non-ack goes through N with the same combined value.
            if (frameLog.K()) {
                ((Logger) frameLog.b).log((Level) frameLog.c, Strings.directionName(2) + " PING: ack=true bytes=" + payload);
            }
        } else {
            frameLog.N(2, (((long) payload1) << 32) | (4294967295L & ((long) payload2)));
        }
        try {
            this.frameWriter.f(ack, payload1, payload2);
        } catch (IOException e) {
            this.listener.o(e);
        }
    }

    public final void writeRstStream(int streamId, ri3 errorCode) {
        this.frameLog.O(2, streamId, errorCode);
        try {
            // Logged first, so the attempt is recorded even if the write then fails.
            this.frameWriter.g(streamId, errorCode);
        } catch (IOException e) {
            this.listener.o(e);
        }
    }

    public final void writeWindowUpdate(int streamId, long increment) {
        this.frameLog.Q(2, streamId, increment);
        try {
            // increment is passed as a long, unchanged from the caller.
            this.frameWriter.k(streamId, increment);
        } catch (IOException e) {
            this.listener.o(e);
        }
    }
}
