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
    val getMiniSession: SessionLookup,
    val sendLookedWords: ReaderRepositoryHolder
) : BaseViewModel(getSession, regrade, getMiniSession, sendLookedWords) {

    /**
     * Preparation lasts 120 seconds, and the callback does nothing.
     */
    val timer = ProgressTimer(preparationSeconds = 120) { }
    var timerSubscription: LambdaObserver<Long>? = null
    val state = MutableLiveData<UiState>()
    val stateView = state
    val stateEvent = SingleLiveEvent<Event2<SpeakingPart2Event?>>()
    val recordEvent = SingleLiveEvent<Event2<SpeakRecordEvent>>()

    var recording = false
    var topic: String = ""
    var sessionId: String = ""
    val sessionTracker = AdContext()

    override fun refresh() {
        // This does nothing until a topic is set. Otherwise it resets the timer to Initial and
        // starts polling.
        if (topic.isNotEmpty()) {
            timer.running = true
            timer.state = UiState.Initial
            timer.stateChanged = true
            runStep(SpeakingStep.POLL)
        }
    }

    fun publishState() {
        val current = timer.state
        val status = sessionTracker.resolve(current)
        // Analytics fire only when the tracker resolves a status, but the state is published every
        // time.
        if (status != null) {
            AnalyticsTracker2.trackGradingResult(
                SkillType.SPEAKING,
                sessionId,
                topic,
                status,
                timer.score
            )
        }
        state.value = current
    }

    /**
     * Every step ends by publishing the state. POLL publishes twice, once from the nested runStep
     * and once here.
     */
    fun runStep(step: SpeakingStep) {
        when (step) {
            SpeakingStep.FINISH -> Unit

            SpeakingStep.FETCH_SESSION -> {
                val request = getSession.queryWord(topic).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val observer = ConsumerSingleObserver(
                    { result: SpeakingSessionEntity ->
                        sessionId = result.sessionId
                        sessionTracker.markStarted(sessionId)
                    },
                    { throwable: Throwable ->
                        state.value = UiState.Failure
                        stateEvent.postEvent(SpeakingPart2Event.Error(throwable.message.orEmpty()))
                        // After a failure the session is marked completed, so the tracker stops
                        // tracking it.
                        sessionTracker.markCompleted()
                    }
                )
                request.subscribe(observer)
                disposables.add(observer)
            }

            SpeakingStep.CANCEL_TIMER -> {
                timerSubscription?.let { DisposableHelper.dispose(it) }
            }

            SpeakingStep.REGRADE -> {
                val request = regrade.search(topic).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val observer = ConsumerSingleObserver(
                    { result: ScoreResultEntity ->
                        state.value = UiState.Score(result)
                    },
                    { throwable: Throwable ->
                        state.value = UiState.Failure
                        stateEvent.postEvent(SpeakingPart2Event.Error(throwable.message.orEmpty()))
                        sessionTracker.markCompleted()
                    }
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
