/*
 * BufferedOutputStream that can be closed and then pointed at a new underlying stream while
 * keeping its buffer. close marks the object closed and then flushes and closes the wrapped
 * stream. setOutputStream accepts a new stream only after that and clears the buffered byte count.
 * kind only decides which precondition helper and level constant a path uses; the two paths
 * otherwise act the same.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import app.util.ArrayUtils;

public final class ResettableBufferedStream extends BufferedOutputStream {
    /**
     * Set by close even when it fails; setOutputStream requires it and sets it back to false.
     */
    public boolean closed;
    public final int kind;

    /** Reattaches this buffer to a new stream; only allowed once the previous one was closed. */
    public final void setOutputStream(OutputStream outputStream) {
        switch (this.kind) {
            case 0:
                CommonUtils3.checkState(this.closed);
                this.out = outputStream;
                // Resetting count drops whatever is still buffered, for example bytes left over
                // when the flush in close failed.
                this.count = 0;
                this.closed = false;
                break;
            default:
                Preconditions3.checkArgument(this.closed);
                this.out = outputStream;
                this.count = 0;
                this.closed = false;
                break;
        }
    }

    /**
     * The two-argument form uses BufferedOutputStream's default buffer size; in the three-argument
     * form i is the buffer size and i2 is the kind.
     */
    public ResettableBufferedStream(OutputStream outputStream, int i) {
        super(outputStream);
        this.kind = i;
    }

    public ResettableBufferedStream(OutputStream outputStream, int i, int i2) {
        super(outputStream, i);
        this.kind = i2;
    }

    @Override
    public final void close() {
        switch(this.kind) {
            case 0:
                // closed is set before flushing, so a failing flush or close still leaves the
                // stream ready to be reattached.
                this.closed = true;
                Throwable failure = null;
                try {
                    // A flush failure is held so the wrapped stream still gets closed; when both
                    // steps fail, the flush failure is the one thrown.
                    flush();
                } catch (Throwable th) {
                    failure = th;
                }
                try {
                    this.out.close();
                } catch (Throwable th2) {
                    if (failure == null) {
                        failure = th2;
                    }
                }
                if (failure != null) {
                    int i = ArrayUtils.LEVEL;
                    // The failure is rethrown as is, so a checked IOException leaves close without
                    // being wrapped.
                    throw sneakyThrow(failure);
                }
                break;
            default:
                this.closed = true;
                Throwable failure2 = null;
                try {
                    flush();
                } catch (Throwable th) {
                    failure2 = th;
                }
                try {
                    this.out.close();
                } catch (Throwable th2) {
                    if (failure2 == null) {
                        failure2 = th2;
                    }
                }
                if (failure2 != null) {
                    int i2 = Util2.LEVEL;
                    throw sneakyThrow(failure2);
                }
                break;
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return type lets callers write "throw sneakyThrow(x)",
        // which ends the branch for the compiler.
        throw (T) thrown;
    }
}
