/*
 * When run, calls one of two static methods of com.ironsource.v6 with the held target. Kind 0
 * calls d, and every other kind calls c.
 */
package unnamed;

public final class DispatchRunnable5 implements Runnable {

    public final com.ironsource.v6 target;

    public final int kind;

    public DispatchRunnable5(com.ironsource.v6 target, int kind) {
        this.kind = kind;
        this.target = target;
   }

    public final void run() {
        switch(this.kind) {
            case 0:
                com.ironsource.v6.d(this.target);
                return;
            default:
                com.ironsource.v6.c(this.target);
        }
    }
}
