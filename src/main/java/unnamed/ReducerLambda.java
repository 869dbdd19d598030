/*
 * Applies one synced change, given as an operation string and a payload map, to a local cache and
 * reports whether it took effect. Kind 1 works on highlight rows through a SyncStatusDao and
 * mirrors each change into the FolioReader highlight table. Every other kind treats the owner as a
 * CacheDao2 for search-history rows. Any operation other than delete is an upsert guarded by
 * timestamps, which returns FALSE when the change is stale or does not parse; deletes always
 * return TRUE.
 */
package unnamed;

import timber.log.Timber;
import androidx.room.util.DBUtil;
import com.folioreader.model.HighlightImpl;
import com.folioreader.model.sqlite.DbAdapter;
import com.folioreader.model.sqlite.HighlightTable;
import com.evvotec.englisheveryday.App;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReducerLambda implements Function2 {
    public final int kind;
    public final Object owner;

    /**
     * Fixes kind 1 with the DAO as owner; the tracker argument is not stored.
     */
    public ReducerLambda(SyncStatusDao dao, AppEventTracker tracker) {
        this.kind = 1;
        this.owner = dao;
    }

    public ReducerLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String camelCaseId;
        String highlightId;
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to ReducerLambdaCases.
            case 1:
                SyncStatusDao highlightDao = (SyncStatusDao) this.owner;
                String op = (String) first;
                Map map = (Map) second;
                Intrinsics.checkNotNullParameter(op, "op");
                Intrinsics.checkNotNullParameter(map, "p");
                // Every op other than delete is handled as an insert or update.
                if (!op.equals("delete")) {
                    SyncStatusDao daoImpl = highlightDao;
                    HighlightCacheEntity existing = daoImpl.findByKey(AppEventTracker.getIdFromMap(map));
                    HighlightCacheEntity incoming = HighlightMapper.parseHighlight(map);
                    // Last write wins: the incoming highlight is applied only if it parsed and
                    // either no local row exists or its updatedAt is strictly newer. Equal
                    // timestamps, such as 100 against 100, return FALSE.
                    if (incoming != null && (existing == null || AppEventTracker.getUpdatedAt(map) > existing.getUpdatedAt())) {
                        // The local row is written before the FolioReader mirror, so a later
                        // mirror failure leaves the cache updated.
                        daoImpl.upsert(HighlightCacheEntity.copy(incoming, 0L, false, System.currentTimeMillis(), 8191));
                        HighlightImpl impl = HighlightMapper.toHighlight(incoming);
                        if (impl != null) {
                            Object result;
                            // Errors from the FolioReader save are caught and wrapped, then only
                            // logged; the method still returns TRUE.
                            try {
                                DbAdapter.initialize(App.instance);
                                HighlightTable.saveHighlight(impl);
                                result = kotlin.Unit.INSTANCE;
                            } catch (Throwable failure) {
                                result = AppUtils5.wrapFailure(failure);
                            }
                            Throwable exceptionOrNull = SuccessOrFailure.exceptionOrNull(result);
                            if (exceptionOrNull != null) {
                                Timber.Forest logger = Timber.Forest;
                                logger.tag("SYNC_DEBUG");
                                logger.d(exceptionOrNull, "bridge folio save failed hid=" + incoming.getHighlightId());
                            }
                        } else {
                            // A highlight that cannot be converted is only logged with its ids and
                            // is not mirrored; the cache write above still stands.
                            Timber.Forest skipLogger = Timber.Forest;
                            skipLogger.tag("SYNC_DEBUG");
                            skipLogger.d("skip bridge FolioReader (kh\u00f4ng render): highlight thi\u1ebfu rangy \u2014 iOS/legacy, cross-render ch\u01b0a h\u1ed7 tr\u1ee3. hid=%s bookId=%s", incoming.getHighlightId(), incoming.getBookId());
                        }
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                } else {
                    // Deletes the local row by the payload id in a blocking writable transaction
                    // before touching FolioReader.
                    DBUtil.performBlocking(highlightDao.database, false, true, new DatabaseQueryFunction(AppEventTracker.getIdFromMap(map), 7));
                    // The FolioReader id comes from highlightId, or from highlight_id when the
                    // first key is missing or not a String. With neither key, only the local row
                    // is deleted.
                    Object camelCaseValue = map.get("highlightId");
                    if (camelCaseValue instanceof String) {
                        camelCaseId = (String) camelCaseValue;
                    } else {
                        camelCaseId = null;
                    }
                    if (camelCaseId == null) {
                        Object snakeCaseValue = map.get("highlight_id");
                        if (snakeCaseValue instanceof String) {
                            highlightId = (String) snakeCaseValue;
                        } else {
                            highlightId = null;
                        }
                    } else {
                        highlightId = camelCaseId;
                    }
                    if (highlightId != null) {
                        // Failures here are wrapped and discarded, so a delete always reports
                        // TRUE.
                        try {
                            DbAdapter.initialize(App.instance);
                            HighlightTable.deleteHighlight(highlightId);
                        } catch (Throwable failure) {
                            AppUtils5.wrapFailure(failure);
                        }
                    }
                    return Boolean.TRUE;
                }
            default:
                CacheDao2 historyDao = (CacheDao2) this.owner;
                String historyOp = (String) first;
                Map historyMap = (Map) second;
                Intrinsics.checkNotNullParameter(historyOp, "op");
                Intrinsics.checkNotNullParameter(historyMap, "p");
                if (!historyOp.equals("delete")) {
                    SearchHistoryDaoImpl cacheDao = (SearchHistoryDaoImpl) historyDao;
                    SearchHistoryCacheEntity existingEntry = cacheDao.findByKey(AppEventTracker.getIdFromMap(historyMap));
                    SearchHistoryCacheEntity incomingEntry = SearchHistoryUtil.parseSearchHistory(historyMap);
                    // The change is skipped when the entry does not parse, or when the remote
                    // updatedAt is not newer than the local lastSyncedAt (500 against 500 is
                    // skipped). The comparison uses lastSyncedAt, not the local updatedAt.
                    if (incomingEntry == null || (existingEntry != null && AppEventTracker.getUpdatedAt(historyMap) <= existingEntry.getLastSyncedAt())) {
                        return Boolean.FALSE;
                    }
                    // The stored entry has lastSyncedAt set to now in a blocking writable
                    // transaction, so a repeat whose updatedAt is not after that time is skipped
                    // by the check above.
                    DBUtil.performBlocking(cacheDao.database, false, true, new SwitchLambda3(11, cacheDao, SearchHistoryCacheEntity.withLastSyncedAt(incomingEntry, System.currentTimeMillis())));
                } else {
                    // Deletes the search-history row by payload id, also in a blocking writable
                    // transaction.
                    DBUtil.performBlocking(((SearchHistoryDaoImpl) historyDao).database, false, true, new CacheDaoOperation(AppEventTracker.getIdFromMap(historyMap), 3));
                }
                return Boolean.TRUE;
        }
    }
}
