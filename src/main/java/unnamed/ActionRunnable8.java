/*
 * Runnable that dispatches on id: id 0 passes the held host to the static n.q0, and every other id
 * calls t0 on that host.
 */
package unnamed;

import com.google.android.gms.internal.ads.n;

public final class ActionRunnable8 implements Runnable {

    public final int id;
    public final n host;

    public ActionRunnable8(n host, int i) {
        this.id = i;
        this.host = host;
    }

    @Override
    public final void run() {

        switch (this.id) {
            case 0:
                n.q0(this.host);
                return;

            default:
                this.host.t0();
                return;
        }
    }
}
