/*
 * Static helpers that treat a passed TutorStringProvider as a builder, reusing its untyped fields
 * for different roles. construct and the a to d setters store a parent component and two inputs
 * into fields and return the same object for chaining; zzh then casts those fields back and
 * assembles a SignalsComponent, so the setters must run first. A separate constructor fills the
 * same fields with visibility-tracking state, which reset clears under a lock.
 */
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
    /**
     * Private so that the class is used only through its static helpers.
     */
    private TutorStringProviderSdkCases() {
    }

    /**
     * zzh later casts shadowingType back to SignalsParentComponent, so only that type may be
     * stored here.
     */
    static void construct(TutorStringProvider self, SignalsParentComponent signalsParentComponent) {
        self.shadowingType = signalsParentComponent;
    }

    /**
     * a and c write the same field, as do b and d; they differ only in the declared return type
     * seen by chained calls.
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
        // Each field must already hold the type named in its cast or the cast throws
        // ClassCastException; a null field passes the cast.
        zzipn.b(zzdkc.class, (zzdkc) self.waveformTimeout);
        zzipn.b(zzddm.class, (zzddm) self.analyzingTimeout);
        zzipn.b(zzest.class, (zzest) self.idleDelayMs);
        zzipn.b(zzcyq.class, (zzcyq) self.grammarType);
        // menuTitles is optional: when null a default zzeqx is written back, so repeated zzh calls
        // reuse that same instance.
        if (((zzeqx) self.menuTitles) == null) {
            self.menuTitles = new zzeqx();
        }
        zzipn.b(zzcwn.class, (zzcwn) self.defaultResources);
        zzipn.b(zzdpi.class, (zzdpi) self.resourcesCache);
        SignalsParentComponent parentComponent = (SignalsParentComponent) self.shadowingType;
        new zzdae();
        new zzfnp();
        new zzdch();
        // The arguments are positional, so the field order here must match the SignalsComponent
        // constructor exactly, with freetalkType before vocabType.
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

    // Moved from TutorStringProvider: the ads SDK's view-visibility tracker form (its constructor from VisibilityParams and
    // reset); no construction in the tree passes VisibilityParams, and its types (VisibilityTracker, ParentJob, ScaleItem ...)
    // are declared nowhere.
    public TutorStringProvider(
            VisibilityParams visibilityParams,
            CallbackDispatcher9 optimizelyHandler) {
        // visibilityParams is only checked for null and is not stored.
        Intrinsics.checkNotNullParameter(visibilityParams, "visibilityParams");
        this.shadowingType = optimizelyHandler;
        this.freetalkType = new VisibilityTracker("VisibilityTracker");
        // A bare Object whose only role here is the monitor that reset locks on.
        this.menuTitles = new Object();
        this.vocabType = new PreDrawListener(this, 5);
        // All three flags start false, the same state reset returns them to.
        this.waveformTimeout = new AtomicBoolean(false);
        this.analyzingTimeout = new AtomicBoolean(false);
        this.idleDelayMs = new AtomicBoolean(false);
        ParentJob parentJob = c17.a();
        DispatcherBase defaultDispatcher = DispatcherProvider.DEFAULT;
        // reset later cancels this scope's context.
        this.defaultResources = ScopeFactory.create(
                ContextUtils.plus(parentJob, MainDispatcherHolder.dispatcher.immediate));
        ArrayList arrayList = new ArrayList();
        Float f = Float.valueOf(1.0f);
        arrayList.add(new ScaleItem(true, f, f, f));
        arrayList.add(new OffsetItem(1, 50.0f));
        this.grammarType = arrayList;
    }

    public void reset() {
        // Holding the lock keeps concurrent reset calls from interleaving their flag and view
        // updates.
        synchronized (this.menuTitles) {
            ((AtomicBoolean) this.waveformTimeout).set(false);
            // The view is reached only through a WeakReference; if none was stored or it has been
            // cleared, the listener steps are skipped but the scope and flags are still reset.
            Reference reference = (WeakReference) this.resourcesCache;
            View view = reference != null ? (View) reference.get() : null;
            if (view != null) {
                ((VisibilityTracker) this.freetalkType).register(null, new VisibilityCallback(view, 10));
                LearnEnglishHelpers.removePreDrawListener(view, (PreDrawListener) this.vocabType);
            }
            // Cancelling the scope's context stops any coroutines launched in it before the last
            // two flags are cleared.
            CoroutineUtils.cancel(((CoroutineScopeImpl) this.defaultResources).context);
            ((AtomicBoolean) this.analyzingTimeout).set(false);
            ((AtomicBoolean) this.idleDelayMs).set(false);
        }
    }

}
