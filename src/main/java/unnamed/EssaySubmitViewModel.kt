package unnamed

import app.bind.SingleLiveEvent

import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class EssaySubmitViewModel(
    private val submit: SubmitEssayUseCase,
    private val submitMini: SubmitMiniEssayUseCase,
) : BaseViewModel(submit, submitMini){
    private val _submitState = MutableLiveData(ReviewStatus.READY)
    val submitState = _submitState
    val successEvent = SingleLiveEvent<Any?>()
    val errorEvent = SingleLiveEvent<Any?>()
    val retryEvent = SingleLiveEvent<Any?>()
    val messageEvent = SingleLiveEvent<Any?>()
    val navigateEvent = SingleLiveEvent<Any?>()
    var hasSubmitted = false
    override fun refresh() {}
    fun submitEssays(testId: String, submission: IeltsWritingSubmission) {
        val state = _submitState
        // A second call while SUBMITTING is dropped, which prevents duplicate submissions.
        if (state.value == ReviewStatus.SUBMITTING) return
        state.postValue(ReviewStatus.SUBMITTING)
        val params = SubmitEssayParams(testId, submission)
        val repository = submit.repository as WritingTestRepository
        val id = params.testId
        val api = repository.api
        val body = params.submission
        // Essay numbers become string keys, so 1 maps to "1".
        val essays = body.essays.entries.associate { (number, text) -> number.toString() to text }
        val call: Single<SubmitEssayResponse> = api.submitEssay(
            id,
            SubmitEssayRequest(body.clientSubmissionId, essays, body.timeUsedSec, body.timeUp)
        )
        val single = rac(call, { response: SubmitEssayResponse -> response }, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Success and failure both return the state to IDLE, which lets a later submit run.
        val observer = ConsumerSingleObserver(
            { _: Any? -> _submitState.postValue(ReviewStatus.READY) },
            { _: Throwable -> _submitState.postValue(ReviewStatus.READY) }
        )
        single.subscribe(observer)
        // Registered so the request is disposed along with this view model.
        disposables.a(observer)
    }
}
