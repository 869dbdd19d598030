package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.folioreader.model.HighlightImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * The highlight source used while sync is on: each change is written to the cache_highlight rows
 * first (HighlightSaveTask), then queued as a "highlights" push (HighlightSyncTask).
 */
public final class HighlightBackendRepo implements HighlightAnchorFactory {
    public final WordCacheDao syncStatusDao;
    public final StateDao syncStateDao;
    public final PendingDao pendingOpDao;
    public final SyncManager syncEngine;

    public HighlightBackendRepo(WordCacheDao cacheDao, StateDao stateDao, PendingDao pendingDao, SyncManager syncEngine) {
        Intrinsics.checkNotNullParameter(cacheDao, "cacheDao");
        Intrinsics.checkNotNullParameter(stateDao, "stateDao");
        Intrinsics.checkNotNullParameter(pendingDao, "pendingDao");
        Intrinsics.checkNotNullParameter(syncEngine, "syncEngine");
        this.syncStatusDao = cacheDao;
        this.syncStateDao = stateDao;
        this.pendingOpDao = pendingDao;
        this.syncEngine = syncEngine;
    }

    /** Saves the highlight (mode/action 0). */
    @Override
    public final Completable createHighlightAnchor(HighlightImpl highlight) {
        return write(highlight, 0);
    }

    /** Deletes the highlight (any other mode/action): the row is marked deleted, then the delete is pushed. */
    @Override
    public final Completable createNoteAnchor(HighlightImpl highlight) {
        return write(highlight, 1);
    }

    private Completable write(HighlightImpl highlight, int mode) {
        Intrinsics.checkNotNullParameter(highlight, "highlight");
        return Completable.fromAction(new HighlightSaveTask(this, highlight, mode))
                .andThen(Completable.defer(() -> (Completable) new HighlightSyncTask(this, highlight, mode).call()))
                .subscribeOn(Schedulers.io());
    }
}
