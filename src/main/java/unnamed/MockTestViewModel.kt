/*
 * Drives the section flow of an IELTS mock test: cancelling an attempt and loading the next
 * section's test. cancelMockAttempt logs an analytics event once per mock id, using
 * IeltsMockFlow.attemptIds as the record. It also clears IeltsMockFlow.currentAttempt when that
 * attempt matches, then sends the cancel request on the io scheduler. loadNextTest takes the test
 * id for the attempt's next skill and builds a request for that skill. It posts the resulting
 * MockScreen to nextTestEvent, or an error string id to loadNextError. isLoadingNextTest blocks
 * overlapping loads, and pendingIdNeedCancel exposes the same state to observers.
 */
package unnamed

import app.bind.SingleLiveEvent
import android.util.Log
import com.new4english.learnenglish.R
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class MockTestViewModel(
    @JvmField val recordPart: RepositoryViewModel14,
    private val cancelMock: CancelMockUseCase,
    private val getTest: SettingsViewModel2,
    private val getWritingTest: GetWritingTestUseCase,
    private val getSpeakingTest: TestResultViewModel,
    private val startSpeaking: RepositoryViewModel19,
) : BaseViewModel(recordPart, getTest, getWritingTest, getSpeakingTest, startSpeaking) {


    /**
     * Both are lateinit, so reading either one before it is assigned throws.
     */
    lateinit var currentMockId: String
    lateinit var currentTestId: String
    /**
     * This is set to true when a load starts and reset in doFinally. While it is true,
     * loadNextTest returns without doing anything.
     */
    var isLoadingNextTest: Boolean = false


    /**
     * This follows isLoadingNextTest, but it is updated with postValue. Observers may therefore
     * see the change a little after the flag itself changes.
     */
    private val _pendingIdNeedCancel = MutableLiveData(false)
    val pendingIdNeedCancel = _pendingIdNeedCancel

    /** The loaded next section, which the screen that asked opens (IeltsMockFlow.openSectionScreen). */
    val nextTestEvent: SingleLiveEvent<MockScreen> = SingleLiveEvent<MockScreen>()
    val navigationEvent: SingleLiveEvent<Any> = SingleLiveEvent<Any>()
    val speakingNavEvent: SingleLiveEvent<Any> = SingleLiveEvent<Any>()
    val loadNextError: SingleLiveEvent<Any> = SingleLiveEvent<Any>()
    val cancelEvent: SingleLiveEvent<Any> = SingleLiveEvent<Any>()

    /** Recording a finished part (SkillController): loading, the attempt once recorded, a failed record. */
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val partDone = SingleLiveEvent<IeltsMockAttemptEntity>()
    @JvmField val partError = SingleLiveEvent<Throwable>()
    /** The result id being recorded and the last one recorded: neither is recorded again. */
    @JvmField var currentRefId: String? = null
    @JvmField var lastRefId: String? = null

    /**
     * This does nothing, so the view model makes no requests until its methods are called.
     */
    override fun refresh() {
    }


    fun cancelMockAttempt(doneCount: Int, skill: SkillType?, mockId: String) {
        // A blank id returns before any logging, any change to IeltsMockFlow, or any request.
        if (mockId.isBlank()) return
        val cancelledIds = IeltsMockFlow.attemptIds
        // Log the cancel only once per mock
        if (!cancelledIds.contains(mockId)) {
            // With a null skill, the "skill" pair is left out. For example, the event then carries
            // only mock_id and done_count.
            val apiValue = skill?.apiValue
            AnalyticsTracker2.logEvent(
                "ielts_mock_cancel",
                "mock_id", mockId,
                "done_count", doneCount,
                *(if (apiValue == null) emptyArray<Any>() else arrayOf<Any>("skill", apiValue)),
            )
        }
        // The id is added after the check. A second cancel of the same mock skips the analytics
        // event but still clears the attempt and sends the request again.
        cancelledIds.add(mockId)
        if (IeltsMockFlow.currentAttempt?.id == mockId) {
            IeltsMockFlow.currentAttempt = null
        }
        val id = mockId.takeUnless { it.isBlank() }
            ?: throw IllegalArgumentException("mockId can not be blank")
        val repository = cancelMock.repository
        // The response is passed to repository.onMockCancelled along with the id. The subscription
        // is not added to disposables, success is ignored, and a failure is only logged.
        val request: Single<ApiResponse6> = repository.api.cancelMockAttempt(id)
        request.map { response: ApiResponse6 -> repository.onMockCancelled(response, id) }
            .subscribeOn(Schedulers.io())
            .subscribe(ConsumerSingleObserver<Any>(
                { _ -> },
                { error -> Log.w("MockTestViewModel", "Cancel failed for $mockId", error) },
            ))
    }


    fun loadNextTest(attempt: IeltsMockAttemptEntity) {
        if (isLoadingNextTest) return

        val nextSkill = attempt.nextSkill
        // The id is looked up in the attempt's tests map, keyed by the next skill.
        val testId = nextSkill?.let { attempt.tests[it]?.id }

        // If either the skill or its test id is missing, an error string id is posted and neither
        // loading flag is touched.
        if (nextSkill == null || testId.isNullOrBlank()) {
            loadNextError.postValue(R.string.ielts_mock_loading_next_error)
            return
        }

        isLoadingNextTest = true
        // Stays true until the request finishes, when the doFinally block resets it.
        _pendingIdNeedCancel.postValue(true)

        // The speaking part loads its test, then starts its session.
        val request: Single<MockScreen> = when (nextSkill) {
            // Listening and reading share the same use case and the same screen type.
            SkillType.LISTENING, SkillType.READING ->
                getTest.execute(testId).map { ListeningMockScreen(it.test) }
            SkillType.WRITING ->
                getWritingTest.execute(testId).map { WritingMockScreen(it.test) }
            SkillType.SPEAKING ->
                (getSpeakingTest.loadTestResult(testId) as Single<TestSession>).flatMap { detail -> startSpeaking.execute(testId).map { SpeakingRecord(detail.test, it) } }
        }
        val scheduled = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver<MockScreen>(
            { test -> nextTestEvent.postValue(test) },
            { _ -> loadNextError.postValue(R.string.ielts_mock_loading_next_error) },
        )
        // Reset the loading state once the request ends either way
        scheduled.doFinally {
            // doFinally runs on success, on error, and when the observer is disposed. This means
            // the flags are reset in every case.
            isLoadingNextTest = false
            _pendingIdNeedCancel.postValue(false)
        }.subscribe(observer)
        // Disposing this observer cancels the request upstream, which also triggers the doFinally
        // reset.
        disposables.add(observer)
    }

}
