package unnamed

import app.bind.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Exposes the list state of a [HistoryController] and deletes entries
 * through its repository.
 */
class FreeTalkHintViewModel(
    repository: ListRepository,
) : BaseViewModel() {
    @JvmField val stateHolder =
        HistoryController(repository, AndroidSchedulers.mainThread())

    @JvmField val mutableState = MutableLiveData(TutorHistoryState(emptyList(), true, false, false))
    @JvmField val uiState = mutableState
    @JvmField val semaphore = SingleLiveEvent<Any>()

    init {
        // Set before the first load so its first state reaches mutableState; other events go to
        // semaphore (LambdaDispatcher kind 26).
        stateHolder.listener = LambdaDispatcher(this, 26)
        // Skips starting a second load when one has finished or is running.
        if (!stateHolder.initialized && !stateHolder.loading) {
            stateHolder.endReached = false
            stateHolder.requestCount++
            stateHolder.load()
        }
    }

    override fun refresh() {
        val controller = stateHolder
        // Before the first load this starts it; after a failed load it retries; otherwise it does
        // nothing.
        if (!controller.initialized) {
            if (!controller.loading) {
                controller.endReached = false
                controller.requestCount++
                controller.load()
            }
        } else if (controller.loadFailed) {
            controller.loadFailed = false
            controller.retryLoad()
        }
    }

    /** Deletes the entry with [id] unless it is already being deleted or is not in the list. */
    fun deleteHistory(id: String) {
        val controller = stateHolder
        val pendingIds = controller.pendingDeletes
        if (pendingIds.contains(id)) return
        if (controller.items.none { it.id == id }) return
        // Recorded before the delete request, so a repeated call returns early at the pending
        // check.
        pendingIds.add(id)
        controller.dispatch(DeleteRequested)
        controller.publish()
        controller.disposables.add(
            controller.repository.delete(id)
                .observeOn(controller.dispatcher)
                .subscribe({ controller.onDeleted(id) }, { controller.onDeleteFailed(id) })
        )
    }

    /**
     * Disposing pending deletes and dropping the listener stops callbacks from writing state after
     * clearing.
     */
    override fun onCleared() {
        stateHolder.disposables.dispose()
        stateHolder.listener = null
        super.onCleared()
    }
}
