/*
 * Implements zzbp by holding two zzot values, first and second, fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzbp;
import com.google.android.gms.internal.firebase_auth_api.zzot;
import com.google.android.gms.internal.firebase_auth_api.zzpu;

public final class ServiceBinding implements zzbp {
    public final zzot first;
    public final zzot second;

    public ServiceBinding(KeyTemplateSource source, zzpu keyParams, zzot first, zzot second) {
        this.first = first;
        this.second = second;
    }
}
