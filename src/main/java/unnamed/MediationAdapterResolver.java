/*
 * Resolves a mediation adapter by name and format. The direct adapter map wins for every format.
 * Format 4 then tries the remote map and then the fallback map, wrapping the hit with its
 * AdapterSource. Format 1 delegates to a resolver taken from adapterSupplier, but only when the
 * config's d field is set. Every other case yields null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzczb;
import com.google.android.gms.internal.ads.zzdro;
import com.google.android.gms.internal.ads.zzend;
import com.google.android.gms.internal.ads.zzene;
import com.google.android.gms.internal.ads.zzepj;
import com.google.android.gms.internal.ads.zzipe;

import java.util.Map;

public final class MediationAdapterResolver implements zzczb {
    public MediationAdapterResolver(Map adapters, Map fallbackAdapters, Map remoteAdapters, zzipe adapterSupplier, zzdro config) {
        this.adapters = adapters;
        this.fallbackAdapters = fallbackAdapters;
        this.remoteAdapters = remoteAdapters;
        this.adapterSupplier = adapterSupplier;
        this.config = config;
    }

    @Override
    public final zzend a(int format, String name) {
        zzend adapter = (zzend)this.adapters.get(name);
        // A direct hit is returned as is, without an AdapterSource wrapper.
        if (adapter != null) return adapter;
        switch (format) {
            case 4:
            zzepj remoteAdapter = (zzepj) this.remoteAdapters.get(name);
            // For format 4 a remote adapter is preferred to a fallback one.
            if (remoteAdapter != null) return new zzene(remoteAdapter, AdapterSource.REMOTE);
            adapter = (zzend)this.fallbackAdapters.get(name);
            if (adapter == null) return null;
            return new zzene(adapter, AdapterSource.DIRECT);
            case 1:
            // With a null d field, format 1 resolves nothing, even though a delegate is available.
            if (this.config.d == null) return null;
            // The delegate is fetched from the supplier on each call and asked with the same
            // format and name.
            adapter = ((zzczb)this.adapterSupplier.zzb()).a(format, name);
            if (adapter == null) {
                return null;
            }
            return new zzene(adapter, AdapterSource.DIRECT);
        }
        return null;
    }

    public final zzipe adapterSupplier;
    public final Map adapters;
    public final zzdro config;
    public final Map fallbackAdapters;
    public final Map remoteAdapters;
}
