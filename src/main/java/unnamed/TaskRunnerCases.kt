/*
 * Three extension functions on TaskRunner each read first through fourth as the inputs of one job.
 * taskRunnerCase3 upserts a history entry for a piece of text in the current language and then
 * posts a HistoryChangedEvent. taskRunnerCaseOnComplete gathers words from one finished task into
 * a list shared by the loads counted in pendingCount; when the last one succeeds, it hands the
 * list to the view model or starts a repository load. taskRunnerCaseRunElse applies each upload
 * result to local state, deletes the handled pending ops and posts quota-rejected new words to the
 * main thread.
 */
package unnamed

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.evvotec.englisheveryday.App
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadResponse
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadResult
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import com.google.android.gms.tasks.Task
import com.evvotec.englisheveryday.entities.Word
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus

/** Kind 3, the kind-5 completion listener and the run() branch of the other kinds of [TaskRunner], whose targets no file of the tree declares (the word history store, the words view model and a sync-upload result handler of another version of the app), moved out whole; no caller builds them with such a target. */
internal object TaskRunnerCases {
    internal fun TaskRunner.taskRunnerCase3() {
                val historyRepository = first as HistoryRepository
                val text = second as String
                val definition = third as String
                val note = fourth as String
                val language = LanguageSettings.currentLanguage()
                val currentTimeMillis = System.currentTimeMillis()
                // keyFor receives the untrimmed text together with the language, while the text
                // stored in the entry below is trimmed.
                val entryId = HistoryIds.keyFor(language, text)
                // Only inner spaces count: " hello " trims to "hello" and gives 0, while "good
                // morning" gives 1.
                val isPhrase = if (text.trim().contains(" ")) 1 else 0
                val dao = historyRepository.dao as HistoryDao
                val existing = dao.find(entryId)
                val trimmedText = text.trim()
                // detail and markedAt are carried over from an existing entry with this id; with
                // no such entry, detail is null and markedAt is 0. definition and note always come
                // from the arguments.
                val detail = existing?.detail
                val markedAt = existing?.markedAt ?: 0L
                // The current time fills both time arguments, so an update sets them to the same
                // value as a fresh insert would.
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
                // The write goes through CommonUtils.runInTransaction on the DAO's database, and
                // the event is posted only after that call returns; an exception there skips the
                // post.
                CommonUtils.runInTransaction(dao.database, false, true, DaoAction(11, dao, entry))
                EventBus.getDefault().post(HistoryChangedEvent())
    }

