/*
 * Queued measurement call that runs against host.g when executed. The constructor taking an Object
 * value sets kind 0, and on execute it sets a user property with that value wrapped in an
 * ObjectWrapper. The Bundle constructor sets kind 1, and on execute it logs an event with the
 * bundle, passing the inherited timestamp and elapsedRealtime values.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzcp;
import com.google.android.gms.internal.measurement.zzez;

import java.util.Objects;

public final class MeasurementTask extends MeasurementRunnable
{
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean flag;
    public final zzez host;
    public final int kind;
    
    public MeasurementTask(final zzez host, final String origin, final String name, final Object value, final boolean flag) {
        super(host, true);
        this.kind = 0;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.flag = flag;
        // A null host throws NullPointerException here, before the field is stored.
        Objects.requireNonNull(host);
        this.host = host;
    }
    
    public MeasurementTask(final zzez host, final String origin, final String name, final Bundle bundle, final boolean flag) {
        super(host, true);
        this.kind = 1;
        this.origin = origin;
        this.name = name;
        this.value = bundle;
        this.flag = flag;
        this.host = host;
    }
    
    @Override
    public final void execute() {
        switch (this.kind) {
            default: {
                // Throws if host.g is null when this runs. The cast to Bundle holds because only
                // the Bundle constructor sets kind 1.
                Preconditions.checkNotNull(host.g).logEventWithElapsedTime(origin, name, (Bundle)value, flag, true, timestamp, elapsedRealtime);
                return;
            }
            case 0: {
                zzcp client = Preconditions.checkNotNull(host.g);
                client.setUserProperty(origin, name, new ObjectWrapper<>(value), flag, timestamp);
                return;
            }
        }
    }
}
