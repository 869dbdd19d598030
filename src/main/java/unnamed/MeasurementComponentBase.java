/*
 * On flushQueue, reads the g service from the zzic host held as target, passes it to zzic.k, then
 * calls its r0.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

public abstract class MeasurementComponentBase extends PlayerBase {
    public MeasurementComponentBase(zzic host) {
        super(host);
        // Checked only after the superclass constructor has already received the host; a null host
        // throws NullPointerException.
        Preconditions.checkNotNull(host);
    }

    @Override
    public final void flushQueue() {
        zzhz service = ((zzic) this.target).g;
        zzic.k(service);
        service.r0();
    }
}
