package unnamed;

import android.content.Context;
import android.view.ViewGroup;


import java.util.concurrent.CountDownLatch;

/**
 * Runs one of three actions chosen by mode. The types of first, second and third depend on the
 * mode, and a mismatch fails at the cast.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable3(int i, Object first, Object second, Object third) {
        this.mode = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable3Cases.
            default:
                com.ironsource.sdk.controller.v.b((com.ironsource.sdk.controller.v) this.first, (Context) this.second, (CountDownLatch) this.third);
                return;
        }
    }
}
