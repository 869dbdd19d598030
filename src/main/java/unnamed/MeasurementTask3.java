/*
 * Runs a measurement request on the object held in service.g, chosen by kind: kind 0 calls
 * getGmpAppId, 1 calls getCachedAppInstanceId, 2 calls generateEventId, and any other kind calls
 * getAppInstanceId, each with the stored callback. The constructor stores the service and
 * callback, which both execute and complete read. complete gives the callback null whatever the
 * kind.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcm;
import com.google.android.gms.internal.measurement.zzez;

import java.util.Objects;

public final class MeasurementTask3 extends MeasurementRunnable {

    public final int kind;

    public final zzcm callback;

    public final zzez service;

    /**
     * Every kind stores the same callback and service. Objects.requireNonNull throws
     * NullPointerException when the service is null.
     */
    public MeasurementTask3(zzez service, zzcm callback, int kind) {
        super(service, true);
        this.kind = kind;
        switch (kind) {
            case 0:
                this.callback = callback;
                Objects.requireNonNull(service);
                this.service = service;
                break;
            case 1:
                this.callback = callback;
                Objects.requireNonNull(service);
                this.service = service;
                break;
            case 2:
                this.callback = callback;
                Objects.requireNonNull(service);
                this.service = service;
                break;
            case 3:
                this.callback = callback;
                Objects.requireNonNull(service);
                this.service = service;
                break;
            default:
                this.callback = callback;
                Objects.requireNonNull(service);
                this.service = service;
                break;
        }
    }

    @Override
    public final void execute() {
        // Preconditions.checkNotNull throws NullPointerException when service.g is null, so none
        // of the calls below is reached in that case. Any kind above 2 falls to getAppInstanceId,
        // the same as kind 3.
        switch (kind) {
            case 0:
                Preconditions.checkNotNull(service.g).getGmpAppId(callback);
                break;
            case 1:
                Preconditions.checkNotNull(service.g).getCachedAppInstanceId(callback);
                break;
            case 2:
                Preconditions.checkNotNull(service.g).generateEventId(callback);
                break;
            default:
                Preconditions.checkNotNull(service.g).getAppInstanceId(callback);
                break;
        }
    }

    @Override
    public final void complete() {
        // Whatever the kind, complete passes null to the callback's V0.
        switch (kind) {
            case 0:
                callback.V0(null);
                break;
            case 1:
                callback.V0(null);
                break;
            case 2:
                callback.V0(null);
                break;
            default:
                callback.V0(null);
                break;
        }
    }
}
