package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class MockResultViewModel(
    val getMock: GetMockUseCase,
    val regradeWriting: AttemptViewModel2,
    val regradeSpeaking: DictionarySearchFlow,
    val getTest: SettingsViewModel2,
    val getAttempt: GetAttemptUseCase
) : BaseViewModel(
    getMock,
    regradeWriting,
    regradeSpeaking,
    getTest,
    getAttempt
) {
    var mockId = ""

    val loadingState = MutableLiveData<MockResultUiState>()
    val loadingStateView: MutableLiveData<MockResultUiState>
        get() = loadingState

    val resultState = MutableLiveData<List<Any>>(emptyList())
    val resultStateView: MutableLiveData<List<Any>>
        get() = resultState

    val retryEvent = SingleLiveEvent<Unit>()
    val errorState = MutableLiveData(false)
    val errorStateView: MutableLiveData<Boolean>
        get() = errorState

    val navigationEvent = SingleLiveEvent<Unit>()
    val messageEvent = SingleLiveEvent<Any>()

    var isInitialized = false
    var isLoadingRetry = false
    var isLoadStarted = false
    var pendingRequest: LambdaObserver<Any>? = null

    /**
     * Goes through loadMock, so the same once-only and empty-id guard applies.
     */
    override fun refresh() {
        loadMock()
    }

    fun loadMock() {
        // An empty mockId returns silently, leaving isLoadStarted false.
        if (isLoadStarted || mockId.isEmpty()) {
            return
        }
        isLoadStarted = true
        // Keeps already loaded results on screen instead of replacing them with the loading state.
        if (loadingState.value !is MockResultUiState.Loaded) {
            loadingState.setValue(MockResultUiState.Loading)
        }

        // A whitespace-only mockId passes the empty check above and throws here, after
        // isLoadStarted is set.
        val requestId = mockId.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("mockId can not be blank")
        val single = getMock.repository.getMock(requestId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(
            Consumer<IeltsMockAttemptEntity> { loadingState.setValue(MockResultUiState.Loaded(it)) },
            Consumer<Throwable> { loadingState.setValue(MockResultUiState.Error) }
        )
        single.doFinally(ActionRunnable6(this, 0)).subscribe(observer)
        // The observer is added to disposables only after subscribing succeeds.
        disposables.add(observer)
    }
}
