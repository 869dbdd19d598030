package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.SeqGenerator;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;

/**
 * Five loosely typed values whose meaning depends on the caller; run casts them as the parts of
 * a queued operation.
 */
public final class PendingSyncTask implements io.reactivex.rxjava3.functions.Action {
    public final Object repository;
    public final String tag;
    public final Object filter;
    public final Object transform;
    public final Object validator;

    public PendingSyncTask(Object obj, String str, Object obj2, Object obj3, Object obj4) {
        this.repository = obj;
        this.tag = str;
        this.filter = obj2;
        this.transform = obj3;
        this.validator = obj4;
    }

    @Override
	public void run() {
		final SyncManager repository = (SyncManager) this.repository;
		final String tag = this.tag;
		final String str = (String) this.filter;
		final String str2 = (String) this.transform;
		final Map taskId = (Map) this.validator;
		SeqGenerator seqGenerator = repository.seqGenerator;
		long j;
		synchronized (seqGenerator) {
			j = seqGenerator.sequence + 1;
			seqGenerator.sequence = j;
		}
		final String id = IdGenerator.newId();
		// Every op the lookup returns is deleted before the new one is inserted.
		for (final PendingOp pendingOp : (List<PendingOp>) DBUtil.performBlocking(((PendingOpDaoImpl) repository.database).db, true, false,
															  new PendingSyncOps(tag, str, id, 0))) {
			PendingDao pendingDao = repository.database;
			((PendingOpDaoImpl) pendingDao).deleteById(pendingOp.opId);
		}
		PendingDao pendingDao = repository.database;
		String json = repository.gson.toJson(taskId);
		Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
		// The new op carries the fresh id, the map as JSON, the current time from timeProvider,
		// the sequence number and status pending.
		PendingOp pendingOp = new PendingOp(id, tag, str2, str, json,
											((Number) repository.timeProvider.invoke()).longValue(), j,
											"pending", 0, 0L, null, null, null, null);
		PendingOpDaoImpl pendingOpDao = (PendingOpDaoImpl) pendingDao;
		DBUtil.performBlocking(pendingOpDao.db, false, true, connection -> {
			pendingOpDao.insertAdapter.insert(connection, pendingOp);
			return null;
		});
	}
}
