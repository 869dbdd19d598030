/*
 * Reads preferences from a local source and, on reorder, updates the local source, rewrites one
 * cached JSON row and pushes the change through the sync engine. Reads are mapped through a
 * callback pair and run on the RxJava io scheduler. The cached row is read and written with Room's
 * DBUtil.performBlocking, and its JSON is built and parsed with the shared Gson instance.
 */
package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.room.util.DBUtil;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CachedConversationRepository implements ConversationRepository {

    public final DictionaryPrefsLocalRepositoryImpl localSource;

    public final StreakDao cacheDao;

    public final SyncManager syncEngine;

    public final Gson gson;

    public CachedConversationRepository(DictionaryPrefsLocalRepositoryImpl local, StreakDao cacheDao, StateDao stateDao, PendingDao pendingDao, SyncManager syncEngine, Gson gson) {
        super();
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(cacheDao, "cacheDao");
        Intrinsics.checkNotNullParameter(stateDao, "stateDao");
        Intrinsics.checkNotNullParameter(pendingDao, "pendingDao");
        Intrinsics.checkNotNullParameter(syncEngine, "syncEngine");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.localSource = local;
        this.cacheDao = cacheDao;
        this.syncEngine = syncEngine;
        this.gson = gson;
    }

    @Override
    public final Single observe() {
        Single source = this.localSource.observe();
        // Each value the local source emits is mapped by a ForwardingHandler of kind 7 that wraps
        // an ActionCallback4 of kind 10 bound to this repository. subscribeOn(io) moves the local
        // read off the subscribing thread.
        ActionCallback4 actionCallback4 = new ActionCallback4(this, 10);
        ForwardingHandler forwardingHandler = new ForwardingHandler(actionCallback4, 7);
        return source.map(forwardingHandler).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable reorder(List order) {
        Intrinsics.checkNotNullParameter(order, "order");
        Completable obs = this.localSource.reorder(order);
        // The new order is written to the cache row as the payload the push sends (the row is keyed by the user id,
        // as the learn settings' cache write does), then pushed through the sync engine.
        Completable cacheWrite = Completable.fromAction(() -> {
            String userId = UserSession.getUserId();
            long now = System.currentTimeMillis();
            // readCachedMap runs inside the action, so the previous row is read only when the
            // chain reaches this step, after the local reorder. It passes null when no row exists
            // or its JSON cannot be parsed.
            Map payload = DictionaryPrefsMapper.buildPrefsPayload(order, userId, readCachedMap(),
                    AppPreferences.getInstance().isFloatDictEnabled(), !AppPreferences.getInstance().isShortDictEnabled());
            DictionaryPrefsCacheEntity entry = new DictionaryPrefsCacheEntity(now, now, userId, this.gson.toJson(payload));
            SyncDatabaseHolder2 holder = (SyncDatabaseHolder2) this.cacheDao;
            // isReadOnly false and inTransaction true make the insert run inside a write
            // transaction.
            DBUtil.performBlocking(holder.database, false, true, connection -> {
                holder.wordDao.insert(connection, entry);
                return null;
            });
        });
        CallableTask2 callableTask2 = new CallableTask2(0, this, order);
        // The steps run strictly one after another: local reorder, then cache write, then the sync
        // call, and an error in any step ends the chain before the next one. Completable.defer
        // delays callableTask2.call() until that step is reached, instead of running it while
        // reorder() builds the chain. observeOn only moves the completion or error signal onto the
        // io scheduler.
        return obs.andThen(cacheWrite).andThen(Completable.defer(() -> (Completable) callableTask2.call())).observeOn(Schedulers.io());
    }


    public final Map readCachedMap() {
        // cacheDao is cast to SyncDatabaseHolder2 to reach its database, so any other StreakDao
        // implementation throws ClassCastException.
        DictionaryPrefsCacheEntity entry = (DictionaryPrefsCacheEntity) DBUtil.performBlocking(((SyncDatabaseHolder2) this.cacheDao).database, true, false, new FunctionDispatcher(23));
        if (entry != null) {
            try {
                // A JSON null parses to null, which fails the instanceof check and ends at the
                // final return null.
                Object parsed = this.gson.fromJson(entry.payloadJson, Map.class);
                if (parsed instanceof Map) {
                    return (Map) parsed;
                }
            } catch (Exception e) {
                // Unparseable cached JSON is treated as no cached map.
            }
        }
        return null;
    }


}
