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
        // The first page; fetchPage skips it while a load is running.
        stateHolder.fetchPage()
    }

    override fun refresh() {
        val controller = stateHolder
        // While nothing is listed (before the first load or after a failed one) this loads again;
        // otherwise it does nothing.
        if (controller.visibleItems().isEmpty()) {
            controller.fetchPage()
        }
    }

    /** Deletes the entry with [id] unless it is already being deleted or is not in the list. */
    fun deleteHistory(id: String) {
        val controller = stateHolder
        val pendingIds = controller.hiddenIds
        if (pendingIds.contains(id)) return
        if ((controller.items as List<*>).none { (it as TutorHistoryItem).id == id }) return
        // Recorded before the delete request, so a repeated call returns early at the pending
        // check.
        pendingIds.add(id)
        // The id now counts as hidden, so the republished state leaves the entry out.
        controller.emit(Sentinel.EMPTY)
        controller.disposables.add(
            controller.repository.delete(id)
                .observeOn(controller.scheduler)
                .subscribe({
                    // Deleted: the entry leaves the list (a new filtered list), the change is
                    // emitted, then more is loaded if the list is now empty.
                    controller.hiddenIds.remove(id)
                    controller.items = (controller.items as List<*>).filter { (it as TutorHistoryItem).id != id }
                    controller.emit(Sentinel.EMPTY)
                    controller.loadMoreIfEmpty()
                }, { SwitchLambda3(25, controller, id).invoke(it) })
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
