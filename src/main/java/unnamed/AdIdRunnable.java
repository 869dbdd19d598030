/*
 * Runs one of two background tasks on a zzbcr object, chosen by kind. Kind 0 creates and starts an
 * AdvertisingIdClient and stores it in f, at most once. Any other kind passes the object's field a
 * to zzbjr.a.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzbcr;
import com.google.android.gms.internal.ads.zzbjr;

import java.io.IOException;

public final class AdIdRunnable implements Runnable {

    public final int kind;
    public final zzbcr target;

    public AdIdRunnable(zzbcr obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        switch (kind) {
            case 0:
                zzbcr target = this.target;
                try {
                    // Start the advertising id client once, if it is enabled.
                    if (target.f == null && target.g) {
                        AdvertisingIdClient client = new AdvertisingIdClient(target.a);
                        client.start();
                        target.f = client;
                    }
                } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException e) {
                    // On a Play services or I/O failure f stays null, so a later run with g set
                    // tries again.
                    target.f = null;
                }
                return;
            default:
                zzbjr.a(this.target.a);
                return;
        }
    }
}
