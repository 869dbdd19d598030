package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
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

    /** The skill whose regrade was sent (the screen's toast names it). */
    val retryEvent = SingleLiveEvent<SkillType>()
    val errorState = MutableLiveData(false)
    val errorStateView: MutableLiveData<Boolean>
        get() = errorState

    /** The listening test and attempt whose transcript opens (IeltsMockHandler kind 0 posts the same pair). */
    val navigationEvent = SingleLiveEvent<Pair<IeltsTestEntity, IeltsAttemptEntity>>()
    /** A failed request's error (the screen shows IeltsMockFlow.errorMessage of it). */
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

    /**
     * Regrades a failed writing or speaking part; its refId stays in resultState while the request runs,
     * so repeated taps send one. A sent regrade is announced and the mock reloaded.
     */
    fun requestRegrade(skill: SkillType, refId: String) {
        val pending = resultState.value.orEmpty()
        if (refId in pending) return
        val request = when (skill) {
            SkillType.WRITING -> regradeWriting.fetchAttempt(refId) as Single<*>
            SkillType.SPEAKING -> regradeSpeaking.search(refId)
            else -> return
        }
        resultState.value = pending + refId
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { resultState.value = resultState.value.orEmpty() - refId }
            .subscribe({ retryEvent.value = skill; loadMock() }, { messageEvent.value = it }))
    }

    /** Loads a listening part's test and attempt for its transcript; errorState is true meanwhile. */
    fun openTranscript(testId: String, refId: String) {
        if (errorState.value == true) return
        errorState.value = true
        disposables.add(Single.zip(getTest.execute(testId), getAttempt.execute(refId)) { detail, attempt -> Pair(detail.test, attempt) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { errorState.value = false }
            .subscribe({ navigationEvent.value = it }, { messageEvent.value = it }))
    }
}
