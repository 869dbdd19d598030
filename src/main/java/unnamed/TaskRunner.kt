package unnamed

import timber.log.Timber

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadResult
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Shared callback holder for several listeners; [run] picks its branch from [kind].
 */
class TaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : ObservableOnSubscribe<ContentElement>, Runnable, OnCompleteListener<Any?> {

    /**
     * The request goes to baseUrl + v1/ai-tutor/freetalk/sessions/{sessionId}/turns?stream=1 as a
     * multipart form with the WAV bytes.
     */
    override fun subscribe(emitter: ObservableEmitter<ContentElement>) {
        val streamAiTutorService = first as FreeTalkClient
        val sessionId = second as String
        val clientTurnId = third as String
        val wavBytes = fourth as ByteArray
        val client: OkHttpClient = streamAiTutorService.httpClient
        val url: HttpUrl =
            streamAiTutorService.baseUrl
                .newBuilder()
                .addPathSegments("v1/ai-tutor/freetalk/".trimEnd('/'))
                .addPathSegment("sessions")
                .addPathSegment(sessionId)
                .addPathSegment("turns")
                .addQueryParameter("stream", "1")
                .build()

        val requestBody =
            MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("clientTurnId", clientTurnId)
                .addFormDataPart(
                    "audio",
                    "turn.wav",
                    wavBytes.toRequestBody(FreeTalkClient.AUDIO_WAV),
                )
                .build()
        val call: Call =
            client.newCall(
                Request
                    .Builder()
                    .url(url)
                    .header("Accept", "application/x-ndjson, application/json")
                    .post(requestBody)
                    .build(),
            )
        // Cancel the HTTP call once the subscriber goes away.
        emitter.setCancellable(call::cancel)

        // The response is closed after reading even when parsing throws. Any failure, including
        // cancellation, reaches the emitter as an error.
        try {
            call.execute().use { response ->
                FreeTalkClient.emitStreamEvents(response, emitter)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Kind 5 (word loading over classes that no file of the tree declares; its one builder passes
     * another loader) moved to TaskRunnerCases: nothing runs here.
     */
    override fun onComplete(task: Task<Any?>) {
    }

    override fun run() {
        when (kind) {
            // This kind names classes that no file of the tree declares, and no caller builds it: moved to
            // TaskRunnerCases, nothing runs here.
            3 -> {}
            else -> {
                val response = first as UploadResponse
                val flusher = second as SyncManager
                val pendingById = third as LinkedHashMap<String, PendingOp>
                val failedCategories = fourth as HashSet<String>
                val lock = SaveWordQuota
                val vocabWordIds = ArrayList<String>()
                val quotaRejectedNewWordIds = ArrayList<String>()
                val iterator: Iterator<UploadResult> = response.results.iterator()
                var quotaData: Map<String, Any?>? = null
                while (iterator.hasNext()) {
                    val result = iterator.next()
                    val pending = pendingById[result.opId]
                    if (pending != null && pending.category == "vocab_words") {
                        // This collects every vocab word result, whatever its status.
                        // Quota-rejected new words are therefore also cleared from the pending set
                        // below.
                        vocabWordIds.add(pending.entityId)
                    }
                    if (pending != null) {
                        val category = pending.category
                        val op = pending.op
                        val status = result.status
                        val code = result.code
                        // Quota rejection (code 43) of a word save/create.
                        if (
                            status == "rejected" && code != null && code.toInt() == 43 &&
                            category == "vocab_words" && (op == "save" || op == "create")
                        ) {
                            val entityId = pending.entityId
                            // Reads of the pending set and the rewrite below are serialized on
                            // SaveWordQuota.
                            val isPendingNewWord =
                                synchronized(lock) {
                                    // An empty id is never treated as a pending new word.
                                    if (entityId.length > 0) {
                                        val context: Context? = App.appContext
                                        val sharedPreferences: SharedPreferences? =
                                            context?.getSharedPreferences("save_word_quota", 0)
                                        val pendingNewWordIds =
                                            sharedPreferences?.getStringSet("pending_new_word_ids", emptySet())
                                                ?: emptySet()
                                        pendingNewWordIds.contains(entityId)
                                    } else {
                                        false
                                    }
                                }
                            if (isPendingNewWord) {
                                quotaRejectedNewWordIds.add(pending.entityId)
                                val data = result.data
                                if (data != null) {
                                    // When several rejections carry data, the last non-null one is
                                    // passed to the UI.
                                    quotaData = data
                                }
                                val applier = flusher.syncStore.findByCategory(pending.category)
                                if (applier != null) {
                                    applier.handler?.invoke("delete", mapOf("id" to pending.entityId))
                                }
                                (flusher.database as PendingOpDaoImpl).deleteById(result.opId)
                                // A rejected new word is deleted locally and its op dropped, so it
                                // is counted neither as applied nor as failed.
                                continue
                            }
                            // A quota-rejected word that is not pending as new keeps its local
                            // row. It falls through to the failure branch below, so its op is
                            // removed and its category recorded as failed.
                            val log = Timber.Forest
                            log.tag("VOCAB_WRITE")
                            log.w(
                                "saveWord quota rejected non-new word op %s id=%s \u2014 kept local row",
                                result.opId,
                                pending.entityId,
                            )
                        }
                    }
                    if (result.status == "applied") {
                        // Every opId in the results must be present in pendingById, or this
                        // throws.
                        val appliedPending = pendingById[result.opId]!!
                        // Every applied op other than delete is replayed locally as an upsert.
                        val applyOp = if (appliedPending.op == "delete") "delete" else "upsert"
                        // Without a server payload, the applier receives only the id.
                        val payload = result.payload ?: mapOf("id" to appliedPending.entityId)
                        val log = Timber.Forest
                        log.tag("VOCAB_WRITE")
                        log.d(
                            "flush applied cat=%s pendingOp=%s applyOp=%s entityId=%s payload=%s",
                            appliedPending.category,
                            appliedPending.op,
                            applyOp,
                            appliedPending.entityId,
                            flusher.gson.toJson(payload),
                        )
                        val applier = flusher.syncStore.findByCategory(appliedPending.category)
                        if (applier != null) {
                            applier.handler?.invoke(applyOp, payload)
                        }
                        (flusher.database as PendingOpDaoImpl).deleteById(result.opId)
                    } else {
                        val failedCategory = pendingById[result.opId]!!.category
                        val log = Timber.Forest
                        log.tag("VOCAB_WRITE")
                        log.d(
                            "flush %s cat=%s status=%s error=%s payload=%s",
                            result.status,
                            failedCategory,
                            result.status,
                            result.error,
                            flusher.gson.toJson(result.payload),
                        )
                        val failedOp = pendingById[result.opId]!!.op
                        val status = result.status
                        val error = result.error
                        // Report each distinct category/op/error combination only once.
                        val dedupeKey = "$failedCategory|$failedOp|$error"
                        // reportedErrors keeps each combination, so a repeat of the same failure
                        // is logged once per flusher rather than once per flush.
                        if (flusher.reportedErrors.add(dedupeKey)) {
                            val message = "sync rejected: $failedCategory/$failedOp status=$status error=$error"
                            log.e(
                                RuntimeException(message),
                                "sync op bị từ chối: %s/%s status=%s error=%s",
                                failedCategory,
                                failedOp,
                                status,
                                error,
                            )
                        }
                        // The caller reads failedCategories after this runs.
                        failedCategories.add(failedCategory)
                        (flusher.database as PendingOpDaoImpl).deleteById(result.opId)
                    }
                }

                val nonEmptyVocabWordIds = vocabWordIds.filter { it.length > 0 }
                synchronized(lock) {
                    val context: Context? = App.appContext
                    val sharedPreferences: SharedPreferences? =
                        context?.getSharedPreferences("save_word_quota", 0)
                    if (sharedPreferences != null && !nonEmptyVocabWordIds.isEmpty()) {
                        val pendingNewWordIds: Set<String> =
                            sharedPreferences.getStringSet("pending_new_word_ids", emptySet())
                                ?: emptySet()
                        // Rewrite the stored set only when a synced word is still marked as pending.
                        if (nonEmptyVocabWordIds.any { pendingNewWordIds.contains(it) }) {
                            val editor = sharedPreferences.edit()
                            // The stored set is replaced with a new HashSet, because the set
                            // returned by getStringSet must not be modified in place.
                            val remaining = pendingNewWordIds - nonEmptyVocabWordIds.toSet()
                            editor.putStringSet("pending_new_word_ids", HashSet(remaining)).apply()
                        }
                    }
                }

                if (!quotaRejectedNewWordIds.isEmpty()) {
                    val mainLooper = Looper.getMainLooper()
                    // The UI action runs on the main thread with the rejected ids.
                    Handler(mainLooper).post(UiAction(26, quotaRejectedNewWordIds, quotaData))
                }
            }
        }
    }
}
