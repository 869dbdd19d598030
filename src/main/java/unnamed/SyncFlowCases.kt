package unnamed

import timber.log.Timber
import android.content.SharedPreferences
import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse
import io.reactivex.rxjava3.core.Completable

/** Kind 0 of [SyncFlow], the manifest step, whose pull-progress and sync-repository classes no file of the tree declares (another version of the app), moved out whole; no caller builds this kind. */
internal object SyncFlowCases {
    internal fun SyncFlow.syncFlowCase0(result: Any): Any? {
                val response = result as ApiResponse<*>
                @Suppress("UNCHECKED_CAST")
                val data = AppUtils5.unwrapSyncResponse(response) as Map<String, Any?>

                // Read pack_content from response
                val packContent = (data["pack_content"] as? Number)?.toLong() ?: 0L
                // A missing or non-numeric pack_content stores 0.
                syncer.lastSyncTime = packContent

                // Read pack_changed
                syncer.pendingChanges = (data["pack_changed"] as? List<*>)?.filterIsInstance<String>()

                // === Stale Entry Detection ===
                val enabledPacks: Set<String> = syncer.logger()

                // Every numeric entry of the response becomes a pack id with its watermark, and
                // non-numeric values are dropped.
                val manifestWm: Map<String, Long> = data
                    .mapNotNull { (key, value) -> (value as? Number)?.toLong()?.let { key to it } }
                    .toMap()

                // Used only by the log line below.
                val localWm = manifestWm.keys.associateWith { key ->
                    (syncer.localStore as SyncStateDaoImpl).findIdByKey(key)
                }

                Timber.Forest.tag("SYNC_DEBUG")
                Timber.Forest.d("📥 manifest(wm)=$manifestWm | enabled=$enabledPacks | localWm=$localWm")

                // A pack needs a pull only if its manifest watermark exceeds the local one (a
                // missing local counts as 0), it has sync state, and it is enabled.
                val changedCategories: Map<String, Long> = manifestWm.filter { (categoryId, manifestVersion) ->
                    val localVersion = (syncer.localStore as SyncStateDaoImpl).findIdByKey(categoryId) ?: 0L
                    manifestVersion > localVersion &&
                            syncer.syncStore.findState(categoryId) != null &&
                            enabledPacks.contains(categoryId)
                }

                Timber.Forest.tag("SYNC_DEBUG")
                Timber.Forest.d("🔎 changed (cần pull)=${changedCategories.keys} (localWm: ${changedCategories.keys.associateWith { k -> (syncer.localStore as SyncStateDaoImpl).findIdByKey(k) }})")

                // Enabled packs in the manifest: clear the pending flag; unchanged ones also drop entry and timestamp
                for (packId in manifestWm.keys) {
                    if (syncer.syncStore.findState(packId) != null && enabledPacks.contains(packId)) {
                        syncer.repository.clearPendingFlag(packId)
                        if (!changedCategories.containsKey(packId)) {
                            syncer.repository.removeEntry(packId)
                            syncer.repository.removeTimestamp(packId)
                        }
                    }
                }

                // Clean up enabled packs that are no longer in the manifest
                for (packId in enabledPacks) {
                    if (syncer.syncStore.findState(packId) != null &&
                        !manifestWm.containsKey(packId)
                    ) {
                        syncer.repository.clearPendingFlag(packId)
                        syncer.repository.removeEntry(packId)
                        syncer.repository.removeTimestamp(packId)
                    }
                }

                // The cleanup loops above run even when nothing changed, so this early return
                // still leaves flags and entries updated.
                if (changedCategories.isEmpty()) {
                    return Completable.complete()
                }
                // minSince: cat con fetch sớm nhất → mọi cat khác lấy dư
                var minSince = changedCategories.keys.minOf {
                    (syncer.localStore as SyncStateDaoImpl).findIdByKey(it) ?: 0L
                }

                // Nếu có progress cũ cho cùng "since" + cùng set cat → drain tiếp từ cursor lưu.
                // Guard: nếu manifest cat/since đổi → cursor không đồng nghĩa → bỏ qua resume, về chế độ thường.
                // Saved progress has the form "cats\u0001since\u0001cursor"
                val savedProgress = (AppPreferences.instance.preferences as SharedPreferences)
                    .getString("sync_pull_progress", null)
                // A malformed value (not three parts, empty cats or cursor, or non-numeric since)
                // gives null, so the pull starts fresh.
                val progress = savedProgress?.split("\u0001")?.let { parts ->
                    if (parts.size == 3 && parts[0].isNotEmpty() && parts[2].isNotEmpty()) {
                        parts[1].toLongOrNull()?.let { since -> SyncPullProgress(since, parts[0], parts[2]) }
                    } else {
                        null
                    }
                }
                // Categories are compared as sets, so order and duplicates in the saved list don't
                // block a resume.
                val canResume = progress != null &&
                        progress.since == minSince &&
                        progress.categoriesCsv.split(",").toSet() == changedCategories.keys.toList().toSet()

                if (canResume) {
                    Timber.Forest.tag("SYNC_DEBUG")
                    Timber.Forest.d("↩️ resume drain từ cursor đã lưu (cats=${progress!!.categoriesCsv}, since=$minSince)")
                    // A resume keeps the saved category order and cursor, not the manifest's
                    // order.
                    return syncer.pullChanges(progress.categoriesCsv.split(","), minSince, progress.cursor)

                }

                // Bắt đầu sync mới → xoá progress cũ + reset processedCount về 0 (nếu còn)
                AppPreferences.instance.setSyncPullProgress(null)
                val progressState = syncer.repository.progressState
                val processedCount = progressState.v()
                // The counter is written only when absent or non-zero, so an existing 0 is left
                // alone.
                if (processedCount == null || processedCount != 0) {
                    progressState.b(0)
                }
                // Example: local watermarks A=100 and B=250 give since=100, so B is fetched again
                // from 100. A null cursor means there is no saved position.
                return syncer.pullChanges(changedCategories.keys.toList(), minSince, null)
    }
}
