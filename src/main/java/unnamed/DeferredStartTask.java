package unnamed;

import android.os.Looper;

/** Either registers an idle handler or sets the flag of [DeferredAction4], by kind. */
public final class DeferredStartTask implements Runnable {
    public final DeferredAction4 owner;
    public final int kind;

    public DeferredStartTask(DeferredAction4 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Looper.myQueue() throws a NullPointerException on a thread without a Looper.
                Looper.myQueue().addIdleHandler(new IdleQueueListener(this));
                return;
            default:
                ((BooleanHolder) owner.idleFlag).value = true;
                return;
        }
    }
}
