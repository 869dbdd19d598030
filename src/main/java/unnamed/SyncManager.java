/*
 * Coordinates sync between local pending operations and a remote pull API, using injected DAOs,
 * clocks and callbacks stored as fields. syncNow chains a push-style task with one sequential pull
 * per category, and pullChanges fetches a page and hands it to PullChangesTransform.
 * applyLocalChanges dispatches a page's changes and stores per-category watermarks that later
 * pulls start from. Several methods read inputs such as the clock or the feature flag when called,
 * not when the returned task runs.
 */
package unnamed;

import io.reactivex.rxjava3.internal.functions.Functions;

import com.google.gson.Gson;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import androidx.room.util.DBUtil;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.evvotec.englisheveryday.data_refactor.sync.SeqGenerator;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse;
import com.evvotec.englisheveryday.data_refactor.sync.dto.PullResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SyncManager {

    public SyncManager(SyncApi pullApi, PendingDao database, StateDao localStore, CategoryIndex syncStore,
                       Gson gson, SeqGenerator seqGenerator, Function0 timeProvider,
                       SyncStateHolder repository, SwitchTaskCallable logger, Function0 featureFlag,
                       Object dispatcher, ActionDispatcher sessionStore) {
        this.pullApi = pullApi;
        this.database = database;
        this.localStore = localStore;
        this.syncStore = syncStore;
        this.gson = gson;
        this.seqGenerator = seqGenerator;
        this.timeProvider = timeProvider;
        this.repository = repository;
        this.logger = logger;
        this.featureFlag = featureFlag;
        this.dispatcher = dispatcher;
        this.sessionStore = sessionStore;
    }

    public final SyncApi pullApi;
    public final PendingDao database;
    public final StateDao localStore;
    public final CategoryIndex syncStore;
    public final Gson gson;
    public final SeqGenerator seqGenerator;
    public final Function0 timeProvider;
    public final SyncStateHolder repository;
    public final SwitchTaskCallable logger;
    public final Function0 featureFlag;
    public final Object dispatcher;
    public final ActionDispatcher sessionStore;
    /**
     * LONG_OR_DOUBLE makes numbers in untyped JSON parse as Long when integral and Double
     * otherwise, instead of always Double.
     */
    public final Gson jsonParser = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    public volatile long lastSyncTime = 0L;
    public final AtomicBoolean syncRunning = new AtomicBoolean(false);
    public final AtomicBoolean pushRunning = new AtomicBoolean(false);
    public final AtomicBoolean pullRunning = new AtomicBoolean(false);
    public volatile ArrayList pendingChanges = null;
    public final Set reportedErrors = Collections.synchronizedSet(new HashSet<>());
    /**
     * Maps a category to the time its last pull completed; syncNow reads it for the 10-minute
     * skip.
     */
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap<>();

    /**
     * Returns null for a null map, a missing key or a non-number; numbers are truncated by
     * intValue, e.g. Long 5 gives 5 and Double 3.7 gives 3.
     */
    public static final Integer getIntOrNull(String key, Map map) {
        Object value = null;
        Object raw = map != null ? map.get(key) : null;
        Number number = raw instanceof Number ? (Number) raw : null;
        if (number != null) {
            value = number.intValue();
        }
        return (Integer) value;
    }

    public final SubscriptionHandler createPushPullTask(String kind, String docId, String entityId, Map fields) {
        // Only entityId is null-checked; kind, docId and fields go to PendingSyncTask as given.
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        PendingSyncTask pendingTask = new PendingSyncTask(this, kind, entityId, docId, fields);
        Completable pushTask = Completable.fromAction(pendingTask);
        Completable pullTask;
        // The flag is read when the task is built, not when it is subscribed; when it is off, the
        // second part completes at once.
        if ((Boolean) this.featureFlag.invoke()) {
            PullSyncTask pullSyncTask = new PullSyncTask(this, 1);
            // defer calls PullSyncTask on each subscription, so every subscriber gets a fresh pull
            // Completable.
            Completable deferredPull = Completable.defer(() -> (Completable) pullSyncTask.call());
            pullTask = new SubscriptionHandler(2, deferredPull, Functions.alwaysTrue());
        } else {
            pullTask = Completable.complete();
        }

        return new SubscriptionHandler(0, pushTask, pullTask);
    }

    /** Uploads the pending ops queued up to now (SyncFlow kind 1), read once when the task runs. */
    public final Completable createTimestampTask() {
        // The timestamp is taken when this method is called and passed as a string; the query
        // built from it runs only when the Single is subscribed.
        long timestamp = ((Number) this.timeProvider.invoke()).longValue();
        SyncDatabase_Impl db = ((PendingOpDaoImpl) this.database).db;
        Single<Object> query = Single.fromCallable(() -> DBUtil.performBlocking(db, true, false, new PendingSyncOps(String.valueOf(timestamp), null, null, 2)));
        SyncFlow syncFlow = new SyncFlow(this, 1);
        return query.flatMapCompletable(ops -> (Completable) syncFlow.invoke(ops));
    }

    /**
     * One sync step: pushes the pending ops, then pulls each sync category from its stored watermark, one
     * request per category. Unless forced, a category pulled in the last 10 minutes is skipped (the re-pull
     * window the engine keeps in pendingRequests).
     */
    public final Completable syncNow(boolean force) {
        Completable push = (Completable) new PullSyncTask(this, 1).call();
        // One clock read serves every category's skip check and the time recorded after its pull.
        long now = ((Number) this.timeProvider.invoke()).longValue();
        ArrayList<Completable> pulls = new ArrayList<>();
        for (Object category : (Set) this.logger.invoke()) {
            Long lastPull = (Long) this.pendingRequests.get(category);
            // Example: now 1,000,000 and lastPull 700,000 differ by 300,000, under 600,000, so the
            // category is skipped; a lastPull of 300,000 is pulled. A category with no entry is
            // always pulled.
            if (!force && lastPull != null && now - lastPull < 600000L) {
                continue;
            }
            // No stored value means pulling from 0.
            Long since = ((SyncStateDaoImpl) this.localStore).findIdByKey((String) category);
            pulls.add(pullChanges(Collections.singletonList((String) category), since != null ? since : 0L, "")
                    .doOnComplete(() -> this.pendingRequests.put(category, now)));
        }
        // Pulls run one after another after the push; an error stops the remaining ones, and with
        // no pulls this completes right after the push.
        return push.andThen(Completable.concat(pulls));
    }

    /**
     * Applies one pulled page: each change through its category's handler (DispatchLambda2 kind 16), then the
     * watermarks the page gives for the pulled categories, which the next pull starts from.
     */
    public final void applyLocalChanges(PullResponse response, List<String> categories, long since) {
        new DispatchLambda2(16, response, this).invoke();
        for (String category : categories) {
            Long watermark = response.getWatermarks().get(category);
            // A category absent from the page's watermarks keeps its stored value.
            if (watermark != null) {
                this.localStore.saveIdForKey(category, watermark);
            }
        }
    }

    public final Completable pullChanges(List<String> ids, long since, String token) {
        QueryFunction queryFunction = new QueryFunction(ids, 14);
        // The same ids list feeds both the failure log and the transform, so it must not
        // change while the request is in flight.
        PullChangesTransform transform = new PullChangesTransform(this, ids, since);
        // doOnError only observes the failure, which still reaches the subscriber; a successful
        // response goes to the transform, which supplies the resulting Completable.
        return this.pullApi.pullSync(ids, since, token, 2000).doOnError(queryFunction::invoke).flatMapCompletable(transform::invoke);
    }
}
