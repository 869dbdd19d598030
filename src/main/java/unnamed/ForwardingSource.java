/*
 * Wraps another Source and passes read, close and timeout straight through, so a subclass only
 * overrides the calls it wants to intercept. The delegate is fixed at construction and must not be
 * null. delegate() and _deprecated_delegate() return that same object, and toString puts the
 * runtime subclass name around it.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards calls to a different source.
 */
public abstract class ForwardingSource implements Source {

    private final Source delegate;

    public ForwardingSource(Source delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final Source _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    public final Source delegate() {
        return delegate;
    }

    @Override
    public long read(Buffer3 sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return delegate.read(sink, byteCount);
    }

    @Override
    public Deadline timeout() {
        return delegate.timeout();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate + ')';
    }
}
