/*
 * Holds a parent component, a context and an ad configuration, and exposes a provider built once
 * in the constructor plus a factory method for request builders. The constructor wraps this
 * instance and the configuration, feeds them into the nested factory objects and stores the
 * result, so get() only reads and casts what provider.zzb() returns.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzeck;
import com.google.android.gms.internal.ads.zzecl;
import com.google.android.gms.internal.ads.zzecm;
import com.google.android.gms.internal.ads.zzeco;
import com.google.android.gms.internal.ads.zzipe;
import com.google.android.gms.internal.ads.zzipg;

public final class AdsInjector implements zzeco {
    /**
     * Refers to this same object; zzc passes it on with the parent.
     */
    public final AdsInjector self = this;
    public final SignalsParentComponent parent;
    public final Context context;
    public final zzbru adConfig;
    public final zzipe provider;

    public AdsInjector(SignalsParentComponent signalsParentComponent, Context context, zzbru zzbruVar) {
        this.parent = signalsParentComponent;
        this.context = context;
        this.adConfig = zzbruVar;
        zzipg selfFactory = zzipg.a(this);
        zzipg configFactory = zzipg.a(zzbruVar);
        zzeck zzeckVar = new zzeck(configFactory);
        this.provider = zzipe.a(new zzecm(selfFactory, zzeckVar));
    }

    public final zzecl get() {
        return (zzecl) this.provider.zzb();
    }

    @Override // com.google.android.gms.internal.ads.zzeco
    public final ContentRequestBuilder zzc() {
        return new ContentRequestBuilder(this.parent, this.self);
    }
}
