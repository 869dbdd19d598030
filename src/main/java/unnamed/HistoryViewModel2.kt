package unnamed

import app.bind.SingleLiveEvent
import java.util.UUID
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class HistoryViewModel2(
    createMock: CreateMockUseCase,
    getHistory: GetHistoryUseCase
) : BaseViewModel(createMock, getHistory) {
    var pageIndex = 0
    var hasLoaded = false
    var requestId: String? = null
    val createMockUseCase = createMock
    val historyRepository = getHistory
    val itemsStateFlow = MutableLiveData(emptyList<Any>())
    val items = itemsStateFlow
    val submittingState = MutableLiveData(false)
    val isSubmitting = submittingState
    val refreshEvents = SingleLiveEvent<Any>()
    val errorEvents = SingleLiveEvent<Any>()
    var pageSize = 20

    override fun refresh() {
        loadHistoryPage(pageIndex)
    }

    /**
     * Ignored while a submission is running, so repeated taps send one request. requestId is
     * created once and kept.
     */
    fun createMock() {
        if (submittingState.value == true){
            return
        }
        submittingState.postValue(true)

        if (requestId == null) {
            requestId = UUID.randomUUID().toString()
        }

        val repository = createMockUseCase.repository as MockTestRepositoryImpl
        val request = repository.service.createMock(CreateMockRequest(null))
        val resultHandler = IeltsResultHandler(repository, 0)
        val resultMapper = RxCallbackAdapter(resultHandler,10)
        val single = rac(request,resultMapper,1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val completionAction = RxCallbackAdapter(this,4)
        val onSuccess = HistoryViewModelCallback(this,0)
        val successConsumer = RxCallbackAdapter(onSuccess,5)
        val onError = HistoryViewModelCallback(this,1)
        val errorConsumer = RxCallbackAdapter(onError,6)
        val observer = ConsumerSingleObserver(successConsumer,errorConsumer)
        try {
            single.subscribe(nac(observer,completionAction))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ud1.m(e, "subscribeActual failed", e)
        }
        DisposableTracker.track(observer)
    }

    /**
     * A negative page becomes 0 and the size is clamped to 1..20. Example: page -3, size 50 gives
     * page 0, size 20.
     */
    fun loadHistoryPage(page: Int) {
        if (!LoadGuard.canLoad()) return

        val request = PageRequest(page,pageSize)
        val useCase = historyRepository
        val repository = useCase.repository
        val requestedPage = request.page
        var safePage = 0
        if (requestedPage >= 0) {
            safePage = requestedPage
        }
        val safeSize = request.size.coerceIn(1, 20)

        val repositoryImpl = repository as MockTestRepositoryImpl
        val pageSingle = repositoryImpl.service.getHistory(safePage, safeSize)
        val pageHandler = IndexedCallback(repositoryImpl,safePage,5)
        val pageMapper = RxCallbackAdapter(pageHandler,8)

        val single = rac(pageSingle,pageMapper,1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The callback gets the page as requested, not the clamped one.
        val pageCallback = IndexedCallback(this,page,4)
        val successConsumer = RxCallbackAdapter(pageCallback,2)
        val errorHandler = StaticCallback(22)
        val errorConsumer = RxCallbackAdapter(errorHandler,3)
        val observer = ConsumerSingleObserver(successConsumer,errorConsumer)
        single.subscribe(observer)
        DisposableTracker.track(observer)
    }

}
