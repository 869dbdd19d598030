/*
 * Source adapter with two shapes, chosen by constructor and recorded in kind. Kind 0 wraps another
 * egc so that each read and close runs inside an AsyncTimeoutHelper's enter/exit window. Kind 1
 * reads from an InputStream into the sink's segments after checking a TimeoutHelper. The untyped
 * fields first and second hold that kind's objects, and every method casts them back by kind.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutForwarder
        implements egc {
    /**
     * 0 for the async-timeout wrapper, 1 for the InputStream reader; any value other than 0 takes
     * the InputStream path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TimeoutForwarder(
            AsyncTimeoutHelper asyncTimeoutHelper, egc source
    ) {
        kind = 0;
        this.first = asyncTimeoutHelper;
        this.second = source;
    }

    public TimeoutForwarder(InputStream inputStream, TimeoutHelper timeoutHelper) {
        kind = 1;
        this.first = inputStream;
        this.second = timeoutHelper;
        Intrinsics.checkNotNullParameter(inputStream, "input");
        Intrinsics.checkNotNullParameter(timeoutHelper, "timeout");
    }

    @Override
    public final long read(
            EpubHighlights24 sink, long byteCount
    ) {
        try {
            switch (kind) {
                case 0: {
                    EpubHighlights24 data = sink;
                    Intrinsics.checkNotNullParameter(data, "sink");
                    AsyncTimeoutHelper timeout = (AsyncTimeoutHelper) this.first;
                    egc source = (egc) this.second;

                    // enter opens the timed window before the read; each way out calls exit, which
                    // reports whether the timeout fired.
                    timeout.enter();
                    long result;
                    try {
                        try {
                            // Makes the IOException handler legal: read declares no checked exceptions.
                            if (false) {
                                throw (IOException) null;
                            }
                            result = source.read(data, byteCount);
                        } catch (IOException e) {
                            // When the timeout fired, the IOException becomes the cause of a
                            // timeout exception instead of propagating as it is.
                            throw timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    // A read that succeeded still fails with a cause-less timeout exception if the
                    // timeout fired meanwhile.
                    if (timeout.exit()) throw timeout._access$newTimeoutException(null);
                    return result;
                }
                default: {
                    Intrinsics.checkNotNullParameter(sink, "sink");
                    long num = 0L;
                    // A request for zero bytes returns 0 without touching the stream or the
                    // timeout; a negative count is rejected.
                    if (byteCount != 0L) {
                        if (byteCount < 0L) {
                            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
                        } else {
                            try {
                                ((TimeoutHelper) this.second).throwIfReached();
                                SI buf = sink.writableSegment(1);
                                // Reads at most the room left before 8192 in the segment: with
                                // limit 8000 and byteCount 1000, up to 192 bytes are read.
                                int bufsize = (int) Math.min(byteCount, 8192 - buf.limit);
                                InputStream inputStream = (InputStream) this.first;
                                byte[] bytearray = buf.data;
                                int numRead = buf.limit;
                                int buflen = inputStream.read(bytearray, numRead, bufsize);
                                if (buflen == -1) {
                                    // At end of stream a segment holding no bytes is taken off the
                                    // sink head and passed to urb.a, and -1 is returned.
                                    if (buf.pos == buf.limit) {
                                        sink.head = buf.pop();
                                        urb.a(buf);
                                    }
                                    num = -1L;
                                } else {
                                    // The segment limit and the sink size both advance by the
                                    // bytes read, so the sink's total stays in step with its
                                    // segments.
                                    buf.limit += buflen;
                                    long n = buflen;
                                    num = n;
                                    sink.size += n;
                                }
                            } catch (AssertionError e) {
                                // Only assertion errors that CoroutineUtils.isIoAssertion accepts
                                // become IOException; all others propagate unchanged.
                                if (CoroutineUtils.isIoAssertion(e)) {
                                    throw new IOException(e);
                                } else {
                                    throw e;
                                }
                            }
                        }
                    }
                    return num;
                }
            }
        } catch (Throwable t) {
            // read declares no checked exceptions, so an IOException leaves here through
            // sneakyThrow unwrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
        try {
            switch (kind) {
                case 0: {
                    AsyncTimeoutHelper thisref = (AsyncTimeoutHelper) this.first;
                    Closeable sourceref = (egc) this.second;

                    // Closing follows the same timing rules as read: a fired timeout turns an
                    // IOException, or a clean close, into a timeout exception.
                    thisref.enter();
                    try {
                        try {
                            sourceref.close();
                        } catch (IOException e) {
                            if (thisref.exit()) throw thisref._access$newTimeoutException(e);
                            else throw e;
                        }
                    } catch (Throwable e) {
                        thisref.exit();
                        throw e;
                    }
                    if (thisref.exit()) {
                        throw thisref._access$newTimeoutException(null);
                    }
                    return;
                }
                default: {
                    InputStream inputStream = (InputStream) this.first;
                    inputStream.close();
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final TimeoutHelper timeout() {
        // Kind 0 returns the AsyncTimeoutHelper it wraps; kind 1 returns the helper passed in.
        switch (kind) {
            case 0:
                return (AsyncTimeoutHelper) this.first;
            default:
                return (TimeoutHelper) this.second;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "AsyncTimeout.source(" + ((egc) this.second) + ")";
            default:
                return "source(" + ((InputStream) this.first) + ")";
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