    internal fun TaskRunner.taskRunnerCaseOnComplete(task: Task<Any?>) {
        val viewModel = first as WordsViewModel
        val words = second as MutableList<Word>
        val pendingCount = third as AtomicInteger
        val callback = fourth as WordLoadTask
        val listener = callback.listener as WordLoadListener
        val cancelled: AtomicBoolean = viewModel.cancelled
        // A cancelled load shuts the executor down and returns before the result is read, so
        // nothing is added and pendingCount is not decremented.
        if (cancelled.get()) {
            viewModel.executor.shutdown()
            return
        }
        if (task.isSuccessful) {
            for (document in task.result as WordSnapshot) {
                words.add((document as WordDocument).toObject(Word::class.java) as Word)
            }
            // pendingCount counts the loads still outstanding, and only the completion that brings
            // it to 0 finishes the job. For example, with 3 loads the third successful completion
            // does, provided cancelled is still false.
            if (pendingCount.decrementAndGet() == 0 && !cancelled.get()) {
                viewModel.executor.shutdown()
                val log = Timber.Forest
                log.tag("LoadWORD")
                log.d("DONE getWORD FROM Firebase")
                val model = listener.viewModel as WordsViewModel
                val loadedWords = model.words
                // The view model's word list is cleared and refilled with everything collected, so
                // afterwards it holds exactly the words from the finished loads.
                loadedWords.clear()
                val repository = model.repository
                loadedWords.addAll(words)
                // With no cached words, the repository is reset, given a new callback and asked to
                // load with requestParams, and the function returns; otherwise reload("") runs
                // instead.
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
        // A failed task does not decrement pendingCount; it shuts the executor down and calls
        // reload("") on the listener's view model straight away.
        viewModel.executor.shutdown()
        task.exception
        (listener.viewModel as WordsViewModel).reload("")
    }

    // The run() branch of every kind but 3: a sync-upload result handler that posts quota-rejected words to UiAction
    // (declared nowhere); no construction builds it (SyncFlow handles the upload results).
    internal fun TaskRunner.taskRunnerCaseRunElse() {
                val response = first as UploadResponse
                val flusher = second as SyncManager
                val pendingById = third as LinkedHashMap<String, PendingOp>
                val failedCategories = fourth as HashSet<String>
                // SaveWordQuota is the monitor for every read and write of the save_word_quota
                // preferences in this function.
                val lock = SaveWordQuota
                val vocabWordIds = ArrayList<String>()
                val quotaRejectedNewWordIds = ArrayList<String>()
                val iterator: Iterator<UploadResult> = response.results.iterator()
                // quotaData ends up holding the data of the latest quota-rejected new word that
                // carried any; earlier values are overwritten.
                var quotaData: Map<String, Any?>? = null
                while (iterator.hasNext()) {
                    val result = iterator.next()
                    val pending = pendingById[result.opId]
                    // Every vocab_words result is collected here whatever its status, so
                    // quota-rejected ids are also removed from the pending set after the loop.
                    if (pending != null && pending.category == "vocab_words") {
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
                            // For such a rejection the id is looked up in pending_new_word_ids. An
                            // empty id, a null app context or a missing set all count as not
                            // pending.
                            val entityId = pending.entityId
                            val isPendingNewWord =
                                synchronized(lock) {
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
                            // A pending new word is deleted locally through its category's handler
                            // and its pending op row is removed; continue then skips the status
                            // handling below.
                            if (isPendingNewWord) {
                                quotaRejectedNewWordIds.add(pending.entityId)
                                val data = result.data
                                if (data != null) {
                                    quotaData = data
                                }
                                val applier = flusher.syncStore.findByCategory(pending.category)
                                if (applier != null) {
                                    applier.handler?.invoke("delete", mapOf("id" to pending.entityId))
                                }
                                (flusher.database as PendingOpDaoImpl).deleteById(result.opId)
                                continue
                            }
                            // A rejected word that is not pending new only gets this warning. It
                            // then falls through to the non-applied branch below, which logs it,
                            // records its category and deletes the op.
                            val log = Timber.Forest
                            log.tag("VOCAB_WRITE")
                            log.w(
                                "saveWord quota rejected non-new word op %s id=%s \u2014 kept local row",
                                result.opId,
                                pending.entityId,
                            )
                        }
                    }
                    // Both branches below use !! on pendingById, so every result needs a matching
                    // pending op, or a NullPointerException escapes the function.
                    if (result.status == "applied") {
                        val appliedPending = pendingById[result.opId]!!
                        // Only a delete op is applied as "delete"; any other op, such as "save" or
                        // "create", is applied as "upsert". Without a payload in the result, a map
                        // holding just the id is used.
                        val applyOp = if (appliedPending.op == "delete") "delete" else "upsert"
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
                        // Any status other than "applied" lands here, including "rejected", and
                        // the op row is deleted just as for an applied op.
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
                        // add returns true only for a key not seen before, so a second
                        // "vocab_words|save|null" writes no error log, while its op is still
                        // deleted below.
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
                            // Set subtraction keeps the stored ids that were not synced: stored
                            // {a, b} and synced [b, c] leave {a}. The result is written as a fresh
                            // HashSet.
                            val remaining = pendingNewWordIds - nonEmptyVocabWordIds.toSet()
                            editor.putStringSet("pending_new_word_ids", HashSet(remaining)).apply()
                        }
                    }
                }

                // UiAction is posted to the main looper only when at least one new word was
                // rejected for quota, carrying those ids and the last quotaData.
                if (!quotaRejectedNewWordIds.isEmpty()) {
                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).post(UiAction(26, quotaRejectedNewWordIds, quotaData))
                }
    }
}
