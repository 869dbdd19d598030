/*
 * Polls a writing attempt's grading result and exposes it to the screen. load or refresh routes an
 * action through handleAction, which fetches the attempt, requests a regrade, starts a 3-second
 * interval or stops it, and then publishes pollingState.lastResult to result. Responses and
 * interval ticks go to PollingStep objects that share this view model and its pollingState.
 * attemptId must be set before polling, and each subscription is added to disposables.
 */
package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * ViewModel theo dõi kết quả chấm bài viết.
 */
class WritingPracticeViewModel(
    private val getAttempt: AttemptViewModel,
    private val regrade: AttemptViewModel2,
    private val getMiniSession: SessionLookup
) : BaseViewModel(getAttempt,regrade,getMiniSession) {
    /**
     * Guards load so that START is dispatched only once per view model instance.
     */
    private var hasStarted = false

    val pollingState = PollingState(maxAttempts = 90)

    private val _result = MutableLiveData<PollResult>()
    val result: LiveData<PollResult> get() = _result

    /** A mini run's graded session (GradingStateHandler action 0 logs it and opens the result); null when it could not be read. */
    val loadingEvent = SingleLiveEvent<IeltsMiniSession?>()
    @JvmField
    var gradingStarted = false
    var attemptId = ""
    var testId: String = ""

    val errorEvent = SingleLiveEvent<String?>()

    private var pollingSubscription: Disposable? = null

    /**
     * Resets to PollResult.INITIAL and issues a single POLL; it does nothing while attemptId is
     * empty.
     */
    override fun refresh() {
        if (attemptId.isNotEmpty()) {
            pollingState.isRunning = true
            pollingState.lastResult = PollResult.INITIAL
            pollingState.polling = true
            handleAction(PollingAction.POLL)
        }
    }

    /** First load of the screen: starts polling the grading result once. */
    fun load() {
        if (hasStarted) return
        hasStarted = true
        pollingState.isRunning = true
        handleAction(PollingAction.START)
    }

    /** Reads the mini run's session once, after its essay is graded. */
    fun fetchMiniSession(sessionId: String) {
        // gradingStarted makes the session read one-shot, and a read error posts null to
        // loadingEvent instead of propagating.
        if (gradingStarted) return
        gradingStarted = true
        disposables.add(
            getMiniSession.observeSession(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadingEvent.value = it }, { loadingEvent.value = null })
        )
    }

    fun publishResult() {
        val lastResult = pollingState.lastResult
        // Analytics is sent only when statusOf returns a non-null value for the last result, but
        // the result LiveData is updated either way.
        pollingState.statusOf(lastResult)?.let { transcript ->
            AnalyticsTracker2.trackGradingResult(
                SkillType.WRITING,
                testId,
                attemptId,
                transcript,
                pollingState.pollCount
            )
        }
        _result.value = lastResult
    }

    /** Poll lại kết quả mỗi 3 giây. */
    private fun startPolling() {
        // Disposes any earlier interval first, so a second START does not leave two tickers
        // running. The first tick only comes after 3 seconds, so the next action is dispatched
        // right away.
        pollingSubscription?.dispose()
        pollingSubscription = Observable.interval(3, 3, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PollingStep(this, 5)
            )
            .also { disposables.add(it) }
        handleAction(pollingState.nextAction())
    }

    fun handleAction(action: PollingAction) {
        when (action) {
            PollingAction.POLL -> {
                (getAttempt.fetchAttempt(attemptId) as Single<IeltsWritingAttemptEntity>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        PollingStep(this, 0),
                        PollingStep(this, 2)
                    )
                    .also { disposables.add(it) }
            }

            PollingAction.REGRADE -> {
                (regrade.fetchAttempt(attemptId) as Single<Any>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        PollingStep(this, 3),
                        PollingStep(this, 4)
                    )
                    .also { disposables.add(it) }
            }

            PollingAction.START -> startPolling()
            PollingAction.STOP -> pollingSubscription?.dispose()
            else -> {}
        }
        // Runs after every action, including STOP and unhandled ones, so observers receive
        // lastResult even when nothing was fetched.
        publishResult()
    }


}
