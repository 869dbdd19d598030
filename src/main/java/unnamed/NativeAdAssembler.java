/*
 * Wires together a graph of Google Mobile Ads internal factories and keeps its root in one
 * provider field. Each constructor builds a different graph from a parent component's shared
 * providers plus call-site inputs: the first from a context and a string, the second from a
 * module, context, view, activity, string, map and two further objects. Inputs are wrapped with
 * zzipg, factories are built from those wrappers and parent providers, and the root factory is
 * wrapped with zzipe.a. The accessors a and b resolve the root through zzb and cast it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzayj;
import com.google.android.gms.internal.ads.zzcpn;
import com.google.android.gms.internal.ads.zzfgs;
import com.google.android.gms.internal.ads.zzfhq;
import com.google.android.gms.internal.ads.zzfhs;
import com.google.android.gms.internal.ads.zzfhx;
import com.google.android.gms.internal.ads.zzfhy;
import com.google.android.gms.internal.ads.zzfjj;
import com.google.android.gms.internal.ads.zzggx;
import com.google.android.gms.internal.ads.zzgjq;
import com.google.android.gms.internal.ads.zzgjr;
import com.google.android.gms.internal.ads.zzgjt;
import com.google.android.gms.internal.ads.zzgju;
import com.google.android.gms.internal.ads.zzgkw;
import com.google.android.gms.internal.ads.zzgky;
import com.google.android.gms.internal.ads.zzgla;
import com.google.android.gms.internal.ads.zzglc;
import com.google.android.gms.internal.ads.zzgle;
import com.google.android.gms.internal.ads.zzglg;
import com.google.android.gms.internal.ads.zzgli;
import com.google.android.gms.internal.ads.zzglk;
import com.google.android.gms.internal.ads.zzglm;
import com.google.android.gms.internal.ads.zzglo;
import com.google.android.gms.internal.ads.zzglq;
import com.google.android.gms.internal.ads.zzgls;
import com.google.android.gms.internal.ads.zzglu;
import com.google.android.gms.internal.ads.zzgly;
import com.google.android.gms.internal.ads.zzgma;
import com.google.android.gms.internal.ads.zzgmc;
import com.google.android.gms.internal.ads.zzipe;
import com.google.android.gms.internal.ads.zzipg;
import com.google.android.gms.internal.ads.zzipq;
import com.google.android.gms.internal.ads.zzipr;

import java.util.HashMap;

public final class NativeAdAssembler implements zzfgs, zzgjt {
    /**
     * Set once by whichever constructor ran; both accessors read it.
     */
    public final zzipe provider;

    /**
     * Builds the smaller graph: a zzfjj factory and a shared zzfhq provider feed zzfhs, and zzfhs
     * together with zzfhq feeds the root zzfhy.
     */
    public NativeAdAssembler(SignalsParentComponent parent, Context context, String str) {
        zzipg contextInstance = zzipg.a(context);
        zzipg stringInstance = zzipg.a(str);
        zzipe sourceProvider = parent.sourceProvider;
        zzipe schedulerProvider = parent.schedulerProvider;
        zzfjj fjjFactory = new zzfjj(sourceProvider, schedulerProvider, contextInstance);
        // Wrapped once and passed to both zzfhs and zzfhy, so they receive the same provider
        // object.
        zzipe fhqProvider = zzipe.a(new zzfhq(sourceProvider));
        zzipe executorProvider = parent.executorProvider;
        zzipg contextFactory = parent.contextFactory;
        int marker = ComponentConstants.MARKER;
        zzcpn adsComponent = parent.adsComponent;
        // Consumes fjjFactory and fhqProvider from above, so it has to follow them.
        zzipe fhsProvider = zzipe.a(new zzfhs(contextInstance, executorProvider, contextFactory, fjjFactory, fhqProvider, adsComponent));
        this.provider = zzipe.a(new zzfhy(contextFactory, contextInstance, stringInstance, fhsProvider, fhqProvider, adsComponent, parent.timingProvider));
    }

    /**
     * Builds the larger graph: factories that share the module's scoped provider, the parent's
     * executor provider and the zzayj wrapper are grouped into three sets, and all three sets feed
     * the root zzgjr.
     */
    public NativeAdAssembler(NativeAdsParentComponent parent, NativeAdsModule module, Context context, View view, Activity activity, String str, HashMap hashMap, zzayj zzayjVar, zzggx zzggxVar) {
        zzipg ggxInstance = zzipg.a(zzggxVar);
        // The string, view and activity go through zzipg.b, while every other input uses zzipg.a.
        zzipg stringInstance = zzipg.b(str);
        zzipg ayjInstance = zzipg.a(zzayjVar);
        // module.scopedProvider is read and cast again at each use below; scopedProvider2 to
        // scopedProvider4 hold this same value, as do the executor copies.
        zzipe scopedProvider = (zzipe) module.scopedProvider;
        zzipe executorProvider = parent.executorProvider;
        zzgle gleProvider = new zzgle(scopedProvider, executorProvider, ayjInstance, parent.sharedFactory);
        zzglc glcProvider = new zzglc(scopedProvider, executorProvider, ayjInstance);
        // One map wrapper is shared by every factory that takes the map.
        zzipg mapInstance = zzipg.a(hashMap);
        zzglo gloProvider = new zzglo((zzipe) module.scopedProvider, parent.executorProvider, ayjInstance, mapInstance);
        zzglg glgProvider = new zzglg((zzipe) module.scopedProvider, parent.executorProvider, ayjInstance, parent.configFactory);
        zzgly glyProvider = new zzgly((zzipe) module.scopedProvider, parent.executorProvider, ayjInstance, ggxInstance, mapInstance);
        zzglk glkProvider = new zzglk((zzipe) module.scopedProvider, parent.executorProvider, ayjInstance);
        zzipg contextInstance = zzipg.a(context);
        zzipe scopedProvider2 = (zzipe) module.scopedProvider;
        zzipe executorProvider2 = parent.executorProvider;
        zzglu gluProvider = new zzglu(ayjInstance, scopedProvider2, ggxInstance, contextInstance, mapInstance, executorProvider2);
        zzgla glaProvider = new zzgla(ayjInstance, scopedProvider2, mapInstance, parent.sharedFactory, ggxInstance, parent.configFactory, executorProvider2);
        zzglq glqProvider = new zzglq(scopedProvider2, executorProvider2, ayjInstance, parent.sharedFactory);
        zzgls glsProvider = new zzgls(scopedProvider2, executorProvider2, ayjInstance, mapInstance, parent.sharedFactory);
        zzgky gkyProvider = new zzgky(ayjInstance, mapInstance, parent.configFactory, executorProvider2);
        int c = zzipr.c;
        // The first argument matches the number of entries added: eleven calls follow.
        zzipq firstSetBuilder = new zzipq(11, 0);
        firstSetBuilder.a(gleProvider);
        firstSetBuilder.a(glcProvider);
        firstSetBuilder.a(gloProvider);
        firstSetBuilder.a(glgProvider);
        firstSetBuilder.a(glyProvider);
        firstSetBuilder.a(glkProvider);
        firstSetBuilder.a(gluProvider);
        firstSetBuilder.a(glaProvider);
        firstSetBuilder.a(glqProvider);
        firstSetBuilder.a(glsProvider);
        firstSetBuilder.a(gkyProvider);
        // The same factory objects appear in several sets, so the sets share instances rather than
        // copies.
        zzipr firstSet = firstSetBuilder.c();
        zzipg viewInstance = zzipg.b(view);
        zzipg activityInstance = zzipg.b(activity);
        zzipe scopedProvider3 = (zzipe) module.scopedProvider;
        zzipe executorProvider3 = parent.executorProvider;
        // Only zzgkw and zzgmc receive the view wrapper, and only zzgkw also gets the activity.
        zzgkw gkwProvider = new zzgkw(scopedProvider3, executorProvider3, ayjInstance, viewInstance, activityInstance);
        // Wrapped once and shared by zzgmc here and zzgma further down.
        zzipe gjuProvider = zzipe.a(new zzgju(contextInstance));
        zzgmc gmcProvider = new zzgmc(scopedProvider3, gjuProvider, executorProvider3, ayjInstance, viewInstance);
        zzglm glmProvider = new zzglm(scopedProvider3, executorProvider3, ayjInstance, mapInstance);
        // Twelve entries: the first set without gloProvider and gkyProvider, plus gkwProvider,
        // gmcProvider and glmProvider.
        zzipq secondSetBuilder = new zzipq(12, 0);
        secondSetBuilder.a(gleProvider);
        secondSetBuilder.a(glcProvider);
        secondSetBuilder.a(glgProvider);
        secondSetBuilder.a(gkwProvider);
        secondSetBuilder.a(gmcProvider);
        secondSetBuilder.a(glyProvider);
        secondSetBuilder.a(glkProvider);
        secondSetBuilder.a(gluProvider);
        secondSetBuilder.a(glaProvider);
        secondSetBuilder.a(glqProvider);
        secondSetBuilder.a(glsProvider);
        secondSetBuilder.a(glmProvider);
        zzipr secondSet = secondSetBuilder.c();
        zzipe scopedProvider4 = (zzipe) module.scopedProvider;
        zzipe executorProvider4 = parent.executorProvider;
        zzgma gmaProvider = new zzgma(scopedProvider4, gjuProvider, executorProvider4, ayjInstance, mapInstance);
        zzgli gliProvider = new zzgli(scopedProvider4, executorProvider4, ayjInstance, mapInstance, contextInstance);
        // Thirteen entries: the second set with glmProvider replaced by gmaProvider and
        // gliProvider.
        zzipq thirdSetBuilder = new zzipq(13, 0);
        thirdSetBuilder.a(gleProvider);
        thirdSetBuilder.a(glcProvider);
        thirdSetBuilder.a(glgProvider);
        thirdSetBuilder.a(gkwProvider);
        thirdSetBuilder.a(gmcProvider);
        thirdSetBuilder.a(glyProvider);
        thirdSetBuilder.a(glkProvider);
        thirdSetBuilder.a(gluProvider);
        thirdSetBuilder.a(glaProvider);
        thirdSetBuilder.a(glqProvider);
        thirdSetBuilder.a(glsProvider);
        thirdSetBuilder.a(gmaProvider);
        thirdSetBuilder.a(gliProvider);
        zzipr thirdSet = thirdSetBuilder.c();
        // The root takes the timing and signals providers, the scoped provider, the zzggx, string
        // and zzayj wrappers, the three sets in order, and the executor provider; swapping set
        // positions changes which set each slot receives.
        this.provider = zzipe.a(new zzgjr(parent.timingProvider, parent.signalsProvider, (zzipe) module.scopedProvider, ggxInstance, stringInstance, ayjInstance, firstSet, secondSet, thirdSet, parent.executorProvider));
    }

    /**
     * Both accessors read the same provider; which cast succeeds depends on the object the running
     * constructor stored there.
     */
    public zzfhx a() {
        return (zzfhx) this.provider.zzb();
    }

    public zzgjq b() {
        return (zzgjq) this.provider.zzb();
    }
}
