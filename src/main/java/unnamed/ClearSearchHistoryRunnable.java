/*
 * Action that clears search history on a blocking database call. Kind 0 only clears the
 * search-history DAO's database. Any other kind also removes the "search_history" sync-state row
 * and its pending operations, so nothing stays queued for the cleared data.
 */
package unnamed;

import androidx.room.util.DBUtil;
public final class ClearSearchHistoryRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final SearchCacheRepository owner;

    public ClearSearchHistoryRunnable(SearchCacheRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // MultiFunction(3) is the block handed to Room; the owner's cacheDao must be a
                // SearchHistoryDaoImpl, or the cast throws.
                final MultiFunction multiFunc = new MultiFunction(3);

                // Room's performBlocking runs the block on this database as a write (read-only
                // false) inside a transaction (true).
                DBUtil.performBlocking(((SearchHistoryDaoImpl) this.owner.cacheDao).database, false, true, multiFunc);
                break;
            default:
                SearchCacheRepository repository = this.owner;

                final MultiFunction clearFunc = new MultiFunction(3);

                // The table is cleared first; the sync state and pending operations are dropped
                // only after this call returns without throwing.
                DBUtil.performBlocking(((SearchHistoryDaoImpl) repository.cacheDao).database, false, true, clearFunc);
                ((SyncStateDaoImpl) repository.stateDao).remove("search_history");
                ((PendingOpDaoImpl) repository.pendingDao).removeAll("search_history");
        }
    }
}
