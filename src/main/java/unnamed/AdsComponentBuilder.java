/*
 * Collects one zzfip and one zzfjl value through chaining setters, then zzh builds a
 * SignalsComponent from them. The build also uses the parent passed at construction, the public
 * adCreative and adSignals fields, and newly made zzebl and zzeqx objects. The setters only store
 * a value and return this, so they can be called in any order before zzh. A later call replaces
 * the earlier value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcwd;
import com.google.android.gms.internal.ads.zzdae;
import com.google.android.gms.internal.ads.zzdch;
import com.google.android.gms.internal.ads.zzddj;
import com.google.android.gms.internal.ads.zzddm;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzebl;
import com.google.android.gms.internal.ads.zzeqx;
import com.google.android.gms.internal.ads.zzfip;
import com.google.android.gms.internal.ads.zzfjl;
import com.google.android.gms.internal.ads.zzfnp;
import com.google.android.gms.internal.ads.zzipn;

public final class AdsComponentBuilder implements zzcwd {
    public final SignalsParentComponent parent;
    /**
     * No setter exists for this field or for adSignals. zzh passes along whatever these public
     * fields hold when it runs, so each stays null unless assigned directly.
     */
    public zzdkc adCreative;
    public zzddm adSignals;
    public zzfip adConfig;
    public zzfjl requestInfo;

    public AdsComponentBuilder(SignalsParentComponent signalsParentComponent) {
        this.parent = signalsParentComponent;
    }

    /**
     * a and c both store the zzfip and return this; they differ only in declared return type.
     */
    @Override // com.google.android.gms.internal.ads.zzcwd
    public final zzddj a(zzfip adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    /**
     * b and d both store the zzfjl; the last call made before zzh wins.
     */
    @Override // com.google.android.gms.internal.ads.zzcwd
    public final zzddj b(zzfjl requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzcwd
    public final SignalsComponent zzh() {
        // Each stored value is handed to zzipn.b with its class before anything is built; the same
        // fields are read again below for the constructor.
        zzipn.b(zzfip.class, this.adConfig);
        zzipn.b(zzfjl.class, this.requestInfo);
        new zzdae();
        new zzfnp();
        new zzdch();
        zzebl module = new zzebl();
        zzdkc adCreative = this.adCreative;
        zzddm adSignals = this.adSignals;
        zzeqx extension = new zzeqx();
        zzfjl requestInfo = this.requestInfo;
        zzfip adConfig = this.adConfig;
        // The constructor is positional: requestInfo comes before adConfig here, the reverse of
        // the checks above, so swapping the order would still compile but misassign.
        return new SignalsComponent(this.parent, module, adCreative, adSignals, extension, requestInfo, adConfig);
    }

    @Override // com.google.android.gms.internal.ads.zzcwd
    public final AdsComponentBuilder c(zzfip adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    @Override // com.google.android.gms.internal.ads.zzcwd
    public final AdsComponentBuilder d(zzfjl requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }
}
