package unnamed;

/** A Runnable that calls back into the cp instance. */
public final class CpCallbackRunnable implements Runnable {
    public final com.inmobi.media.cp target;
    public final boolean success;
    public final String message;
    public final int mode;

    /** mode 0 -> call `b(...)`; any other mode -> call `a(...)` */
    public CpCallbackRunnable(com.inmobi.media.cp target, boolean success, String message, int mode) {
        this.target = target;
        this.success = success;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Both branches pass the same target, success and message, captured at construction and
        // used when the runnable later runs.
        switch (mode) {
            case 0:
                com.inmobi.media.cp.b(target, success, message);
                return;
            default:
                com.inmobi.media.cp.a(target, success, message);
                return;
        }
    }
}
