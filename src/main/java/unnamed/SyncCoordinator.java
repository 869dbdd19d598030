/*
 * Coordinates data sync with the backend around login state, a fetched client config, network
 * state and a 45-second timer. fetchClientConfig is the entry point: logged out it fetches and
 * saves the config; logged in it clears the syncing flags with stopSync, fetches the config once,
 * and onConfigFetched then marks syncing, runs a forced cycle and starts the periodic timer.
 * runSyncCycle chains engine steps on the io scheduler, and the syncing, running and packSyncing
 * subjects let observers follow progress. State shared across calls lives in the flags, the three
 * CompositeDisposables and the watchdog SerialDisposable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ClientConfig;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import androidx.room.util.DBUtil;
import timber.log.Timber;

public final class SyncCoordinator {
    /**
     * While true, runSyncCycle logs and returns without building a cycle; volatile so a write from
     * another thread is seen.
     */
    public volatile boolean nukingSyncDb;
    /**
     * Turns true when the first cycle is built, so the start-up reset step is added to one cycle
     * per coordinator.
     */
    public boolean initialStepDone;
    public boolean networkCallbackRegistered;
    /**
     * Once true, later logged-in calls to fetchClientConfig skip the whole fetch and
     * callback-registration block.
     */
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
    /**
     * Starts at false; setNetworkOnline emits every value it is given, even a repeat.
     */
    public final BehaviorSubject<Boolean> networkOnline;
    public final CompositeDisposable periodicDisposables;
    public final CompositeDisposable extraDisposables;
    /**
     * Starts at true; stopSync and markSyncing emit only when the value changes.
     */
    public final BehaviorSubject<Boolean> syncing;
    /**
     * Holds the pending 22-second timer from stopSync; each set disposes whatever it held before.
     */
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

    public final void fetchClientConfig() {
        // Logged-out path: the flags go to syncing and the config is fetched with errors only
        // logged; onConfigFetched with false saves a config but starts no sync.
        if (!UserSession.isLoggedIn()) {
            markSyncing();
            CompositeDisposable disposables = this.disposables;
            Single<ApiResponse<ClientConfig>> request = this.configApi.fetchClientConfig();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // retry(5) resubscribes after up to five failures, so the request is tried at most six
            // times before the error reaches logSyncError.
            Single scheduled = request.retry(5L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Function1<Object, Unit> applyConfig = response -> onConfigFetched((ApiResponse<ClientConfig>) response, false);
            ResultMapper onSuccess = new ResultMapper(applyConfig, 9);
            Function1<Object, Unit> logError = SyncCoordinator::logSyncError;
            ResultMapper onError = new ResultMapper(logError, 28);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
            scheduled.subscribe(observer);
            disposables.add(observer);
            return;
        }
        if (!this.configRequested) {
            this.configRequested = true;
            // stopSync runs before the fetch, so the flags read false and the 22-second watchdog
            // stays armed until onConfigFetched calls markSyncing.
            stopSync();
            CompositeDisposable disposables = this.disposables;
            Single<ApiResponse<ClientConfig>> request = this.configApi.fetchClientConfig();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Single timed = request.retry(5L);
            Function1<Object, Boolean> contentCheck = response -> ((ApiResponse<ClientConfig>) response).getData() != null && ((ApiResponse<ClientConfig>) response).getData().getConfig() != null;
            ResultMapper contentFilter = new ResultMapper(contentCheck, 10);
            // Only a config with content passes; an empty filter result fails the request.
            Single scheduled = timed.filter(contentFilter).toSingle().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Function1<Object, Unit> onConfig = response -> onConfigFetched((ApiResponse<ClientConfig>) response, true);
            ResultMapper onSuccess = new ResultMapper(onConfig, 11);
            // A failed or empty fetch still calls onConfigFetched with a null response, so
            // logged-in syncing starts with the backend switch as already stored.
            Function1<Object, Unit> onFailure = error -> {
                logSyncError(error);
                return onConfigFetched(null, true);
            };
            ResultMapper onError = new ResultMapper(onFailure, 12);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
            scheduled.subscribe(observer);
            disposables.add(observer);
            // The flag turns true only after registerDefaultNetworkCallback returns; a thrown
            // exception leaves it false.
            if (this.networkCallbackRegistered) {
                return;
            }
            Object systemService = this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service or one of another type returns without registering.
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
     * A fetched config (null response: the fetch failed) is saved for every user. A logged-in fetch also takes
     * the config's migration_use_backend as the backend-sync switch, then opens the gate and starts syncing
     * with the switch as stored (guess: the callers show no other reaction to the config).
     */
    public final Unit onConfigFetched(ApiResponse<ClientConfig> response, boolean loggedIn) {
        ClientConfig data = response != null ? response.getData() : null;
        // Nothing is saved unless both the data and its config are present.
        if (data != null && data.getConfig() != null) {
            ClientConfigRepository.saveConfig(this.appConfigRepo, data.getConfig());
            if (loggedIn) {
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("useBackendDb", data.getConfig().getMigrationUseBackend()).apply();
            }
        }
        // markSyncing comes first so the watchdog armed by stopSync is disposed before the forced
        // cycle and the 45-second timer start.
        if (loggedIn) {
            markSyncing();
            runSyncCycle(true);
            schedulePeriodicSync();
        }
        return Unit.INSTANCE;
    }

    public static Unit logSyncError(Object error) {
        // The argument is cast to Throwable, so only throwables may be passed.
        Timber.tag("SYNC_DEBUG").e((Throwable) error);
        return Unit.INSTANCE;
    }

    public final void stopSync() {
        BehaviorSubject<Boolean> syncing = this.syncing;
        Object current = syncing.getValue();
        Boolean value = Boolean.FALSE;
        // Emits false only when the current value differs, so repeated calls do not re-notify
        // observers.
        if (!Intrinsics.areEqual(current, value)) {
            syncing.onNext(value);
        }
        BehaviorSubject<Boolean> running = this.stateHolder.running;
        if (!Intrinsics.areEqual(running.getValue(), value)) {
            running.onNext(value);
        }
        // Each call re-arms the timer; setting it on the SerialDisposable disposes the previous
        // one, so only the newest 22-second countdown can reach WatchdogTask kind 0, and
        // markSyncing cancels it.
        Completable timer = Completable.timer(22L, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
        WatchdogTask watchdogTask = new WatchdogTask(this, 0);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(Functions.ERROR_CONSUMER, watchdogTask);
        timer.subscribe(observer);
        this.watchdog.set(observer);
    }

    public final Single getPendingCount() {
        if (!SyncKeyFilter.isSyncEnabled()) {
            // With sync disabled the count is 0 without touching the database.
            return Single.just(0);
        }
        // The blocking query runs on the io scheduler at subscription; callers choose where to
        // observe the result.
        return Single.fromCallable(() -> {
            // The pending and failed ops; a NULL count reads as 0.
            Integer count = (Integer) DBUtil.performBlocking(((PendingOpDaoImpl) this.pendingDao).db, true, false, new ListeningBranchFunction(26));
            return count != null ? count : 0;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * When logged out or when sync is disabled, this returns a completed Completable. Otherwise it
     * chains the two engine steps on Schedulers.io().
     */
    public final Completable createSyncCompletable() {
        if (UserSession.isLoggedIn()) {
            if (SyncKeyFilter.isSyncEnabled()) {
                SyncManager syncEngine = this.syncEngine;
                // defer delays calling syncNow until subscription, so building the Completable
                // starts no work.
                Completable firstStep = Completable.defer(() -> syncEngine.syncNow(true));
                ResetRunnable engineAction = new ResetRunnable(syncEngine, 1);
                Completable secondStep = Completable.fromAction(engineAction);
                // concatArray starts the second step only after the first completes; an error in
                // the first skips it.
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
        // Like stopSync, each subject emits true only when its value differs.
        if (!Intrinsics.areEqual(current, value)) {
            syncing.onNext(value);
        }
        BehaviorSubject<Boolean> running = this.stateHolder.running;
        if (!Intrinsics.areEqual(running.getValue(), value)) {
            running.onNext(value);
        }
    }

    public final void setNetworkOnline(boolean online) {
        this.networkOnline.onNext(online);
        BehaviorSubject<Boolean> packSyncing = this.stateHolder.packSyncing;
        // packSyncing is set to the same value, but only when it changes.
        if (!Intrinsics.areEqual(packSyncing.getValue(), online)) {
            packSyncing.onNext(online);
        }
    }

    public final void schedulePeriodicSync() {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        if (!SyncKeyFilter.isSyncEnabled()) {
            return;
        }
        CompositeDisposable periodicDisposables = this.periodicDisposables;
        // Clearing disposes any earlier ticker, so repeated calls leave one 45-second timer
        // running.
        periodicDisposables.clear();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The first tick comes 45 seconds after scheduling and then every 45 seconds, e.g. at 45,
        // 90 and 135 seconds; ticks are counted on the computation scheduler and handled on io.
        Observable ticks = Observable.interval(45L, 45L, timeUnit, Schedulers.computation()).observeOn(Schedulers.io());
        Function1<Object, Unit> onTick = tick -> {
            // Periodic cycles are not forced, so recently pulled categories are skipped.
            runSyncCycle(false);
            return Unit.INSTANCE;
        };
        ResultMapper tickConsumer = new ResultMapper(onTick, 18);
        Function1<Object, Unit> logError = SyncCoordinator::logSyncError;
        ResultMapper onError = new ResultMapper(logError, 29);
        LambdaObserver observer = new LambdaObserver(tickConsumer, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ticks.subscribe(observer);
        periodicDisposables.add(observer);
    }

    public final void runSyncCycle(boolean force) {
        // Each guard returns before any flag or subject changes, so a skipped cycle leaves no
        // state behind.
        if (!UserSession.isLoggedIn()) {
            return;
        }
        if (!SyncKeyFilter.isSyncEnabled()) {
            return;
        }
        if (this.nukingSyncDb) {
            Timber.Forest log = Timber.Forest;
            log.tag("SYNC_DEBUG");
            log.d("\u23f8 bo qua syncCycle: dang nuke sync.db cua account cu");
            return;
        }
        // Every started cycle marks the network online first.
        setNetworkOnline(true);
        SyncManager syncEngine = this.syncEngine;
        Completable mainStep;
        // A forced cycle pulls every category; otherwise categories pulled in the last 10 minutes are skipped.
        mainStep = Completable.defer(() -> syncEngine.syncNow(force));
        // the extra first step runs only in the first cycle
        Completable initialStep;
        if (!this.initialStepDone) {
            // the start-up reset: ops left inflight by an earlier process go back to pending
            initialStep = Completable.fromAction(new ResetRunnable(this.syncEngine, 2));
            // The flag flips when the cycle is built, not when it finishes, so the reset is queued
            // into one cycle even if that cycle fails.
            this.initialStepDone = true;
        } else {
            initialStep = Completable.complete();
        }
        Completable syncSteps = initialStep.andThen(mainStep);
        SyncManager engine = this.syncEngine;
        Completable firstAction = Completable.fromAction(new ResetRunnable(engine, 1));
        Completable secondAction = Completable.fromAction(new ResetRunnable(engine, 0));
        Completable actionSteps = firstAction.andThen(secondAction);
        // Run order on io: start-up reset (first cycle only), syncNow(force), ResetRunnable kind
        // 1, then kind 0; an error at any step skips the steps after it.
        Completable cycle = syncSteps.andThen(actionSteps);
        CompositeDisposable disposables = this.disposables;
        Completable scheduled = cycle.subscribeOn(Schedulers.io());
        WatchdogTask cycleAction = new WatchdogTask(this, 1);
        // The completion handler and the error handler both receive the force flag.
        // The vocabulary repository then reloads from the synced database, whether the cycle succeeded or not.
        io.reactivex.rxjava3.functions.Action onComplete = () -> this.vocabBackendRepo.sync(force);
        ErrorRetryCallback onFailure = new ErrorRetryCallback(this, force);
        ResultMapper onError = new ResultMapper(onFailure, 8);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        // The cycle's observer also runs cycleAction when the cycle ends.
        disposables.add(observer);
        // The doFinally actions run after the observer's completion or error handler, the later
        // one first: the observer is removed from disposables without being disposed, then
        // cycleAction runs; both also run if the cycle is disposed.
        scheduled.doFinally(cycleAction).doFinally(() -> disposables.delete(observer)).subscribe(observer);
    }
}
