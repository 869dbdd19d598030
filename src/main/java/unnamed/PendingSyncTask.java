/*
 * Queues one pending sync operation. It takes the next sequence number under the generator's lock.
 * It then deletes each row that the PendingSyncOps query returns for the tag, entity id and new
 * id. Finally it inserts a fresh pending row with the map serialized to JSON. The query, each
 * delete and the insert are separate blocking database calls, not one atomic step.
 */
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

    public PendingSyncTask(Object repository, String tag, Object filter, Object transform, Object validator) {
        this.repository = repository;
        this.tag = tag;
        this.filter = filter;
        this.transform = transform;
        this.validator = validator;
    }

    @Override
	public void run() {
		final SyncManager repository = (SyncManager) this.repository;
		final String tag = this.tag;
		final String entityId = (String) this.filter;
		final String op = (String) this.transform;
		// This map is the payload that gson turns into the row's JSON.
		final Map taskId = (Map) this.validator;
		SeqGenerator seqGenerator = repository.seqGenerator;
		long sequence;
		// Incrementing inside the generator's monitor means two tasks running this code at once
		// never get the same number.
		synchronized (seqGenerator) {
			sequence = seqGenerator.sequence + 1;
			seqGenerator.sequence = sequence;
		}
		// The id is made before the query because PendingSyncOps receives it too.
		final String id = IdGenerator.newId();
		for (final PendingOp pendingOp : (List<PendingOp>) DBUtil.performBlocking(((PendingOpDaoImpl) repository.database).db, true, false,
															  new PendingSyncOps(tag, entityId, id, 0))) {
			PendingDao pendingDao = repository.database;
			((PendingOpDaoImpl) pendingDao).deleteById(pendingOp.opId);
		}
		PendingDao pendingDao = repository.database;
		String json = repository.gson.toJson(taskId);
		Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
		// The new row starts with status pending, zero counters and null trailing fields. Its
		// timestamp comes from timeProvider, cast through Number to long.
		PendingOp pendingOp = new PendingOp(id, tag, op, entityId, json,
											((Number) repository.timeProvider.invoke()).longValue(), sequence,
											"pending", 0, 0L, null, null, null, null);
		PendingOpDaoImpl pendingOpDao = (PendingOpDaoImpl) pendingDao;
		// The insert runs as a write inside a transaction.
		DBUtil.performBlocking(pendingOpDao.db, false, true, connection -> {
			pendingOpDao.insertAdapter.insert(connection, pendingOp);
			return null;
		});
	}
}
