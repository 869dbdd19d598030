/*
 * Turns one network load into LiveData states: Loading, then Ready or Failed. attemptId must be
 * set before refresh or loadResult is called. The request runs on the io scheduler, its result
 * lands on the main thread, and the subscription is kept in disposables.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException

/**
 * The IELTS writing result's view model (IeltsWritingResultViewModel_Factory builds it): loads the
 * writing attempt by its id (GET writing-attempts/{id}) and publishes it as UiState.Ready.
 */
class SpeakingAttemptViewModel(private val getAttempt: AttemptViewModel) : BaseViewModel(getAttempt) {

    /**
     * Failed receives any exception from throwIfError, a null conversion, or the transport itself.
     */
    sealed class UiState {
        object Loading : UiState()
        class Ready(val attempt: IeltsWritingAttemptEntity) : UiState()
        class Failed(val error: Throwable) : UiState()
    }

    val mutableUiState = MutableLiveData<UiState>()
    /**
     * Observers get this read-only view, and only this class writes mutableUiState.
     */
    val uiState: LiveData<UiState> = mutableUiState

    var attemptId = ""

    override fun refresh() = loadResult()

    fun loadResult() {
        val id = attemptId
        // Nothing is requested without an attempt id.
        if (id.isBlank()) return
        // Loading is set synchronously, before the request starts.
        mutableUiState.value = UiState.Loading
        val parser = getAttempt.repository
        disposables.add(
            parser.api.getWritingAttempt(id)
                .map { response ->
                    ApiResponseParser.throwIfError(response.code, "writing-attempts/$id", response.data?.reason, response.message7, null, null)
                    // A null conversion throws, so it reaches the error callback as Failed instead
                    // of emitting null.
                    Converter3.toLesson(response.data) ?: throw IOException("writing attempt $id")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mutableUiState.value = UiState.Ready(it) }, { mutableUiState.value = UiState.Failed(it) })
        )
    }
}
