package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import java.util.concurrent.TimeUnit

class SpeakingPart2ViewModel(
    val getSession: LoadTranslationUseCase,
    val regrade: DictionarySearchFlow,
    @JvmField val getMiniSession: SessionLookup,
    @JvmField val sendLookedWords: ReaderRepositoryHolder
) : BaseViewModel(getSession, regrade, getMiniSession, sendLookedWords) {

    /**
     * Grading is waited for 120 seconds at most.
     */
    val timer = ProgressTimer(preparationSeconds = 120)
    var timerSubscription: LambdaObserver<Long>? = null
    /** Where the grading stands (SpeakingResultObserver kind 1). */
    val progressState = MutableLiveData<ProcessingState>()
    /** A failed request's server reason, shown as a message (SpeakingResultObserver's default kind). */
    val gradingEvent = SingleLiveEvent<String>()
    /** The mini test's session once a graded attempt of a mini run is sent (SpeakingResultObserver kind 0). */
    @JvmField val gradingResult = SingleLiveEvent<IeltsMiniSession?>()

    @JvmField var recording = false
    /** The session polled, and its test (for analytics). */
    var sessionId: String = ""
    var testId: String = ""

    /** The retry: polls again, and a FAILED session is regraded. */
    override fun refresh() {
        // This does nothing until a session is set.
        if (sessionId.isNotEmpty()) {
            timer.running = true
            timer.regradeAsked = true
            timer.polls = 0
            timer.state = ProcessingInProgress
            runStep(SpeakingStep.POLL)
        }
    }

    /** First load: a passed session no longer being graded is shown as it is, else polling starts. */
    fun start(session: IeltsSpeakingSessionEntity?) {
        if (session != null && session.status != SessionStatus.PROCESSING) {
            runStep(timer.onSession(session))
        } else {
            timer.running = true
            runStep(SpeakingStep.POLL)
        }
    }

    fun publishState() {
        val current = timer.state
        val status = timer.statusOf(current)
        // Analytics fire only for a final state, but the state is published every time.
        if (status != null) {
            AnalyticsTracker2.trackGradingResult(
                SkillType.SPEAKING,
                testId,
                sessionId,
                status,
                timer.polls * 3
            )
        }
        progressState.value = current
    }

    /**
     * Every step ends by publishing the state. POLL publishes twice, once from the nested runStep
     * and once here.
     */
    fun runStep(step: SpeakingStep) {
        when (step) {
            SpeakingStep.FINISH -> Unit

            SpeakingStep.FETCH_SESSION -> {
                val request = getSession.queryWord(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val observer = ConsumerSingleObserver<Any>(
                    { result -> runStep(timer.onSession(result as IeltsSpeakingSessionEntity)) },
                    { throwable -> onFailure(throwable) }
                )
                request.subscribe(observer)
                disposables.add(observer)
            }

            SpeakingStep.CANCEL_TIMER -> {
                timerSubscription?.let { DisposableHelper.dispose(it) }
            }

            SpeakingStep.REGRADE -> {
                val request = regrade.search(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // A regraded session is polled again.
                val observer = ConsumerSingleObserver<Any>(
                    { _ ->
                        timer.running = true
                        timer.polls = 0
                        runStep(SpeakingStep.POLL)
                    },
                    { throwable -> onFailure(throwable) }
                )
                request.subscribe(observer)
                disposables.add(observer)
            }

            SpeakingStep.POLL -> {
                startTimer()
                // The next phase runs right away, without waiting for the first 3-second tick.
                runStep(timer.nextPhase())
            }
        }

        publishState()
    }

    /** A failed poll or regrade: the server's reason is shown and the grading ends as failed. */
    fun onFailure(throwable: Throwable) {
        gradingEvent.value = (throwable as? IeltsException)?.reason.orEmpty()
        runStep(timer.onError())
    }

    fun startTimer() {
        // The earlier subscription is disposed first, so only one tick stream drives runStep.
        timerSubscription?.let { DisposableHelper.dispose(it) }
        // Tick every 3 seconds on the computation scheduler
        val ticks = Observable.interval(3L, 3L, TimeUnit.SECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
        val observer = LambdaObserver({ _: Long -> runStep(timer.nextPhase()) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        ticks.subscribe(observer)
        // It is added to disposables so it ends with the ViewModel, and it is also kept so
        // CANCEL_TIMER can stop it early.
        disposables.add(observer)
        timerSubscription = observer
    }

}
