/*
 * Wraps a single zzv reference fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzv;

public final class ClientHolder {
    public final zzv client;

    public ClientHolder(zzv client) {
        this.client = client;
    }
}
