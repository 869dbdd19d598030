package unnamed

import androidx.lifecycle.MutableLiveData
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

    override fun refresh() {}
}
