package unnamed

import androidx.lifecycle.MutableLiveData
import app.bind.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The speaking hub: loads the test and its history (IeltsSpeakingHubViewModel_Factory, SwitchingProvider2 case 26). */
class IeltsSkillHubViewModel(
    @JvmField val getTestUseCase: TestResultViewModel,
    @JvmField val startSessionUseCase: RepositoryViewModel19,
    @JvmField val abandonQueue: ErrorReporter,
    /** The v2 abandon (LambdaDispatchCases kind 5 sends the queued abandons through its repository). */
    @JvmField val repositoryHolder: RepositoryViewModel18
) : BaseViewModel(getTestUseCase, startSessionUseCase, repositoryHolder) {

    @JvmField val state = MutableLiveData<HubUiState>()

    @JvmField val isBusy = MutableLiveData(false)

    /** A started session (IeltsSpeakingHubCallback kind 2), a refused start's server reason (kind 3), a start that failed otherwise (kind 4). */
    @JvmField val sessionStarted = SingleLiveEvent<IeltsSpeakingSessionEntity>()
    @JvmField val startError = SingleLiveEvent<String>()
    @JvmField val networkError = SingleLiveEvent<Unit>()

    /** Set once the "autoResult" argument has opened its attempt. */
    @JvmField var autoResultHandled = false

    /** Posts LOADING, then the loaded hub, NOT_READY for a test not ready yet, or ERROR (a blank id too). */
    fun load(testId: String) {
        state.postValue(HubStates.LOADING)
        @Suppress("UNCHECKED_CAST")
        val single = Single.defer { getTestUseCase.loadTestResult(testId) as Single<TestSession> }
        disposables.add(single.subscribeOn(Schedulers.io()).subscribe(
            { state.postValue(if (it.test.ready) LoadedState(it) else HubStates.NOT_READY) },
            { state.postValue(HubStates.ERROR) }
        ))
    }

    /** Starts a speaking session of the test; busy meanwhile. */
    fun startSession(testId: String) {
        if (isBusy.value == true) return
        isBusy.value = true
        disposables.add(startSessionUseCase.execute(testId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { isBusy.value = false }
            .subscribe(
                { sessionStarted.value = it },
                { if (it is IeltsException && it.reason != null) startError.value = it.reason else networkError.value = Unit }
            ))
    }

    override fun refresh() {}
}
