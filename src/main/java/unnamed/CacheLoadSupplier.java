/*
 * Wires a sync repository's reactive state to its handlers, picking the job from mode each time
 * invoke runs. Mode 0 subscribes four observers to the pulling, running and drained-count subjects
 * and to pendingCounts, and gathers them in one CompositeDisposable. A mode-3 instance of this
 * class serves as the banner updater that those handlers share. Mode 1 joins three cache-table
 * observations with the sync flag and folder ids, then filters, deduplicates, debounces and maps
 * the result through a load step. Mode 2 debounces the scheduler stream and runs a sync step on
 * the io scheduler.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.RoomTables;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs one of several jobs chosen by mode. Mode 0 returns a group of subscriptions, mode 1 returns
 * a combined stream, mode 2 returns one subscription, and any other mode refreshes the banner and
 * returns kotlin.Unit.INSTANCE.
 */
public final class CacheLoadSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 falls through to the banner
     * refresh.
     */
    public final int mode;
    /**
     * Source of every subject, stream and DAO the branches read, and the argument handed to each
     * SyncLambda they build.
     */
    public final VocabSyncRepository viewModel;

    public CacheLoadSupplier(int mode, VocabSyncRepository viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function firstAdapter = Functions.identity();
        // One no-op completion action, reused by every LambdaObserver created below.
        Action onComplete = Functions.EMPTY_ACTION;
        VocabSyncRepository viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                CompositeDisposable disposables = new CompositeDisposable();
                // Mode 3 routes invoke to the default branch, so calling this refreshes the
                // syncing banner when it is visible; the pulling handler and the switcher both
                // hold it.
                CacheLoadSupplier bannerUpdater =
                        new CacheLoadSupplier(3, viewModel);
                SyncStateHolder stateHolder = viewModel.stateHolder;
                BehaviorSubject pulling = stateHolder.pulling;
                // getClass() throws NullPointerException on a null subject, so a missing subject
                // fails here before any subscription is made.
                pulling.getClass();
                // Only changes pass, so repeating the same pulling value does not restart the
                // switchMapSingle below.
                Observable pullingSource = pulling.distinctUntilChanged();
                SyncLambda pullingLambda = new SyncLambda(2, viewModel);
                // The latest pulling value wins: a pull that ends within retryDelayMs cancels its pending banner update.
                Observable pullingChain = pullingSource.switchMapSingle(new ResultMapper(pullingLambda, 14));
                // A pull still running after the delay shows the syncing banner (guess: the load step resets it).
                Function1<Object, Object> channel = delayed -> (Boolean) delayed ? bannerUpdater.invoke() : kotlin.Unit.INSTANCE;
                ResultMapper pullingMapper = new ResultMapper(channel, 15);
                Consumer onError;
                // The inline assignment also fills the onError local reused by the next three
                // observers, so their errors all go to RxJava's missing-error-handler path.
                LambdaObserver pullingObserver = new LambdaObserver(pullingMapper, onError = Functions.ON_ERROR_MISSING, onComplete, Functions.emptyConsumer());
                pullingChain.subscribe(pullingObserver);
                // Each observer joins the group, so one dispose() on the returned
                // CompositeDisposable ends all four subscriptions.
                disposables.add(pullingObserver);
                // The running and drained-count handlers both call this one switcher and ignore
                // the emitted value, so a distinct change in either state triggers the same work.
                SwitchingSupplier switcher = new SwitchingSupplier(5, viewModel, bannerUpdater);
                BehaviorSubject running = stateHolder.running;
                running.getClass();
                Observable runningSource = running.distinctUntilChanged();
                Function1<Object, Object> runningAction = value -> switcher.invoke();
                ResultMapper runningMapper = new ResultMapper(runningAction, 16);
                LambdaObserver runningObserver = new LambdaObserver(runningMapper, onError, onComplete, Functions.emptyConsumer());
                runningSource.subscribe(runningObserver);
                disposables.add(runningObserver);
                BehaviorSubject drainedCount = stateHolder.drainedCount;
                drainedCount.getClass();
                Observable drainedSource = drainedCount.distinctUntilChanged();
                Function1<Object, Object> drainedAction = value -> switcher.invoke();
                ResultMapper drainedMapper = new ResultMapper(drainedAction, 17);
                LambdaObserver drainedObserver = new LambdaObserver(drainedMapper, onError, onComplete, Functions.emptyConsumer());
                drainedSource.subscribe(drainedObserver);
                disposables.add(drainedObserver);
                // Unlike the three subjects above, pendingCounts is subscribed without
                // distinctUntilChanged, so every emission, even a repeated one, reaches SyncLambda
                // mode 1.
                Observable pendingCounts = viewModel.pendingCounts;
                SyncLambda pendingLambda = new SyncLambda(1, viewModel);
                ResultMapper pendingMapper = new ResultMapper(pendingLambda, 13);
                pendingCounts.getClass();
                LambdaObserver pendingObserver = new LambdaObserver(pendingMapper, onError, onComplete, Functions.emptyConsumer());
                pendingCounts.subscribe(pendingObserver);
                disposables.add(pendingObserver);
                return disposables;
            }
            case 1: {
                Observable packWords = RoomTables.observe(((CachePackWordDaoImpl) viewModel.packCacheDao).database, new String[] {"cache_pack_word"}, new ActionDispatcher2(10));
                Observable vocabWords = RoomTables.observe(((WordDaoImpl) viewModel.wordCacheDao).database, new String[] {"cache_vocab_word"}, new SyncTaskFunction(18));
                Observable reviewWords = RoomTables.observe(((DictionaryPrefsDaoImpl) viewModel.reviewCacheDao).database, new String[] {"cache_word_review"}, new SyncTaskFunction(25));
                BehaviorSubject syncRunning = viewModel.syncRunning;
                syncRunning.getClass();
                Observable runningSource = syncRunning.distinctUntilChanged();
                SyncStateHolder stateHolder = viewModel.stateHolder;
                stateHolder.getClass();
                BehaviorSubject folderIds = stateHolder.folderIds;
                SyncTaskFunction folderFunction = new SyncTaskFunction(4);
                ResultMapper folderMapper = new ResultMapper(folderFunction, 24);
                folderIds.getClass();
                Observable mappedFolders = folderIds.map(folderMapper);
                // Folder ids are deduplicated after mapping, so two id lists that map to equal
                // results count as no change.
                Observable folderSource = mappedFolders.distinctUntilChanged();
                // The combiner reads its sync config from the repository itself.
                SdkDispatcher combiner = new SdkDispatcher(viewModel, 27);
                // combineLatestArray emits nothing until all five sources have produced a value,
                // then emits again on any change, passing the latest value of each to the
                // combiner.
                Observable combined = Observable.combineLatestArray(new ObservableSource[]{packWords, vocabWords, reviewWords, runningSource, folderSource}, combiner, Observable.bufferSize());
                SyncTaskFunction filterFunction = new SyncTaskFunction(20);
                ResultMapper filterMapper = new ResultMapper(filterFunction, 18);
                Observable filtered = combined.filter((Predicate) filterMapper);
                SyncTaskFunction resultFunction = new SyncTaskFunction(21);
                ResultMapper resultMapper = new ResultMapper(resultFunction, 19);
                // Uses a key selector, so consecutive combined values whose keys are equal are
                // dropped even if the values themselves differ.
                Observable mapped = filtered.distinctUntilChanged(resultMapper);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // A burst of changes collapses into one load: for example, three table updates 100
                // ms apart emit only the last, 400 ms after the third, on a computation thread.
                Observable debounced = mapped.debounce(400L, timeUnit, Schedulers.computation());
                SyncLambda loadLambda = new SyncLambda(3, viewModel);
                ResultMapper loadMapper = new ResultMapper(loadLambda, 20);
                // The load step runs in map on the debounce's computation thread.
                Observable loaded = debounced.map(loadMapper);
                // The last load is replayed to each new subscriber while any subscriber remains.
                return loaded.replay(1).refCount();
            }
            case 2: {
                Observable scheduler = viewModel.scheduler;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                scheduler.getClass();
                // Scheduler emissions that arrive less than 1.5 s apart collapse into the last
                // one; observeOn then moves the sync step onto an io thread.
                Observable delayed = scheduler.debounce(1500L, timeUnit, Schedulers.computation()).observeOn(Schedulers.io());
                SyncLambda syncLambda = new SyncLambda(4, viewModel);
                ResultMapper mapper = new ResultMapper(syncLambda, 21);
                ActionDispatcher2 errorAction = new ActionDispatcher2(16);
                // Errors here go to this ModeDispatcher around ActionDispatcher2(16), not to the
                // missing-error handler used in mode 0.
                ModeDispatcher onError = new ModeDispatcher(10, errorAction);
                LambdaObserver observer = new LambdaObserver(mapper, onError, onComplete, Functions.emptyConsumer());
                delayed.subscribe(observer);
                // The caller owns this single observer and must dispose it to stop the debounced
                // sync subscription.
                return observer;
            }
            default:
                // Nothing changes while the banner is hidden; when shown, it is replaced with a
                // Syncing state that carries the current drained count.
                if (viewModel.isBannerVisible()) {
                    viewModel.setBanner(new DownloadState.Syncing(viewModel.stateHolder.getDrainedCount()));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
