/*
 * Drives a mock-test history screen. loadHistoryPage fetches a page on an IO thread and passes the
 * result to ResultHandler on the main thread. createMock submits a new attempt the same way. Both
 * send failures to errorEvents and add their observers to disposables. createMock keeps one
 * request id across failed tries until a success clears it, and submittingState stops a second
 * submit while one is running.
 */
package unnamed

import app.bind.SingleLiveEvent
import java.util.UUID
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class HistoryViewModel2(
    createMock: CreateMockUseCase,
    getHistory: GetMockHistoryUseCase
) : BaseViewModel(createMock, getHistory) {
    var pageIndex = 0
    var hasLoaded = false
    var requestId: String? = null
    val createMockUseCase = createMock
    val historyRepository = getHistory
    val itemsStateFlow = MutableLiveData(emptyList<IeltsMockHistoryItemEntity>())
    val items = itemsStateFlow
    val submittingState = MutableLiveData(false)
    val isSubmitting = submittingState
    val refreshEvents = SingleLiveEvent<Any>()
    val errorEvents = SingleLiveEvent<Throwable>()
    var pageSize = 20

    override fun refresh() {
        loadHistoryPage(pageIndex)
    }

    fun createMock() {
        // A second tap while a create call is running returns at once; both callbacks set the flag
        // back to false.
        if (submittingState.value == true){
            return
        }
        submittingState.value = true

        // After a failure the id is still set, so the retry sends the same request id.
        if (requestId == null) {
            requestId = UUID.randomUUID().toString()
        }

        val observer = ConsumerSingleObserver<IeltsMockAttemptEntity>(
            { attempt ->
                // The new attempt becomes the current one and the next tap asks for a new id.
                submittingState.value = false
                requestId = null
                IeltsMockFlow.setCurrentAttempt(attempt)
                refreshEvents.value = attempt
            },
            { error ->
                submittingState.value = false
                errorEvents.value = error
            },
        )
        createMockUseCase.repository.createMock(requestId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        disposables.add(observer)
    }

    fun loadHistoryPage(page: Int) {
        // Negative pages fall back to 0, and the size is clamped to 1..20: a pageSize of 50
        // requests 20, and 0 requests 1.
        var safePage = 0
        if (page >= 0) {
            safePage = page
        }
        val safeSize = pageSize.coerceIn(1, 20)

        val observer = ConsumerSingleObserver<IeltsMockHistoryEntity>(
            { history -> ResultHandler(this, page, 4).invoke(history) },
            { error -> errorEvents.value = error },
        )
        historyRepository.repository.getHistory(safePage, safeSize)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        disposables.add(observer)
    }

    fun reload() {
        loadHistoryPage(pageIndex)
    }

    /** A skill the session submitted: the hub reloads, so the attempt's progress and a finished mock show. */
    fun markSkillSubmitted(mockId: String, skill: SkillType, submitted: Boolean) {
        // Nothing is emitted when submitted is false or when mockId does not match the attempt
        // IeltsMockFlow currently holds.
        if (submitted && IeltsMockFlow.currentAttempt?.id == mockId) refreshEvents.value = skill
    }
}
