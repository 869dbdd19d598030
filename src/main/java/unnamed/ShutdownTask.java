/*
 * Runnable that calls one of three static methods on com.ironsource.A with the stored handler,
 * chosen by kind.
 */
package unnamed;

import com.ironsource.A;

public final class ShutdownTask implements Runnable {
    public final int kind;
    public final A handler;

    public ShutdownTask(A handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls s and 1 calls r; any other value falls through to g.
        switch (this.kind) {
            case 0:
                A.s(this.handler);
                return;
            case 1:
                A.r(this.handler);
                return;
            default:
                A.g(this.handler);
                return;
        }
    }
}
