/*
 * Supplies System.nanoTime readings through the base class's a() method.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbl;

public final class NanoClock extends zzbl {
    @Override
    public final long a() {
        return System.nanoTime();
    }

}
