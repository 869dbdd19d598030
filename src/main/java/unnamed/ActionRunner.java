/*
 * Runnable that defers one of five static p6 calls on a stored owner, picked by an integer kind
 * fixed at construction, so one class can serve as several different callbacks.
 */
package unnamed;

import com.inmobi.media.p6;

public final class ActionRunner implements Runnable {
    public final int kind;
    public final p6 owner;

    public ActionRunner(p6 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        p6 target = this.owner;
        switch (i) {
            case 0:
                p6.d(target);
                return;
            case 1:
                p6.c(target);
                return;
            case 2:
                p6.a(target);
                return;
            case 3:
                p6.b(target);
                return;
            // Every kind other than 0 to 3, including negative values, goes to p6.f.
            default:
                p6.f(target);
                return;
        }
    }
}
