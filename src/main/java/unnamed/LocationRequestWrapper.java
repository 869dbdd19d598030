/*
 * Subclasses zzah only to keep the StatusResultCall passed in, as resultHolder.
 */
package unnamed;

import com.google.android.gms.internal.location.zzah;

public final class LocationRequestWrapper extends zzah {
    public final StatusResultCall resultHolder;

    public LocationRequestWrapper(StatusResultCall statusResultCall) {
        this.resultHolder = statusResultCall;
    }
}
