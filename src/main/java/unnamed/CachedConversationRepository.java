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

    /**
     * stateDao and pendingDao are checked for null but not kept.
     */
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
        ActionCallback4 actionCallback4 = new ActionCallback4(this, 10);
        ForwardingHandler forwardingHandler = new ForwardingHandler(actionCallback4, 7);
        // subscribeOn moves the local read itself onto the IO scheduler.
        return source.map(forwardingHandler).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable reorder(List order) {
        Intrinsics.checkNotNullParameter(order, "order");
        Completable obs = this.localSource.reorder(order);
        OrderedMapper orderedMapper = new OrderedMapper(26, this, order);
        Flow mapperFlow = new Flow(orderedMapper, 1);
        ChainedObservable orderedList = new ChainedObservable(0, obs, mapperFlow);
        CallableTask2 callableTask2 = new CallableTask2(0, this, order);
        Flow callableFlow = new Flow(callableTask2, 0);
        // observeOn only moves downstream delivery to IO; the thread the upstream is subscribed on
        // stays the caller's.
        return new ChainedObservable(0, orderedList, callableFlow).observeOn(Schedulers.io());
    }


    /**
     * Returns null when there is no entry, when parsing fails, or when the JSON is not an object.
     */
    public final Map readCachedMap() {
        // cacheDao is cast to SyncDatabaseHolder2 to reach its database, so any other StreakDao
        // implementation throws ClassCastException.
        CacheEntry entry = (CacheEntry) DBUtil.performBlocking(((SyncDatabaseHolder2) this.cacheDao).database, true, false, new DaoLambda(23));
        if (entry != null) {
            try {
                Object parsed = this.gson.fromJson(entry.json, Map.class);
                // This also filters out a null result from Gson, such as for a JSON null.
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
