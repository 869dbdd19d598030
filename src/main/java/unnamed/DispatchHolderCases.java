package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.ads.zzaaz;
import com.google.android.gms.internal.ads.zzabi;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbll;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbux;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzbwm;
import com.google.android.gms.internal.ads.zzbwx;
import com.google.android.gms.internal.ads.zzbxh;
import com.google.android.gms.internal.ads.zzccq;
import com.google.android.gms.internal.ads.zzcgz;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.ads.zzche;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzcnv;
import com.google.android.gms.internal.ads.zzdec;
import com.google.android.gms.internal.ads.zzdep;
import com.google.android.gms.internal.ads.zzdjz;
import com.google.android.gms.internal.ads.zzdoz;
import com.google.android.gms.internal.ads.zzdvf;
import com.google.android.gms.internal.ads.zzeoq;
import com.google.android.gms.internal.ads.zzeqs;
import com.google.android.gms.internal.ads.zzflq;
import com.google.android.gms.internal.ads.zzfmj;
import com.google.android.gms.internal.ads.zzfrj;
import com.google.android.gms.internal.ads.zzfrw;
import com.google.android.gms.internal.ads.zzgyy;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaji;
import com.google.android.gms.internal.firebase_auth_api.zzajo;
import com.google.firebase.auth.PhoneAuthCredential;

/** Kinds 18 of {@link DispatchHolder}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchHolderCases {
    // from DispatchHolder, public DispatchHolder(...)
    public DispatchHolder(int kind) {
        switch (kind) {
            case 18: {
                LazyModules modules = LazyModules.INSTANCE;
                Intrinsics.checkNotNullParameter(modules, "coroutineDispatchers");
                DispatcherType dispatcher = (DispatcherType) modules.lazySecond.getValue();
                this.primary = dispatcher;
                this.secondary = AppHelpers.createScope(ApiRequest2.combine(Checks.newJob(), dispatcher));
                // Weak keys let entries for views that are no longer referenced be collected. The
                // synchronized wrapper makes each single map call atomic.
                Map map = Collections.synchronizedMap(new WeakHashMap());
                Intrinsics.checkNotNullExpressionValue(map, "synchronizedMap(WeakHashMap())");
                this.tertiary = map;
                return;
            }
        }
    }

    // from DispatchHolder: the kind constructor (no construction in the tree calls it), getPrimary, getSecondary and getTertiary (only
    // SqliteEventStore, the events SDK's unbuilt store, reads the latter two) and hideLoading (only Cases files call it)
    /**
     * Only kinds 18 and 29 are special. Kind 29 leaves every slot null. Every other kind gets
     * fresh stores, which getPrimary, getSecondary and getTertiary return.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kinds 18: no caller builds them and they name classes that no file of the tree declares; moved to DispatchHolderCases.
            case 29:
                return;
            default: {
                DataStore dataStore = new DataStore();
                CapItemStore capItemStore = new CapItemStore();
                MemoryCache memoryCache = new MemoryCache();
                this.primary = dataStore;
                this.secondary = capItemStore;
                this.tertiary = memoryCache;
                return;
            }
        }
    }

    public DataStore getPrimary() {
        return (DataStore) this.primary;
    }

    public CapItemStore getSecondary() {
        return (CapItemStore) this.secondary;
    }

    public MemoryCache getTertiary() {
        return (MemoryCache) this.tertiary;
    }

    /**
     * Nothing happens when no loading view is stored. Hiding is posted to the UI thread, so this
     * may be called from any thread.
     */
    public void hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading");

        View loadingView = (View) this.tertiary;
        if (loadingView == null) {
            return;
        }

        Activity activity = (Activity) this.primary;
        TranslateTask command = new TranslateTask(this, loadingView, false, 24);
        activity.runOnUiThread(command);
    }
}
