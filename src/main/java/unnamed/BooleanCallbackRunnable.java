/*
 * Runnable that, when run, calls a one-argument callback with a boolean picked by the mode fixed
 * at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanCallbackRunnable implements Runnable {
        public final int mode;
        public final Function1 callback;

        public BooleanCallbackRunnable(int mode, Function1 callback) {
    super();
    this.mode = mode;
    this.callback = callback;
}

    @Override
    public final void run() {
    int mode = this.mode;
    Function1 callback = this.callback;
    // Mode 0 passes true; every other mode passes false, negative ones included, so mode 1 or -1
    // both give false.
    switch(mode) {
        case 0: {
            callback.invoke(true);
            return;
        }
        default: {
            callback.invoke(false);
            return;
        }
    }
}
}
