/*
 * Defers one of two static ironSource calls on a stored host, callback and payload, choosing
 * between them by mode when run.
 */
package unnamed;

import com.ironsource.Ma;
import com.ironsource.U2;

public final class IronSourceCallTask implements Runnable {
    public final int mode;
    public final Ma host;
    public final U2 callback;
    public final com.ironsource.o3 payload;

    public IronSourceCallTask(Ma nguon,
                              U2 callback,
                              com.ironsource.o3 payload,
                              int mode) {
        this.mode = mode;
        this.host = nguon;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Mode 0 calls Ma.d; every other value, negative ones included, calls Ma.d.b with the same
        // three arguments.
        switch (this.mode) {
            case 0: {
                Ma.d(this.host, this.callback, this.payload);
                return;
            }
            default: {
                Ma.d.b(this.host, this.callback, this.payload);
                return;
            }
        }
    }
}
