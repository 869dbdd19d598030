/*
 * Measurement task whose kind, fixed at construction, chooses what it asks of the service's g.
 * Kind 0 asks for the current screen name and any other kind asks for the current screen class,
 * passing the callback along in both cases. Cancelling calls V0 on the callback with null for
 * every kind.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcm;
import com.google.android.gms.internal.measurement.zzez;

public final class ScreenTracker extends MeasurementTask {
    public final int kind;
    public final zzcm callback;
    public final zzez service;

    public ScreenTracker(zzez zzez, zzcm zzcm, int variant) {
        super(zzez, true);
        this.kind = variant;
        this.callback = zzcm;
        this.service = zzez;
    }

    @Override
    public final void runTask() {
        switch (this.kind) {
            case 0:
                // Preconditions.checkNotNull throws NullPointerException when g is null.
                Preconditions.checkNotNull(this.service.g).getCurrentScreenName(this.callback);
                return;
            default:
                Preconditions.checkNotNull(this.service.g).getCurrentScreenClass(this.callback);
                return;
        }
    }

    @Override
    public final void cancelTask() {
        switch (this.kind) {
            case 0:
                this.callback.V0(null);
                return;
            default:
                this.callback.V0(null);
                return;
        }
    }
}
