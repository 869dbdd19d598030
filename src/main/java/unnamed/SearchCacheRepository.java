package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.evvotec.englisheveryday.entities.HistoryWord;

/**
 * Search history backed by local DAOs. Write operations subscribe on the IO scheduler and do
 * nothing until subscribed.
 */
public final class SearchCacheRepository implements SearchRepository {

    public final CacheDao2 cacheDao;
    public final StateDao stateDao;
    public final PendingDao pendingDao;
    public final SyncManager syncEngine;

    public SearchCacheRepository(CacheDao2 cacheDao,
                                 StateDao stateDao,
                                 PendingDao pendingDao,
                                 SyncManager syncEngine) {
        this.cacheDao = cacheDao;
        this.stateDao = stateDao;
        this.pendingDao = pendingDao;
        this.syncEngine = syncEngine;
    }

    @Override
    public final Single observeHistory() {
        // Re-emits whenever the cache_search_history table changes.
        FlowableSource source = RoomObservables.createFlowable(((SearchHistoryDaoImpl) cacheDao).database,
                new String[]{"cache_search_history"}, new CacheQueryFunctions(4));
        FlowableSourceWrapper flowable = new FlowableSourceWrapper(source);
        RepositoryFunctions limitFunction = new RepositoryFunctions(this, 7);
        ResultMapper mapper = new ResultMapper(limitFunction, 7);
        return new MappedCall(flowable, mapper, 1);
    }

    @Override
    public final Completable search(String word, String sourceLang, String lookupWord) {
        // The argument order differs between the two actions: word, sourceLang, lookupWord here,
        // versus lookupWord, word, sourceLang below.
        StringArgsAction storeAction = new StringArgsAction(this, word, sourceLang, lookupWord, 3);
        ActionCompletion store = new ActionCompletion(storeAction, 1);
        LookupWordAction lookupAction = new LookupWordAction(2, this, lookupWord, word, sourceLang);
        ActionCompletion lookup = new ActionCompletion(lookupAction, 0);
        // Both actions are combined into one completion on IO.
        return new CompletionMerge(0, store, lookup).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable saveMeaning(String word, String mean) {
        PairArgsAction action = new PairArgsAction(25, this, word, mean);
        return new ActionCompletion(action, 1).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single observeRecent() {
        // Same table query as observeHistory; only the mapping differs.
        FlowableSource source = RoomObservables.createFlowable(((SearchHistoryDaoImpl) cacheDao).database,
                new String[]{"cache_search_history"}, new CacheQueryFunctions(4));
        FlowableSourceWrapper flowable = new FlowableSourceWrapper(source);
        CacheQueryFunctions recentFunction = new CacheQueryFunctions(2);
        ResultMapper mapper = new ResultMapper(recentFunction, 8);
        return new MappedCall(flowable, mapper, 1);
    }

    @Override
    public final Completable deleteHistory(HistoryWord word) {
        HistoryWordAction action = new HistoryWordAction(1, word, this);
        return new ActionCompletion(action, 1).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable clearHistory() {
        RepositoryAction action = new RepositoryAction(this, 0);
        return new ActionCompletion(action, 1).subscribeOn(Schedulers.io());
    }
}
