/*
 * Wires the objects for one signals request and hands them out through three overridden methods.
 * The constructor builds step factories and providers from a zzfga request configuration and from
 * shared objects held by a SignalsParentComponent. a() builds a new zzfdy on each call by
 * assembling an ordered zzgzl of steps, four of them wrapped in zzfch with a scheduled executor.
 * b() and c() return what the signalDependencies and signalSupplier providers, set up once in the
 * constructor, supply. The parent's scheduledExecutor and coxDependency are shared by many of the
 * objects built here.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbif;
import com.google.android.gms.internal.ads.zzbjb;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzcaj;
import com.google.android.gms.internal.ads.zzcfw;
import com.google.android.gms.internal.ads.zzcfz;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcox;
import com.google.android.gms.internal.ads.zzdzw;
import com.google.android.gms.internal.ads.zzfch;
import com.google.android.gms.internal.ads.zzfdv;
import com.google.android.gms.internal.ads.zzfdy;
import com.google.android.gms.internal.ads.zzfeu;
import com.google.android.gms.internal.ads.zzfew;
import com.google.android.gms.internal.ads.zzfex;
import com.google.android.gms.internal.ads.zzffa;
import com.google.android.gms.internal.ads.zzffg;
import com.google.android.gms.internal.ads.zzffi;
import com.google.android.gms.internal.ads.zzffk;
import com.google.android.gms.internal.ads.zzffq;
import com.google.android.gms.internal.ads.zzffs;
import com.google.android.gms.internal.ads.zzffu;
import com.google.android.gms.internal.ads.zzffx;
import com.google.android.gms.internal.ads.zzffz;
import com.google.android.gms.internal.ads.zzfga;
import com.google.android.gms.internal.ads.zzfgb;
import com.google.android.gms.internal.ads.zzfgc;
import com.google.android.gms.internal.ads.zzfgd;
import com.google.android.gms.internal.ads.zzfge;
import com.google.android.gms.internal.ads.zzfgf;
import com.google.android.gms.internal.ads.zzfgg;
import com.google.android.gms.internal.ads.zzfgm;
import com.google.android.gms.internal.ads.zzfgo;
import com.google.android.gms.internal.ads.zzfgq;
import com.google.android.gms.internal.ads.zzfpl;
import com.google.android.gms.internal.ads.zzfqp;
import com.google.android.gms.internal.ads.zzfqv;
import com.google.android.gms.internal.ads.zzfqx;
import com.google.android.gms.internal.ads.zzfqy;
import com.google.android.gms.internal.ads.zzfrt;
import com.google.android.gms.internal.ads.zzfru;
import com.google.android.gms.internal.ads.zzgzl;
import com.google.android.gms.internal.ads.zzipe;
import com.google.android.gms.internal.ads.zzipi;
import com.google.android.gms.internal.ads.zzipj;
import com.google.android.gms.internal.ads.zzipn;
import com.google.android.gms.internal.ads.zzipq;
import com.google.android.gms.internal.ads.zzipr;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsComponent extends zzfex {
    /**
     * Both are kept for later calls: a() reads requestConfig again for its observer list, and
     * createSignalsProvider reads it for the ms string.
     */
    public final SignalsParentComponent parentComponent;
    public final zzfga requestConfig;
    public final zzffs signalsFetcher;
    public final zzffz signalStepFactory;
    public final zzfew collectStepFactory;
    public final zzfgq preProcessing;
    public final zzffk gmsSignalsStep;
    public final zzffg buildUrlHelper;
    public final zzfgm preProcessStep;
    public final zzipe signalSupplier;
    public final zzipe signalDependencies;

    public SignalsComponent(SignalsParentComponent parentComponent, zzfga requestConfig) {
        this.parentComponent = parentComponent;
        this.requestConfig = requestConfig;
        zzfgb fetcherRequestConfig = new zzfgb(requestConfig);
        int fetcherMarker = SignalsFetcherModule.marker;
        zzfpl defaultSignals = SignalsDefaults.value;
        // fetcherRequestConfig is also passed to buildUrlHelper and preProcessStep below, so those
        // three objects share one zzfgb built from requestConfig.
        this.signalsFetcher = new zzffs(fetcherRequestConfig);

        int signalStepMarker = SignalStepModule.marker;
        zzipe scheduledService = parentComponent.scheduledExecutor;
        zzcox coxDependency = parentComponent.coxDependency;
        signalStepFactory = new zzffz(coxDependency, scheduledService);

        // These three are built once from requestConfig; zzfge is shared by collectStepFactory and
        // preProcessStep.
        zzfgc zzfgc = new zzfgc(requestConfig);
        zzfgd zzfgd = new zzfgd(requestConfig);
        zzfge zzfge = new zzfge(requestConfig);
        int collectStepMarker = CollectStepModule.marker;
        collectStepFactory = new zzfew(coxDependency, scheduledService, zzfgc, zzfgd, zzfge);
        preProcessing = new zzfgq();
        int gmsSignalsMarker = GmsSignalsModule.marker;
        gmsSignalsStep = new zzffk(coxDependency);
        int buildUrlMarker = BuildUrlModule.marker;
        zzipe gmsCoreVersion = parentComponent.gmsCoreVersion;
        buildUrlHelper = new zzffg(fetcherRequestConfig, gmsCoreVersion, scheduledService);
        zzfgg zzfgg = new zzfgg(requestConfig);
        int preProcessMarker = PreProcessModule.marker;
        preProcessStep = new zzfgm(gmsCoreVersion, zzfge, fetcherRequestConfig, scheduledService, zzfgg);
        zzipe extraParam = parentComponent.extraParam;
        signalSupplier = zzipe.a(new zzfru(extraParam));
        zzfgf zzfgf = new zzfgf(requestConfig);
        zzipe gmsSignalsFactory = zzipe.a(GmsSignalsTaskFactory.INSTANCE);
        zzipe buildUrlFactory = zzipe.a(BuildUrlTaskFactory.INSTANCE);
        zzipe fetchSignalsFactory = zzipe.a(HttpTaskFactory.INSTANCE);
        zzipe preProcessingFactory = zzipe.a(PreProcessTaskFactory.INSTANCE);
        int mapMarker = zzipj.b;
        // Maps four step types, GMS_SIGNALS, BUILD_URL, HTTP and PRE_PROCESS, to their task
        // factories; stepFactories.c() produces the finished map used by the task provider.
        zzipi stepFactories = new zzipi(4);
        stepFactories.a(zzfqp.GMS_SIGNALS, gmsSignalsFactory);
        stepFactories.a(zzfqp.BUILD_URL, buildUrlFactory);
        stepFactories.a(zzfqp.HTTP, fetchSignalsFactory);
        stepFactories.a(zzfqp.PRE_PROCESS, preProcessingFactory);
        zzipj stepFactoryMap = stepFactories.c();
        zzcox coxDependency2 = parentComponent.coxDependency;
        // The task provider combines zzfgf, the parent's coxDependency and the step map, and it is
        // the only provider added to the set builder.
        zzipe taskProvider = zzipe.a(new zzdzw(zzfgf, coxDependency2, stepFactoryMap));
        int setMarker = zzipr.c;
        zzipq setBuilder = new zzipq(0, 1);
        setBuilder.b(taskProvider);
        zzipr taskSet = setBuilder.c();
        zzfqy zzfqy = new zzfqy(taskSet);
        zzipe scheduledExecutor2 = parentComponent.scheduledExecutor;
        // signalDependencies pairs the parent's scheduled executor with the task set wrapped in
        // zzfqy; b() returns what it supplies.
        signalDependencies = zzipe.a(new zzfqx(scheduledExecutor2, zzfqy));
    }

    @Override
    public final zzfdy a() {
        SignalsParentComponent signalsParentComponent = parentComponent;
        Context appContext = signalsParentComponent.contextModule.context;
        // Each dependency read here is passed through zzipn.a before it is used, starting with the
        // application context and the background executor.
        zzipn.a(appContext);
        BackgroundExecutor executor = zzcgv.a;
        zzipn.a(executor);
        zzffs signalFetchHelper = this.signalsFetcher;
        new zzcfw();
        zzipn.a(executor);
        zzipn.a(signalFetchHelper.a.a.a.d);
        zzffq zzffq = new zzffq();
        zzipe taskScheduler = signalsParentComponent.scheduledExecutor;
        // Each zzfch wrapper gets its own zzb() result from the parent's scheduledExecutor. Three
        // of them get 0L as their long argument, and zzfch2 gets the value of flag zzbjr.t5.
        ScheduledExecutorService scheduledService = (ScheduledExecutorService) taskScheduler.zzb();
        zzfch zzfch = new zzfch(zzffq, 0L, scheduledService);
        zzffz signalStepHelper = this.signalStepFactory;
        new zzcaj();
        ScheduledExecutorService commonExecutor = (ScheduledExecutorService) signalStepHelper.a.zzb();
        ((zzcox) signalStepHelper.b).a();
        zzffx signalsStep = new zzffx(commonExecutor);
        ScheduledExecutorService scheduledExecutor2 = (ScheduledExecutorService) taskScheduler.zzb();
        AdsFlag adsFlag = zzbjr.t5;
        // The flag value is cast to Long and unboxed into a long, so a null value here would throw
        // NullPointerException.
        long timeOut = (Long) zzba.zzc().a(adsFlag);
        zzfch zzfch2 = new zzfch(signalsStep, timeOut, scheduledExecutor2);
        zzfeu asyncSignalsStep = this.collectStepFactory.zzb();
        ScheduledExecutorService scheduledExecutor3 = (ScheduledExecutorService) taskScheduler.zzb();
        zzfch zzfch3 = new zzfch(asyncSignalsStep, 0L, scheduledExecutor3);
        zzipn.a(executor);
        zzfgo zzfgo = new zzfgo(executor);
        ScheduledExecutorService scheduledExecutor4 = (ScheduledExecutorService) taskScheduler.zzb();
        zzfch zzfch4 = new zzfch(zzfgo, 0L, scheduledExecutor4);
        zzffk gmsSignalsStepFactory = this.gmsSignalsStep;
        new zzbif();
        zzipn.a(executor);
        ((zzcox) gmsSignalsStepFactory.a).a();
        zzffi gmsSignals = new zzffi(executor);
        new zzbjb();
        zzipn.a(executor);
        // The observer list from requestConfig.a.e goes, with the executor, into the zzffu step.
        List signalObservers = this.requestConfig.a.e;
        zzipn.a(signalObservers);
        // Step order: the four zzfch wrappers, gmsSignals and zzffu come first. The array then
        // holds the createSignalsProvider result, the parent's extraSignalSource value, and the
        // buildUrlHelper and preProcessStep products.
        zzgzl steps = zzgzl.t(zzfch, zzfch2, zzfch3, zzfch4, gmsSignals, new zzffu(executor, signalObservers),
                new zzfdv[]{this.createSignalsProvider(), (zzfdv) signalsParentComponent.extraSignalSource.zzb(),
                        buildUrlHelper.zzb(), preProcessStep.zzb()});
        zzfrt signalsSupplier = (zzfrt) this.signalSupplier.zzb();
        // The zzfdy receives the context, executor, step list and the signalSupplier value, which
        // c() also returns.
        return new zzfdy(appContext, executor, steps, signalsSupplier);
    }

    @Override
    public final zzfqv b() {
        return (zzfqv) signalDependencies.zzb();
    }

    @Override
    public final zzfrt c() {
        return (zzfrt) signalSupplier.zzb();
    }

    /**
     * Builds a zzffa on the background executor with the ms string from requestConfig.a.a, using
     * an empty string when that key is absent.
     */
    public final zzffa createSignalsProvider() {
        new zzcfz();
        BackgroundExecutor executor = zzcgv.a;
        zzipn.a(executor);
        zzfga config = this.requestConfig;
        String ms = config.a.a.getString("ms");
        String value = ms == null ? "" : ms;
        PackageInfo packageInfo = config.a.f;
        return new zzffa(executor, value);
    }
}
