/*
 * Runs one of three calls on service.g, picked by which constructor built the task. Kind 0 clears
 * a conditional user property, kind 1 fetches conditional user properties into a zzcm callback,
 * and kind 2 sets the current screen from activity info. Each constructor stores its own typed
 * argument in the shared payload field, and a casts it back according to kind.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcm;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzez;

import java.util.Objects;

public final class ConditionalPropertyTask extends zsg {

    public final int kind;
    public final Object payload;
    public final String origin;
    public final String eventName;
    public final zzez service;

    public ConditionalPropertyTask(zzez service, String origin, String eventName, Bundle bundle) {
        super(service, true);
        this.kind = 0;
        this.origin = origin;
        this.eventName = eventName;
        this.payload = bundle;
        this.service = Objects.requireNonNull(service);
    }

    public ConditionalPropertyTask(zzez service, zzdd activityInfo, String screenName, String screenClass) {
        super(service, true);
        this.kind = 2;
        this.payload = activityInfo;
        // In this form origin and eventName carry the screen name and screen class, and they are
        // passed in that order after the activity info.
        this.origin = screenName;
        this.eventName = screenClass;
        this.service = Objects.requireNonNull(service);
    }

    public ConditionalPropertyTask(zzez service, String origin, String eventName, zzcm callback) {
        super(service, true);
        this.kind = 1;
        this.origin = origin;
        this.eventName = eventName;
        this.payload = callback;
        this.service = Objects.requireNonNull(service);
    }

    @Override
    public final void a() {
        // The cast on payload matches what the constructor for that kind stored; a kind set by one
        // constructor with another's payload would throw ClassCastException.
        switch (kind) {
            case 0:
                // Preconditions.checkNotNull throws NullPointerException when service.g is null,
                // so the call fails rather than being skipped.
                Preconditions.checkNotNull(service.g).clearConditionalUserProperty(origin, eventName, (Bundle) payload);
                break;
            case 1:
                Preconditions.checkNotNull(service.g).getConditionalUserProperties(origin, eventName, (zzcm) payload);
                break;
            // Covers kind 2, the only value besides 0 and 1 that the constructors set.
            default:
                // The inherited field a is passed as the last argument.
                Preconditions.checkNotNull(service.g).setCurrentScreenByScionActivityInfo((zzdd) payload, origin, eventName, super.a);
                break;
        }
    }

    @Override
    public void b() {
        // Only kind 1 does anything here: it passes null to the callback's V0; kinds 0 and 2
        // return at once.
        switch (kind) {
            case 1:
                ((zzcm) payload).V0(null);
                break;
            default:
                break;
        }
    }
}
