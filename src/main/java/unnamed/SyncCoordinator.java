package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ClientConfig;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * syncing starts as true and networkOnline starts as false.
 */
public final class SyncCoordinator {
    /**
     * Only nukingSyncDb and configRequested are volatile. initialStepDone and
     * networkCallbackRegistered have no cross-thread guarantee.
     */
    public volatile boolean nukingSyncDb;
    public boolean initialStepDone;
    public boolean networkCallbackRegistered;
    public volatile boolean configRequested;
    public final Context context;
    public final ClientConfigApi configApi;
    public final SyncKeyFilter dataSourceConfig;
    public final SyncManager syncEngine;
    public final PendingDao pendingDao;
    public final VocabSyncRepository vocabBackendRepo;
    public final SettingsRepositoryImpl learnSettingsBackendRepo;
    public final SyncStateHolder stateHolder;
    public final SyncDatabase syncDatabase;
    public final HighlightBackendRepo highlightBackendRepo;
    public final SearchCacheRepository searchHistoryBackendRepo;
    public final ClientConfigRepository appConfigRepo;
    public final CompositeDisposable disposables;
    public final BehaviorSubject<Boolean> networkOnline;
    public final CompositeDisposable periodicDisposables;
    public final CompositeDisposable extraDisposables;
    public final BehaviorSubject<Boolean> syncing;
    public final SerialDisposable watchdog;

