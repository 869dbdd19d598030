/*
 * For any kind but 0, runs as an Rx step over a list of pending operations: it marks them sent,
 * pushes them in one upload request, then sets each op's status from the per-op results. The
 * returned Completable fails with SyncPushFailureException for the first op that came back with an
 * error. Any other upload error puts every op back to pending before it is rethrown. The
 * SyncManager supplies the JSON parser, the database and the API.
 */
package unnamed

import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadOperation
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadRequest
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * kind picks the step: 0 (the manifest step, moved to SyncFlowCases) completes at once, and any
 * other value uploads a list of PendingOp.
 */
class SyncFlow(
    val syncer: SyncManager,
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(result: Any): Any {
        when (kind) {
            // This kind names classes that no file of the tree declares, and no caller builds it: moved to
            // SyncFlowCases, nothing runs here.
            0 -> return Completable.complete()

            else -> {
                // The input must be a list of PendingOp; anything else throws ClassCastException
                // here.
                val pendingOps = result as List<PendingOp>
                if (pendingOps.isEmpty()) return Completable.complete()

                // Maps result entries back to the ops sent, so entries with an unknown or null
                // opId are skipped below.
                val opLookup = pendingOps.associateBy { it.opId }
                val uploadOps = pendingOps.map { devActivity ->
                    UploadOperation(
                        opId = devActivity.opId,
                        category = devActivity.category,
                        op = devActivity.op,
                        payload = @Suppress("UNCHECKED_CAST") (syncer.jsonParser.fromJson(devActivity.payloadJson, Map::class.java) as Map<String, Any>),
                        clientTs = devActivity.clientTs
                    )
                }
                // Runs as soon as invoke is called, before the returned Completable is subscribed;
                // the error handler below reverts these to pending.
                syncer.database.updateOpStatus(pendingOps.map { it.opId }, OpStatus.SENT)
                val upload: Single<ApiResponse<UploadResponse>> = syncer.pullApi.pushSync(UploadRequest(uploadOps))
                val onUploaded: (ApiResponse<UploadResponse>) -> Completable = { uploadResponse ->
                    val data = uploadResponse.data?.results.orEmpty().mapIndexedNotNull { index, entry ->
                        val opId = entry.opId ?: return@mapIndexedNotNull null
                        val op = opLookup[opId] ?: return@mapIndexedNotNull null
                        // An entry without an error counts as success.
                        if (index != 0 && entry.error == null) {
                            syncer.database.updateOpStatus(listOf(opId), "confirmed")
                            return@mapIndexedNotNull null
                        }
                        // Example: ops A, B, C answered as A ok, B duplicate_data, C timeout end
                        // with A confirmed, B failed and C pending, then B with duplicate_data is
                        // raised.
                        val newStatus = when {
                            entry.error == null -> "confirmed"
                            entry.error == "permission denied" -> "failed"
                            entry.error == "permission_denied" -> "failed"
                            entry.error == "user_not_found" -> "failed"
                            entry.error == "duplicate_data" -> "failed"
                            else -> OpStatus.PENDING
                        }
                        syncer.database.updateOpStatus(listOf(opId), newStatus)
                        if (entry.error == null) return@mapIndexedNotNull null
                        Pair(op, entry.error)
                    }.firstOrNull()
                    if (data != null) {
                        // mapIndexedNotNull walks every entry before firstOrNull, so all statuses
                        // are written even when several ops failed; only the first failure is
                        // thrown.
                        throw SyncPushFailureException(data.first, data.second)
                    } else {
                        Completable.complete()
                    }
                }
                val uploadCompletion = upload.flatMapCompletable(onUploaded)
                val onUploadFailed: (Throwable) -> Completable = { throwable ->
                    if (throwable is SyncPushFailureException) throw throwable
                    else {
                        // Reached for network or other non-push errors: every op of this batch
                        // returns to pending.
                        syncer.database.updateOpStatus(pendingOps.map { it.opId }, OpStatus.PENDING)
                        throw throwable
                    }
                }
                return uploadCompletion.onErrorResumeNext(onUploadFailed)
            }
        }
    }
}
