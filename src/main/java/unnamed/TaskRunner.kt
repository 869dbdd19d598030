package unnamed

import timber.log.Timber
import org.greenrobot.eventbus.EventBus

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Timestamp
import com.google.protobuf.MessageLite
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadResult
import com.evvotec.englisheveryday.entities.Word
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Shared callback holder for several listeners; [run] picks its branch from [kind].
 */
class TaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : TrackInfoFactory, EmitterSource, ResultSupplier, BackgroundTask, OnCompleteListener<Any?>,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.d.c, com.applovin.impl.w2.a,
    com.applovin.impl.d.b {

    override fun a(activity: Activity) {
        // Each override casts the four fields in the order they were passed to the constructor. A
        // mismatch throws ClassCastException, while null passes the nullable casts.
        val descriptor = first as com.applovin.impl.v2?
        val container = second as com.applovin.impl.n?
        val options = third as com.applovin.impl.o?
        val sdk = fourth as com.applovin.impl.sdk.l?
        val debuggerActivity = activity as MaxDebuggerAdUnitDetailActivity
        com.applovin.impl.l.b(descriptor, container, options, sdk, debuggerActivity)
    }

    override fun a(result: com.applovin.impl.n2?, recordGenerator: com.applovin.impl.v2?) {
        val owner = first as com.applovin.impl.l?
        val sdk = second as com.applovin.impl.sdk.l?
        val container = third as com.applovin.impl.n?
        val options = fourth as com.applovin.impl.o?
        com.applovin.impl.l.d(owner, sdk, container, options, result, recordGenerator)
    }

    override fun a(adResult: com.applovin.impl.sdk.ad.b?, event: String?) {
        val tracker = first as com.applovin.impl.sdk.e?
        val trackerListener = second as com.applovin.impl.sdk.e.a?
        val eventListener = third as com.applovin.impl.sdk.d.a?
        val adObject = fourth as com.applovin.impl.u?
        com.applovin.impl.sdk.e.a(tracker, trackerListener, eventListener, adObject, adResult, event)
    }

    override fun create(
        rendererIndex: Int,
        groups: TrackGroup,
        tracks: IntArray,
    ): ImmutableItems {
        val trackSelectorField = first as VideoSelectionParameters
        val label = second as String?
        val tracksField = third as IntArray
        val viewportSizeField = fourth as Point?
        val tracksIndex = tracksField[rendererIndex]
        val maxWidth = viewportSizeField?.x ?: trackSelectorField.viewportWidth
        val maxHeight = viewportSizeField?.y ?: trackSelectorField.viewportHeight
        val orientationMayChange = trackSelectorField.viewportOrientationMayChange

        val maxVideoPixelsToRetainForViewport: Int
        // Int.MAX_VALUE on either axis means no viewport limit, so every track is later marked as
        // within constraints.
        if (maxWidth != Int.MAX_VALUE && maxHeight != Int.MAX_VALUE) {
            // If no track reaches 98% of its fitted size, this stays Int.MAX_VALUE and the check
            // below lets every track through, including ones of unknown size.
            var retainedPixels = Int.MAX_VALUE
            for (groupIndex in 0 until groups.length) {
                val group = groups.formats[groupIndex]
                val groupWidth = group.u
                val groupHeight = group.v
                // Tracks with unknown or zero size cannot be fitted and never set the limit.
                if (groupWidth > 0 && groupHeight > 0) {
                    // Swap the viewport axes when track and viewport orientations differ.
                    val (viewportWidth, viewportHeight) = if (
                        orientationMayChange &&
                        ((groupWidth > groupHeight) != (maxWidth > maxHeight))
                    ) {
                        // With orientationMayChange, a portrait 720x1280 track against a 1920x1080
                        // viewport is fitted into 1080x1920.
                        Pair(maxHeight, maxWidth)
                    } else {
                        Pair(maxWidth, maxHeight)
                    }
                    // Cross-multiplying compares aspect ratios without division. For a 1280x720
                    // track in 1920x1080, both products are 1382400, so the fitted size is
                    // 1920x1080.
                    val scaledWidth = groupWidth * viewportHeight
                    val scaledHeight = groupHeight * viewportWidth
                    val maxVideoSize = if (scaledWidth >= scaledHeight) {
                        Point(viewportWidth, MediaMath.ceilDivide(scaledHeight, groupWidth))
                    } else {
                        Point(MediaMath.ceilDivide(scaledWidth, groupHeight), viewportHeight)
                    }
                    val currentWidth = group.u
                    val groupPixels = currentWidth * groupHeight
                    // The limit becomes the smallest track that nearly fills the fitted size. In a
                    // 1920x1080 viewport, 1280x720 fails (1280 < 1881), while 1920x1080 passes and
                    // sets the limit to 2073600 pixels.
                    if (
                        currentWidth >= (maxVideoSize.x * 0.98f).toInt() &&
                        groupHeight >= (maxVideoSize.y * 0.98f).toInt() &&
                        groupPixels < retainedPixels
                    ) {
                        retainedPixels = groupPixels
                    }
                }
            }
            maxVideoPixelsToRetainForViewport = retainedPixels
        } else {
            maxVideoPixelsToRetainForViewport = Int.MAX_VALUE
        }

        val builder = ItemLists.builder()
        for (groupIndex in 0 until groups.length) {
            val group = groups.formats[groupIndex]
            val width = group.u
            // -1 marks an unknown dimension. Such tracks pass only when there is no limit.
            val pixelCount = if (width != -1 && group.v != -1) width * group.v else -1
            val isWithinMaxConstraints =
                maxVideoPixelsToRetainForViewport == Int.MAX_VALUE ||
                    (pixelCount != -1 && pixelCount <= maxVideoPixelsToRetainForViewport)
            builder.add(
                VideoTrackInfo(
                    rendererIndex,
                    groups,
                    groupIndex,
                    trackSelectorField,
                    tracks[groupIndex],
                    label,
                    tracksIndex,
                    isWithinMaxConstraints,
                ),
            )
        }
        return builder.build()
    }

    /**
     * The request goes to baseUrl + v1/ai-tutor/freetalk/sessions/{sessionId}/turns?stream=1 as a
     * multipart form with the WAV bytes.
     */
    override fun subscribe(emitter: StreamEmitter) {
        val streamAiTutorService = first as AiTutorStreamService
        val sessionId = second as String
        val clientTurnId = third as String
        val wavBytes = fourth as ByteArray
        val client: OkHttpClient = streamAiTutorService.client
        val url: HttpUrl =
            streamAiTutorService.baseUrl
                .newBuilder()
                .addPathSegments(StringHelpers.stripTrailing("v1/ai-tutor/freetalk/", '/'))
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
                    wavBytes.toRequestBody(AiTutorStreamService.AUDIO_MEDIA_TYPE),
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
        EmitterSupport.setCancellable(emitter, CancellableAction(CallCanceller(call, 0)))

        // The response is closed after reading even when parsing throws. Any failure, including
        // cancellation, reaches the emitter as an error.
        try {
            (streamAiTutorService.execute.invoke(call) as Response).use { response ->
                AiTutorStreamService.readTurnStream(response, emitter)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    override fun get(): Any {
        val localStore = first as LocalDocumentStore
        val documentKeys = second as HashSet<DocumentKey>
        val mutations = third as List<Mutation>
        val localWriteTime = fourth as Timestamp
        val documents = localStore.remoteDocuments.getAll(documentKeys)
        // Keys whose stored document does not exist. Their mask is cleared below so the overlay is
        // computed without a field mask.
        val docsWithoutRemoteVersion = HashSet<DocumentKey>()
        for (entry in documents.entries) {
            if (!(entry.value as MutableDocument).exists()) {
                docsWithoutRemoteVersion.add(entry.key as DocumentKey)
            }
        }
        val localDocuments = localStore.localDocuments
        val overlays = HashMap<Any, Any>()
        localDocuments.populateOverlays(overlays, documents.keys)
        val views = localDocuments.computeViews(documents, overlays, HashSet())

        // Base mutations capture the current values that field transforms build upon.
        val baseMutations = ArrayList<Mutation>()
        // A patch is added only when at least one transform yields a base value.
        // Preconditions.exists(true) limits it to documents that exist.
        for (mutation in mutations) {
            val document = (views[mutation.key] as DocumentView).document
            var baseObject: ObjectValue? = null
            for (transform in mutation.fieldTransforms as List<FieldTransform>) {
                val fieldPath = transform.fieldPath
                val existingValue = document.data.get(fieldPath)
                val baseValue = transform.operation.computeBaseValue(existingValue)
                if (baseValue != null) {
                    if (baseObject == null) {
                        baseObject = ObjectValue()
                    }
                    baseObject.set(transform.fieldPath, baseValue)
                }
            }
            if (baseObject != null) {
                baseMutations.add(
                    PatchMutation(
                        mutation.key,
                        baseObject,
                        ObjectValue.extractFieldMask(baseObject.toValue().mapValue()),
                        Preconditions.exists(true),
                    ),
                )
            }
        }

        val mutationQueue = localStore.mutationQueue
        // The batch id is reserved by incrementing the counter before anything is written.
        val batchId = mutationQueue.nextBatchId
        mutationQueue.nextBatchId = batchId + 1
        val batch = MutationBatch(batchId, localWriteTime, baseMutations, mutations)
        val serializer = mutationQueue.serializer as LocalSerializer
        val builder = WriteBatchProto.newBuilder()
        builder.setBatchId(batch.batchId)
        val remoteSerializer = serializer.remoteSerializer as RemoteSerializer
        builder.setLocalWriteTime(RemoteSerializer.encodeTimestamp(batch.localWriteTime))
        for (mutation in batch.baseMutations as ArrayList<Mutation>) {
            builder.addBaseWrites(remoteSerializer.encodeMutation(mutation))
        }
        for (mutation in batch.mutations as List<Mutation>) {
            builder.addWrites(remoteSerializer.encodeMutation(mutation))
        }
        val batchProto: MessageLite = builder.build() as WriteBatchProto
        val database = mutationQueue.database as SqlDatabase
        val uid = mutationQueue.uid as String
        val args = arrayOfNulls<Any>(3)
        args[0] = uid
        args[1] = batchId
        args[2] = batchProto.toByteArray()
        // The batch proto is stored before its per-document index rows, and overlays are saved
        // last under the same batch id.
        database.execute(
            "INSERT INTO mutations (uid, batch_id, mutations) VALUES (?, ?, ?)",
            args,
        )

        val writtenKeys = HashSet<DocumentKey>()
        val statement =
            database.db.compileStatement(
                "INSERT INTO document_mutations (uid, path, batch_id) VALUES (?, ?, ?)",
            )
        for (mutation in mutations) {
            val key = mutation.documentKey()
            // A document touched by several mutations gets one index row per batch.
            if (!writtenKeys.add(key)) {
                continue
            }
            val rowArgs = arrayOf<Any?>(uid, CommonUtils.encodePath(key.path), batchId)
            statement.clearBindings()
            SqlDatabase.bind(statement, rowArgs)
            statement.executeUpdateDelete()
            (mutationQueue.indexManager as CollectionIndex).addParent(key.parentPath())
        }

        val batchOverlays = HashMap<DocumentKey, Mutation>()
        for (key in batch.keys() as HashSet<DocumentKey>) {
            val document = (views[key] as DocumentView).document
            var mask = batch.applyToLocalDocument(document, (views[key] as DocumentView).mutatedFields)
            if (docsWithoutRemoteVersion.contains(key)) {
                mask = null
            }
            val overlay = Mutation.calculateOverlay(document, mask)
            if (overlay != null) {
                batchOverlays[key] = overlay
            }
            // A document that still does not exist after applying the batch gets read time NONE.
            if (!document.exists()) {
                document.setReadTime(DocumentVersion.NONE)
            }
        }
        val savedBatchId = batch.batchId
        localStore.overlayCache.saveOverlays(savedBatchId, batchOverlays)
        return LocalWriteResult.create(savedBatchId, views)
    }

    /**
     * pendingCount holds the number of outstanding queries. Only the success that brings it to
     * zero publishes the collected words.
     */
    override fun onComplete(task: Task<Any?>) {
        val viewModel = first as WordsViewModel
        val words = second as MutableList<Word>
        val pendingCount = third as AtomicInteger
        val callback = fourth as WordLoadTask
        val listener = callback.listener as WordLoadListener
        val cancelled: AtomicBoolean = viewModel.cancelled
        // After cancellation, results are dropped and the executor is stopped.
        if (cancelled.get()) {
            viewModel.executor.shutdown()
            return
        }
        if (task.isSuccessful) {
            for (document in task.result as WordSnapshot) {
                words.add((document as WordDocument).toObject(Word::class.java) as Word)
            }
            if (pendingCount.decrementAndGet() == 0 && !cancelled.get()) {
                viewModel.executor.shutdown()
                val log = Timber.Forest
                log.tag("LoadWORD")
                log.d("DONE getWORD FROM Firebase")
                val model = listener.viewModel as WordsViewModel
                val loadedWords = model.words
                loadedWords.clear()
                val repository = model.repository
                loadedWords.addAll(words)
                // With no cached words, the list is loaded from the repository. Otherwise the view
                // model reloads with an empty query.
                if (model.cachedWords.isEmpty()) {
                    repository.reset()
                    repository.setCallback(LoadCallback(callback, 21))
                    log.tag("LoadWORD")
                    log.d("START call API ")
                    repository.load(model.requestParams)
                    return
                }
                model.reload("")
            }
            return
        }
        // A failed query stops the executor and reloads without decrementing pendingCount, so a
        // later success cannot reach zero.
        viewModel.executor.shutdown()
        task.exception
        (listener.viewModel as WordsViewModel).reload("")
    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        val cmpManager = first as com.applovin.impl.privacy.cmp.a?
        val listener = second as com.applovin.impl.privacy.cmp.a.a_2?
        val formError = third as FormError?
        val onFormClosedAction = fourth as com.applovin.impl.m0?
        com.applovin.impl.privacy.cmp.a.e(
            cmpManager,
            listener,
            formError,
            onFormClosedAction,
            consentForm,
        )
    }

    override fun run() {
        when (kind) {
            3 -> {
                val historyRepository = first as HistoryRepository
                val text = second as String
                val definition = third as String
                val note = fourth as String
                val language = LanguageSettings.currentLanguage()
                val currentTimeMillis = System.currentTimeMillis()
                // The id depends on language and the untrimmed text.
                val entryId = HistoryIds.keyFor(language, text)
                // A trimmed text containing a space is stored as a phrase (1), otherwise as a word
                // (0).
                val isPhrase = if (text.trim().contains(" ")) 1 else 0
                val dao = historyRepository.dao as HistoryDao
                val existing = dao.find(entryId)
                val trimmedText = text.trim()
                val detail = existing?.detail
                // An existing entry keeps its detail and mark time. A new one starts with null
                // detail and 0.
                val markedAt = existing?.markedAt ?: 0L
                val entry =
                    HistoryEntry(
                        entryId,
                        trimmedText,
                        detail,
                        definition,
                        note,
                        isPhrase,
                        currentTimeMillis,
                        currentTimeMillis,
                        markedAt,
                    )
                // The change event is posted only after the transaction call returns.
                CommonUtils.runInTransaction(dao.database, false, true, DaoAction(11, dao, entry))
                EventBus.getDefault().post(HistoryChangedEvent())
            }
            else -> {
                val response = first as UploadResponse
                val flusher = second as SyncFlusher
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
                                val applier = flusher.appliers.forCategory(pending.category)
                                if (applier != null) {
                                    applier.handler.invoke("delete", mapOf("id" to pending.entityId))
                                }
                                (flusher.pendingOps as PendingOpRepository).remove(result.opId)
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
                        val applier = flusher.appliers.forCategory(appliedPending.category)
                        if (applier != null) {
                            applier.handler.invoke(applyOp, payload)
                        }
                        (flusher.pendingOps as PendingOpRepository).remove(result.opId)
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
                            log.error(
                                "sync op bị từ chối: %s/%s status=%s error=%s",
                                ReportedError(message, 0),
                                failedCategory,
                                failedOp,
                                status,
                                error,
                            )
                        }
                        // The caller reads failedCategories after this runs.
                        failedCategories.add(failedCategory)
                        (flusher.pendingOps as PendingOpRepository).remove(result.opId)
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
