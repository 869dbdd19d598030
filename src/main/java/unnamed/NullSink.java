/*
 * A sink that discards data. write skips byteCount bytes of the source buffer, flush and close do
 * nothing, and timeout returns Deadline.NONE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullSink implements Sink2 {
    public NullSink() {
    }

    @Override
    public void write(Buffer3 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Deadline timeout() {
        return Deadline.NONE;
    }

    @Override
    public void close() {
    }

    /**
     * Behaves exactly like the no-argument constructor; the int is ignored.
     */
    public NullSink(int i) {
    }
}
