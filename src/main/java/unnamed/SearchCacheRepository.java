/*
 * Keeps search history in a Room cache and sends new searches to a sync engine. The two reads run
 * their query through DBUtil.performBlocking when subscribed, and they differ only in how the rows
 * are mapped. Every write runs as a blocking transaction inside a Completable subscribed on the io
 * scheduler. search writes to the cache and creates a sync push under the same hashed key, and it
 * completes only when both are done.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.room.util.DBUtil;

import com.evvotec.englisheveryday.entities.HistoryWord;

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
        // The cache_search_history rows, newest first, as the history screen's HistoryWord items.
        return Single.fromCallable(() -> DBUtil.performBlocking(((SearchHistoryDaoImpl) cacheDao).database, true, false, new MultiFunction(4)))
                .map(new ResultMapper(new LambdaDispatcher(this, 7), 7));
    }

    @Override
    public final Completable search(String word, String sourceLang, String lookupWord) {
        // The row goes into the cache and, under the same key, to the sync engine; a phrase (a space
        // in the word) is not a free-dictionary word, as the local history's is_word.
        String userId = UserSession.currentUserId() == null ? "" : UserSession.currentUserId();
        // The same user id and word give the same key, so repeating a search goes under the same
        // key. A signed-out user is hashed with an empty id.
        String key = SearchHistoryUtil.hashedKey(userId, word);
        // One timestamp is used for both the cached row's times and the sync payload, so they
        // match.
        long now = System.currentTimeMillis();
        // "  apple " trimmed has no space, so isWord is true and the entity gets 0. "look up"
        // contains a space and gets 1.
        boolean isWord = !word.trim().contains(" ");
        SearchHistoryCacheEntity entry = new SearchHistoryCacheEntity(key, word.trim(), null, sourceLang, lookupWord, isWord ? 0 : 1, now, now, 0L);
        // performBlocking is called with read-only false and in-transaction true, so this is a
        // single write transaction.
        Completable store = Completable.fromAction(() -> DBUtil.performBlocking(((SearchHistoryDaoImpl) cacheDao).database, false, true, new SwitchLambda3(11, cacheDao, entry)));
        Completable push = syncEngine.createPushPullTask("search_history", "save", key, SearchHistoryUtil.buildSearchHistory(userId, word, sourceLang, lookupWord, null, isWord, now));
        // mergeArray runs both writes at once. An error from either one ends the whole Completable
        // with that error.
        return Completable.mergeArray(store, push).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable saveMeaning(String word, String mean) {
        // The meaning is stored against the trimmed word.
        return Completable.fromAction(() -> DBUtil.performBlocking(((SearchHistoryDaoImpl) cacheDao).database, false, true,
                new CacheWriteTransaction(mean, word.trim(), 0))).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single observeRecent() {
        // No scheduler is set here, so the query runs on whichever thread subscribes.
        return Single.fromCallable(() -> DBUtil.performBlocking(((SearchHistoryDaoImpl) cacheDao).database, true, false, new MultiFunction(4)))
                .map(new ResultMapper(new MultiFunction(2), 8));
    }

    @Override
    public final Completable deleteHistory(HistoryWord word) {
        // A history entry with no word deletes nothing.
        return Completable.fromAction(() -> {
            if (word.getWord() != null) {
                DBUtil.performBlocking(((SearchHistoryDaoImpl) cacheDao).database, false, true, new CacheDaoOperation(word.getWord(), 1));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public final Completable clearHistory() {
        // The clearing itself is done by ClearSearchHistoryRunnable.
        return Completable.fromAction(new ClearSearchHistoryRunnable(this, 0)).subscribeOn(Schedulers.io());
    }
}
