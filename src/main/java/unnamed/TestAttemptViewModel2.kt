/*
 * Loads a test and an attempt through two use cases, working on the io scheduler and delivering on
 * the main thread. A test load moves uiState to loading and then to loaded or error, and refresh
 * repeats the last test id. Only one attempt load runs at a time, guarded by attemptInProgress;
 * its data goes out as a one-shot event, while its failure lands in the shared uiState as an
 * error.
 */
package unnamed

import app.bind.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class TestAttemptViewModel2(val getTest: SettingsViewModel2, val getAttempt: GetAttemptUseCase) : BaseViewModel(getTest, getAttempt) {

    val _uiState = MutableLiveData<TestHubState>()
    val uiState: LiveData<TestHubState> = _uiState

    val pendingTestLoads = SingleLiveEvent<IeltsTestDetailEntity>()
    val pendingAttemptLoads = SingleLiveEvent<Any>()

    val _attemptInProgress = MutableLiveData(false)
    val attemptInProgress: LiveData<Boolean> = _attemptInProgress

    var currentTestId: String = ""

    private var testLoad: Disposable? = null

    override fun refresh() {
        // Does nothing before the first loadTest, since currentTestId starts empty.
        if (currentTestId.isNotEmpty()) loadTest(currentTestId)
    }

    fun loadTest(testId: String) {
        currentTestId = testId
        // During a retry an error state stays on screen instead of being replaced by loading.
        if (_uiState.value !is TestErrorState) _uiState.value = TestLoadingState
        // Cancels any earlier test load so a late result cannot overwrite the newer test.
        testLoad?.dispose()
        disposables.add(
            getTest.execute(testId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> _uiState.value = IeltsHubLoaded(data) },
                    { error -> _uiState.value = TestErrorState(error.message ?: "Failed") }
                )
                .also { testLoad = it }
        )
    }

    fun loadAttempt(attemptId: String) {
        // Ignore the request while another attempt is still loading.
        if (_attemptInProgress.value == true) return
        _attemptInProgress.value = true
        disposables.add(
            getAttempt.execute(attemptId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate { _attemptInProgress.value = false }
                .subscribe(
                    { data -> pendingAttemptLoads.postValue(data) },
                    { error -> _uiState.value = TestErrorState(error.message ?: "Failed") }
                )
        )
    }
}
