/*
 * A Runnable that passes its stored source and data to Ne.f when kind is 0, and to Oe$a.b for any
 * other kind, so one class carries either of two deferred calls.
 */
package unnamed;

import com.ironsource.Ae;
import com.ironsource.Fe;
import com.ironsource.Ne;
import com.ironsource.Oe$a;

public final class SdkTask implements Runnable {

    public final int kind;

    public final Fe source;

    public final Ae data;

    public SdkTask(Fe fe, Ae ae2, int i) {
        this.kind = i;
        this.source = fe;
        this.data = ae2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Ne.f(this.source, this.data);
                return;
            default:
                Oe$a.b(this.source, this.data);
                return;
        }
    }
}
