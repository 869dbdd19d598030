package unnamed;

import com.folioreader.model.HighlightImpl;
import io.reactivex.rxjava3.functions.Action;

/**
 * Writes a highlight for the current user, either as a new record or as a deleted copy of the
 * stored one.
 */
public final class HighlightSaveTask implements Action {
	public final int mode;
	public final HighlightBackendRepo highlightStore;
	public final HighlightImpl highlight;

	public HighlightSaveTask(HighlightBackendRepo highlightStore, HighlightImpl highlight, int mode) {
		this.mode = mode;
		this.highlightStore = highlightStore;
		this.highlight = highlight;
	}

	@Override
	public final void run() {
		int mode = this.mode;
		final HighlightImpl highlight = this.highlight;
		final HighlightBackendRepo highlightStore = this.highlightStore;
		// Mode 0 inserts, and every other mode marks the stored row deleted.
		switch (mode) {
			case 0: {
				// Store the highlight as a new record for the current user
				String userId = UserSession.currentUserId();
				SyncStatusDao syncDao = (SyncStatusDao) highlightStore.syncStatusDao;
				HighlightCacheEntity entity = HighlightMapper.toRecord(highlight, userId, System.currentTimeMillis());
				syncDao.upsert(entity);
				return;
			}
			default: {
				// Mark the existing record, if any, deleted and pending sync, with an updated timestamp
				String userId = UserSession.currentUserId();
				SyncStatusDao syncDao = (SyncStatusDao) highlightStore.syncStatusDao;
				String highlightKey = highlight.getUUID();
				// A null highlight key becomes an empty string, so the id is always composed from
				// two strings.
				String recordId = HighlightMapper.composeHighlightId(userId, highlightKey == null ? "" : highlightKey);
				HighlightCacheEntity cached = syncDao.findByKey(recordId);
				// Nothing is written when no record exists for this id.
				if (cached != null) {
					syncDao.upsert(HighlightCacheEntity.copy(cached, System.currentTimeMillis(), true, 0L, 9215));
				}
				return;
			}
		}
	}
}
