/*
 * Reports the outcome of an open-intent attempt once: the first zza call may fire the callback's Z
 * method, stores the outcome under the event id in the params map and sends that map to the
 * callback as openIntentAsync. The target is only null-checked, never kept.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzaa;
import com.google.android.gms.internal.ads.zzbrg;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzdmj;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class OpenIntentCallback implements zzaa {

    public final zza callback;
    public final boolean notifyOnOpen;
    public final Map eventData;
    public final HashMap eventParams;
    public boolean done;

    public OpenIntentCallback(zzbrg target, boolean openLink,
                              zza callback, HashMap eventParams, Map eventData) {
        this.notifyOnOpen = openLink;
        this.callback = callback;
        this.eventParams = eventParams;
        this.eventData = eventData;
        Objects.requireNonNull(target);
        done = false;
    }


    @Override
    public final void zzb(int step) {

    }

    @Override
    public final void zza(boolean didOpen) {
        if (done) {
            return;
        }
        // The callback must also be a zzdmj here and a zzbtq below; Z runs only when the open
        // succeeded and notifyOnOpen was set.
        if (didOpen && notifyOnOpen)
            ((zzdmj) callback).Z();
        // Set before reporting, so any repeat call returns early, even one made from inside the
        // callback.
        done = true;
        eventParams.put((String) eventData.get("event_id"), didOpen);
        ((zzbtq) callback).m("openIntentAsync", eventParams);
    }
}
