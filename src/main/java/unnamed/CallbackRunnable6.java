/*
 * Runnable that forwards to one of three static methods on the target, chosen by classId when run
 * is called.
 */
package unnamed;

public final class CallbackRunnable6 implements Runnable {
    // Selects which of the generated lambda bodies runs.
    public final int classId;
    public final com.inmobi.media.pf0 target;

    public CallbackRunnable6(com.inmobi.media.pf0 target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                com.inmobi.media.pf0.c(this.target);
                return;
            case 1:
                com.inmobi.media.pf0.b(this.target);
                return;
            // Any classId other than 0 or 1, negatives included, runs a here rather than leaving
            // the switch with nothing done.
            default:
                com.inmobi.media.pf0.a(this.target);
                return;
        }
    }
}
