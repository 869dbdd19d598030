package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class EssaySubmitViewModel(
    private val submit: RepositoryViewModel12,
    val repository: WordQueryUseCase,
) : BaseViewModel(submit, repository){
    private val _submitState = MutableLiveData(ReviewStatus.READY)
    val submitState = _submitState
    /** The graded attempt (IeltsWritingAttemptEntity), or a mini essay's graded session (IeltsMiniSession). */
    val successEvent = SingleLiveEvent<Any?>()
    /** The server's reason of a failed submit (null when it gave none). */
    val errorEvent = SingleLiveEvent<Any?>()
    val retryEvent = SingleLiveEvent<Any?>()
    val messageEvent = SingleLiveEvent<Any?>()
    val navigateEvent = SingleLiveEvent<Any?>()
    /** True while a submit is in flight. */
    val loadingEvent = SingleLiveEvent<Boolean>()
    var hasSubmitted = false
    override fun refresh() {}
    fun submitEssays(testId: String, submission: IeltsWritingSubmissionEntity) {
        val state = _submitState
        // A second call while SUBMITTING is dropped, which prevents duplicate submissions.
        if (state.value == ReviewStatus.SUBMITTING) return
        state.value = ReviewStatus.SUBMITTING
        loadingEvent.value = true
        val single = submit.execute(testId, submission).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Success and failure both return the state to READY, which lets a later submit run.
        val observer = ConsumerSingleObserver<IeltsWritingAttemptEntity>(
            { attempt ->
                _submitState.value = ReviewStatus.READY
                loadingEvent.value = false
                successEvent.value = attempt
            },
            { error ->
                _submitState.value = ReviewStatus.READY
                loadingEvent.value = false
                errorEvent.value = (error as? IeltsException)?.reason
            }
        )
        single.subscribe(observer)
        // Registered so the request is disposed along with this view model.
        disposables.add(observer)
    }

    /** A submitted mini essay's graded session: without its writing attempt (refId) the submit failed. */
    fun onMiniSubmitted(session: IeltsMiniSession) {
        _submitState.value = ReviewStatus.READY
        if (session.refId.isNullOrBlank()) errorEvent.value = null else successEvent.value = session
    }

    fun onMiniSubmitFailed(error: Throwable) {
        _submitState.value = ReviewStatus.READY
        errorEvent.value = (error as? IeltsException)?.reason
    }
}
