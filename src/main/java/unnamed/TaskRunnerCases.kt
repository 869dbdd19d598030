package unnamed

import timber.log.Timber
import com.google.android.gms.tasks.Task
import com.evvotec.englisheveryday.entities.Word
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus

/** Kind 3 and the kind-5 completion listener of [TaskRunner], whose targets no file of the tree declares (the word history store and the words view model of another version of the app), moved out whole; no caller builds them with such a target. */
internal object TaskRunnerCases {
    internal fun TaskRunner.taskRunnerCase3() {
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

    /**
     * pendingCount holds the number of outstanding queries. Only the success that brings it to
     * zero publishes the collected words.
     */
    internal fun TaskRunner.taskRunnerCaseOnComplete(task: Task<Any?>) {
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
}
