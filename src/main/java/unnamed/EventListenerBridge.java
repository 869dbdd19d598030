/*
 * Adapts an AppMeasurementSdk event listener to the zzcx callback. E0 forwards each event's
 * timestamp, parameters, origin and name unchanged, and zzf returns the listener's identity hash,
 * so bridges around one listener report the same value.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcx;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventListenerBridge extends zzcx {
    public final AppMeasurementSdk.OnEventListener listener;

    public EventListenerBridge(AppMeasurementSdk.OnEventListener callback) {
        this.listener = callback;
    }

    @Override
    public final void E0(long timestamp, Bundle params, String origin, String name) {
        this.listener.a(timestamp, params, origin, name);
    }

    @Override
    public final int zzf() {
        return System.identityHashCode(this.listener);
    }
}
