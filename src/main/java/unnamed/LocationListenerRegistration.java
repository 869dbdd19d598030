/*
 * Extends zzbc with a public final field that stores the ListenerHolder given to the constructor;
 * nothing else is defined here.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.zzbc;

public final class LocationListenerRegistration extends zzbc {
    public final ListenerHolder listenerHolder;

    public LocationListenerRegistration(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }
}