    public SyncCoordinator(Context context, ClientConfigApi configApi, SyncKeyFilter dataSourceConfig, SyncManager syncEngine, PendingDao pendingDao, VocabSyncRepository vocabBackendRepo, SettingsRepositoryImpl learnSettingsBackendRepo, SyncStateHolder stateHolder, SyncDatabase syncDatabase, HighlightBackendRepo highlightBackendRepo, SearchCacheRepository searchHistoryBackendRepo, ClientConfigRepository appConfigRepo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configApi, "configApi");
        Intrinsics.checkNotNullParameter(dataSourceConfig, "dataSourceConfig");
        Intrinsics.checkNotNullParameter(syncEngine, "syncEngine");
        Intrinsics.checkNotNullParameter(pendingDao, "pendingDao");
        Intrinsics.checkNotNullParameter(vocabBackendRepo, "vocabBackendRepo");
        Intrinsics.checkNotNullParameter(learnSettingsBackendRepo, "learnSettingsBackendRepo");
        Intrinsics.checkNotNullParameter(stateHolder, "stateHolder");
        Intrinsics.checkNotNullParameter(syncDatabase, "syncDatabase");
        Intrinsics.checkNotNullParameter(highlightBackendRepo, "highlightBackendRepo");
        Intrinsics.checkNotNullParameter(searchHistoryBackendRepo, "searchHistoryBackendRepo");
        Intrinsics.checkNotNullParameter(appConfigRepo, "appConfigRepo");
        this.context = context;
        this.configApi = configApi;
        this.dataSourceConfig = dataSourceConfig;
        this.syncEngine = syncEngine;
        this.pendingDao = pendingDao;
        this.vocabBackendRepo = vocabBackendRepo;
        this.learnSettingsBackendRepo = learnSettingsBackendRepo;
        this.stateHolder = stateHolder;
        this.syncDatabase = syncDatabase;
        this.highlightBackendRepo = highlightBackendRepo;
        this.searchHistoryBackendRepo = searchHistoryBackendRepo;
        this.appConfigRepo = appConfigRepo;
        this.disposables = new CompositeDisposable();
        this.networkOnline = BehaviorSubject.createDefault(Boolean.FALSE);
        this.periodicDisposables = new CompositeDisposable();
        this.extraDisposables = new CompositeDisposable();
        this.syncing = BehaviorSubject.createDefault(Boolean.TRUE);
        this.watchdog = new SerialDisposable();
    }

    /**
     * When logged out, every call fetches the config again with syncing marked on. When logged in,
     * only the first call fetches, because nothing here resets configRequested.
     */
    public final void fetchClientConfig() {
        if (!UserSession.isLoggedIn()) {
            markSyncing();
            CompositeDisposable disposables = this.disposables;
            Single<ApiResponse<ClientConfig>> request = this.configApi.getClientConfig();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Single scheduled = request.retry(5L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            EventListener2 applyConfig = new EventListener2(this, 0);
            ResultMapper onSuccess = new ResultMapper(applyConfig, 9);
            ExecutorHolder logError = new ExecutorHolder(16);
            ResultMapper onError = new ResultMapper(logError, 28);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
            scheduled.subscribe(observer);
            disposables.add(observer);
            return;
        }
        if (!this.configRequested) {
            this.configRequested = true;
            stopSync();
            CompositeDisposable disposables = this.disposables;
            Single<ApiResponse<ClientConfig>> request = this.configApi.getClientConfig();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Single timed = request.retry(5L);
            ExecutorHolder contentCheck = new ExecutorHolder(28);
            ResultMapper contentFilter = new ResultMapper(contentCheck, 10);
            // A timed value that is an fy4 is used directly through c(). Anything else is wrapped
            // in ua4.
            fa4 upstream = (Object) timed instanceof fy4 ? ((fy4) (Object) timed).c() : new ua4(timed, 5);
            kb4 filtered = new kb4(upstream, contentFilter, 2);
            Single scheduled = new kd4(filtered).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            EventListener2 onConfig = new EventListener2(this, 1);
            ResultMapper onSuccess = new ResultMapper(onConfig, 11);
            EventListener2 onFailure = new EventListener2(this, 2);
            ResultMapper onError = new ResultMapper(onFailure, 12);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
            scheduled.subscribe(observer);
            disposables.add(observer);
            // The callback is registered at most once. A missing ConnectivityManager or a failed
            // registration leaves networkCallbackRegistered false.
            if (this.networkCallbackRegistered) {
                return;
            }
            Object systemService = this.context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            if (connectivityManager == null) {
                return;
            }
            try {
                connectivityManager.registerDefaultNetworkCallback(new SwitchNetworkCallback(this, 3));
                this.networkCallbackRegistered = true;
            } catch (Exception ignored) {
                // the callback stays unregistered and is tried again on the next call
            }
        }
    }

    /**
     * This sets syncing and stateHolder.running to false, emitting only when a value actually
     * changes. It then arms a 22-second timer running WatchdogTask, which is handed to watchdog.
     */
    public final void stopSync() {
        BehaviorSubject<Boolean> syncing = this.syncing;
        Object current = syncing.getValue();
        Boolean value = Boolean.FALSE;
        if (!Intrinsics.areEqual(current, value)) {
            syncing.onNext(value);
        }
        BehaviorSubject<Boolean> running = this.stateHolder.running;
        if (!Intrinsics.areEqual(running.getValue(), value)) {
            running.onNext(value);
        }
        to1 timer = to1.j(22L, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
        WatchdogTask watchdogTask = new WatchdogTask(this, 0);
        e31 observer = new e31(watchdogTask);
        timer.g(observer);
        this.watchdog.set(observer);
    }

    /**
     * When sync is disabled, this returns 0 without touching the database.
     */
    public final Single getPendingCount() {
        if (!SyncKeyFilter.isSyncEnabled()) {
            return Single.just(0);
        }
        return co1.p(((PendingOpDaoImpl) this.pendingDao).db, new RtStep(26)).subscribeOn(Schedulers.io());
    }

    /**
     * When logged out or when sync is disabled, this returns a completed Completable. Otherwise it
     * chains the two engine steps on Schedulers.io().
     */
    public final Completable createSyncCompletable() {
        if (UserSession.isLoggedIn()) {
            if (SyncKeyFilter.isSyncEnabled()) {
                SyncManager syncEngine = this.syncEngine;
                BackendAction engineCall = new BackendAction(syncEngine, 1);
                ap1 firstStep = new ap1(engineCall, 1);
                SyncEngineAction engineAction = new SyncEngineAction(syncEngine, 1);
                ap1 secondStep = new ap1(engineAction, 0);
                return Completable.concatArray(firstStep, secondStep).subscribeOn(Schedulers.io());
            }
        }
        return Completable.complete();
    }

    public final void markSyncing() {
        // Here watchdog is handed an empty disposable (disposing the armed timer), whereas stopSync hands it the timer observer.
        this.watchdog.set(Disposable.empty());
        BehaviorSubject<Boolean> syncing = this.syncing;
        Object current = syncing.getValue();
        Boolean value = Boolean.TRUE;
        if (!Intrinsics.areEqual(current, value)) {
            syncing.onNext(value);
        }
        BehaviorSubject<Boolean> running = this.stateHolder.running;
        if (!Intrinsics.areEqual(running.getValue(), value)) {
            running.onNext(value);
        }
    }

    /**
     * networkOnline always emits the new value, but packSyncing emits only when its value changes.
     */
    public final void setNetworkOnline(boolean online) {
        this.networkOnline.onNext(online);
        BehaviorSubject<Boolean> packSyncing = this.stateHolder.packSyncing;
        if (!Intrinsics.areEqual(packSyncing.getValue(), online)) {
            packSyncing.onNext(online);
        }
    }

    /**
     * Earlier ticks are cleared first, so repeated calls keep a single ticker. It fires every 45
     * seconds, with the first tick after 45 seconds.
     */
    public final void schedulePeriodicSync() {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        if (!SyncKeyFilter.isSyncEnabled()) {
            return;
        }
        CompositeDisposable periodicDisposables = this.periodicDisposables;
        periodicDisposables.clear();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Observable ticks = Observable.interval(45L, 45L, timeUnit, Schedulers.computation()).observeOn(Schedulers.io());
        EventListener2 onTick = new EventListener2(this, 3);
        ResultMapper tickConsumer = new ResultMapper(onTick, 18);
        ExecutorHolder logError = new ExecutorHolder(16);
        ResultMapper onError = new ResultMapper(logError, 29);
        LambdaObserver observer = new LambdaObserver(tickConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ticks.subscribe(observer);
        periodicDisposables.add(observer);
    }

    public final void runSyncCycle(boolean force) {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        if (!SyncKeyFilter.isSyncEnabled()) {
            return;
        }
        // No cycle starts while nukingSyncDb is set. Only a debug line is logged.
        if (this.nukingSyncDb) {
            h8d log = j8d.a;
            log.l("SYNC_DEBUG");
            log.b("\u23f8 bo qua syncCycle: dang nuke sync.db cua account cu");
            return;
        }
        setNetworkOnline(true);
        SyncManager syncEngine = this.syncEngine;
        ap1 mainStep;
        // When force is true, BackendAction kind 1 is used. Otherwise kind 3 is used.
        if (force) {
            mainStep = new ap1(new BackendAction(syncEngine, 1), 1);
        } else {
            mainStep = new ap1(new BackendAction(syncEngine, 3), 1);
        }
        // the extra first step runs only in the first cycle
        to1 initialStep;
        // initialStepDone is set when the cycle is built, not when it succeeds, so a failed first
        // cycle does not repeat this step.
        if (!this.initialStepDone) {
            initialStep = new ap1(new BackendAction(this.syncEngine, 2), 1);
            this.initialStepDone = true;
        } else {
            initialStep = ep1.a;
        }
        vo1 syncSteps = new vo1(0, initialStep, mainStep);
        SyncManager engine = this.syncEngine;
        ap1 firstAction = new ap1(new SyncEngineAction(engine, 1), 0);
        ap1 secondAction = new ap1(new SyncEngineAction(engine, 0), 0);
        vo1 actionSteps = new vo1(0, firstAction, secondAction);
        to1 cycle = new vo1(0, syncSteps, actionSteps);
        CompositeDisposable disposables = this.disposables;
        to1 scheduled = cycle.i(Schedulers.io());
        WatchdogTask cycleAction = new WatchdogTask(this, 1);
        // The completion handler and the error handler both receive the force flag.
        EventListener4Source onComplete = new EventListener4Source(this, force);
        EventListener21 onFailure = new EventListener21(this, force);
        ResultMapper onError = new ResultMapper(onFailure, 8);
        e31 observer = new e31(onError, onComplete);
        // Exceptions are handled here the same way as in the login request: a NullPointerException
        // is rethrown and anything else goes through qfc.f.
        try {
            scheduled.g(new dp1(observer, cycleAction));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw qfc.f(e, e, "Actually not, but can't pass out an exception otherwise...", e);
        }
        disposables.add(observer);
    }
}
