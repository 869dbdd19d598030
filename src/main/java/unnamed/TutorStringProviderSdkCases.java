package unnamed;

import com.google.android.gms.internal.ads.zzcwn;
import com.google.android.gms.internal.ads.zzcxu;
import com.google.android.gms.internal.ads.zzcyq;
import com.google.android.gms.internal.ads.zzdae;
import com.google.android.gms.internal.ads.zzdch;
import com.google.android.gms.internal.ads.zzddj;
import com.google.android.gms.internal.ads.zzddm;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzdpi;
import com.google.android.gms.internal.ads.zzebl;
import com.google.android.gms.internal.ads.zzeqx;
import com.google.android.gms.internal.ads.zzest;
import com.google.android.gms.internal.ads.zzfip;
import com.google.android.gms.internal.ads.zzfjl;
import com.google.android.gms.internal.ads.zzfnp;
import com.google.android.gms.internal.ads.zzipn;

/**
 * The Google Ads signals-component builder that the shrinker merged into {@link TutorStringProvider}
 * (its zzcxu side: the constructor from a SignalsParentComponent, a to d and zzh), moved here with its
 * lines kept. No caller builds that form, and the ads SDK internals it calls are not served.
 */
final class TutorStringProviderSdkCases {
    private TutorStringProviderSdkCases() {
    }

    /**
     * Builder form: the other fields are filled through a to d and the public fields before zzh is
     * called.
     */
    static void construct(TutorStringProvider self, SignalsParentComponent signalsParentComponent) {
        self.shadowingType = signalsParentComponent;
    }

    /**
     * Both a and c store into vocabType, and both b and d store into freetalkType. All four return
     * this so calls can be chained before zzh().
     */
    static zzddj a(TutorStringProvider self, zzfip value) {
        self.vocabType = value;
        return self;
    }

    static zzddj b(TutorStringProvider self, zzfjl value) {
        self.freetalkType = value;
        return self;
    }

    static TutorStringProvider c(TutorStringProvider self, zzfip value) {
        self.vocabType = value;
        return self;
    }

    static TutorStringProvider d(TutorStringProvider self, zzfjl value) {
        self.freetalkType = value;
        return self;
    }

    static SignalsComponent zzh(TutorStringProvider self) {
        zzipn.b(zzdkc.class, (zzdkc) self.waveformTimeout);
        zzipn.b(zzddm.class, (zzddm) self.analyzingTimeout);
        zzipn.b(zzest.class, (zzest) self.idleDelayMs);
        zzipn.b(zzcyq.class, (zzcyq) self.grammarType);
        // When menuTitles is null, a new zzeqx is created before the component is built.
        if (((zzeqx) self.menuTitles) == null) {
            self.menuTitles = new zzeqx();
        }
        zzipn.b(zzcwn.class, (zzcwn) self.defaultResources);
        zzipn.b(zzdpi.class, (zzdpi) self.resourcesCache);
        // shadowingType must come from the SignalsParentComponent constructor, or this cast
        // throws.
        SignalsParentComponent parentComponent = (SignalsParentComponent) self.shadowingType;
        new zzdae();
        new zzfnp();
        new zzdch();
        return new SignalsComponent(
                parentComponent,
                (zzcwn) self.defaultResources,
                (zzdpi) self.resourcesCache,
                new zzebl(),
                (zzdkc) self.waveformTimeout,
                (zzddm) self.analyzingTimeout,
                (zzeqx) self.menuTitles,
                (zzest) self.idleDelayMs,
                (zzcyq) self.grammarType,
                (zzfjl) self.freetalkType,
                (zzfip) self.vocabType);
    }
}
