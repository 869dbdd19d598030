/*
 * Runs a spoken exam session on the device side: it records answers, sends them to the server,
 * polls for each turn's result, plays the examiner's audio, serves hints and rephrasings, and
 * finishes or abandons the session. Server data becomes SpeakingEffect lists, which applyEvents
 * turns into playback commands, timers and one-shot events on eventSubject; the screen observes
 * these together with stepCounter and stage. start must run first, because nearly every method
 * reads the lateinit test and exam. Network and recorder work runs on the io scheduler, and most
 * subscriptions are added to the inherited disposables. handleFailure counts consecutive server
 * and network failures to choose between a delayed retry and ending the session.
 */
package unnamed

import app.bind.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import android.content.SharedPreferences
import com.evvotec.englisheveryday.App
import app.feature.VoidAction
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking.IeltsSpeakingFailureCounter.Step.Retry
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking.IeltsSpeakingFailureCounter.Step
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking.IeltsSpeakingFailureCounter.Step.Verdict
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

/**
 * Several use cases are reached through their repository, parser or store and cast to a concrete
 * type such as ApiResponseParser or ShadowingAudioRepositoryImpl, so any other implementation
 * fails with a ClassCastException at its first call.
 */
class SpeakingExamViewModel(
    val answerUseCase: AnswerUseCase,
    val finishUseCase: RepositoryHolder2,
    val abandonUseCase: RepositoryViewModel16,
    val getSessionUseCase: LoadTranslationUseCase,
    val startRecordingUseCase: ProfileViewModel,
    val stopRecordingUseCase: HistoryViewModel,
    val cancelRecordingUseCase: CancelRecordingUseCase,
    val clearRecordingsUseCase: RepoViewModel,
    val rephraseUseCase: RephraseUseCase,
    val assistToolUseCase: AssistToolUseCase,
    val pollTurnUseCase: PollTurnUseCase,
    val pauseUseCase: RepositoryViewModel6,
    val resumeUseCase: ResumeSessionUseCase,
    @JvmField val abandonV2UseCase: RepositoryViewModel18,
    @JvmField val drainLevelUseCase: DrainRecordingLevelUseCase,
    val abandonQueueUseCase: ErrorReporter,
    @JvmField val getMiniSessionUseCase: SessionLookup
) : BaseViewModel(
    answerUseCase,
    finishUseCase,
    getSessionUseCase,
    rephraseUseCase,
    assistToolUseCase,
    pollTurnUseCase,
    getMiniSessionUseCase
) {

    /**
     * Set once by start; reading it before start throws UninitializedPropertyAccessException.
     */
    lateinit var test: SpeakingTest

    /**
     * Set once by start from the session it was given; onCleared and clearActiveSession check
     * isInitialized before reading it.
     */
    lateinit var exam: ConversationState

    // True while the microphone is recording.
    @JvmField var busy = false

    @JvmField var pendingCount = 0

    /**
     * Set true by handleStepResult and enqueue and false by stopPlayback; clearPending stops
     * playback only while it is true.
     */
    var isPlaying = false

    /**
     * Created on the first submitAnswer with a start of 0 and then reused; submitAnswer stamps
     * startedAt, and handleStepResult sets interrupted when a filler command plays while startedAt
     * is above zero.
     */
    @JvmField var recordingTimer: RecordingTimer? = null

    /**
     * Set true by requestHint just before the assist request is sent.
     */
    var hintLoading = false

    /**
     * Flipped only by toggleInputMode, which refuses while recording.
     */
    var textInputMode = false

    var elapsedMs = 0L

    /**
     * Id of the recording in progress, built from requestSequence; stopRecording does nothing
     * while it is null.
     */
    var clientAnswerId: String? = null

    /**
     * Incremented before each recording starts, so the first recording gets the id ielts_speak_1
     * and the third ielts_speak_3.
     */
    var requestSequence = 0

    /**
     * Disposed by stopRecording and cancelSubmission when a recording ends.
     */
    var levelSubscription: LambdaObserver<Long>? = null

    /**
     * The 25 s timeout; while it is non-null scheduleTimeout does not arm another. finishExam
     * disposes it but leaves the field set, so later scheduleTimeout calls still return early.
     */
    var timeoutTimer: CallbackCompletableObserver? = null

    @JvmField var draftSubmission: AnswerSubmission? = null

    /**
     * When non-null, endSession checks this mini session before posting its outcome, and
     * finishTest reports a mini quit instead of a test quit.
     */
    @JvmField var activeCue: IeltsMiniRun? = null

    /**
     * The latest turn poll; fetchTurnResult starts no new poll while it is not yet disposed.
     */
    var pendingSubscription: ConsumerSingleObserver<Any>? = null

    // An answer whose send failed, kept for the user's resend or discard (IeltsSpeakingAction kinds 7 and 8).
    @JvmField var lastSubmission: AnswerSubmission? = null

    /**
     * The verdict code of lastSubmission, set together with it in handleFailure.
     */
    var failedCode: String? = null

    /**
     * Makes endSession act only on its first call.
     */
    var sessionEnded = false

    /**
     * Taken from elapsedRealtime, a monotonic clock that wall-clock changes do not move.
     */
    var sessionStartedAt = 0L

    /**
     * Values go out with postValue, so each reaches observers on the main thread.
     */
    @JvmField val eventSubject = SingleLiveEvent<Any>()

    /**
     * Starts at 0 and only grows, through incrementStep.
     */
    val stepCounter = MutableLiveData(0)

    /**
     * The same LiveData instance as stepCounter, not a copy.
     */
    val steps = stepCounter

    /**
     * Holds the command now playing (current), one parked command (next), and the reveal keys
     * waiting for flushPending (released).
     */
    val playbackQueue = PlaybackQueue()

    @JvmField val replayGate = RequestGate()

    val seenHintKeys = HashSet<String>()

    /**
     * Keys are built by HintCache.makeKey from hint type and scope. A key in keys makes
     * shouldShowHint return false, and a stored content lets requestHint answer without a request.
     */
    val acknowledgedHintKeys = HintCache()

    val pendingAckedKeys = HashSet<String>()

    var pendingTask: Any = Unit

    val partResults = HashMap<String, Any>()

    /**
     * Remembers the last part applyEvents reported, so the part start is logged once per change of
     * part.
     */
    val currentPartGate = RequestGate()

    // Stable request ids for v2 assist-tool calls, one per hint key.
    val hintRequestIds = HashMap<String, String>()

    /**
     * Counts consecutive server and network failures; each kind of failure resets the other's
     * count in handleFailure.
     */
    @JvmField val failureCounter = FailureTally()

    // Recordings of sent answers, by the server's answer id (AnswerSubmitter).
    @JvmField val pendingFiles = HashMap<String, java.io.File>()

    // The rephrase counts left per part, cached for one session (IeltsSpeakingAction kind 11, ResultHandler kind 6).
    @JvmField val hintCache = AdClickHandler()

    // True while a rephrase request runs.
    @JvmField var requestInFlight = false

    // The exam, once the screen has started it (start).
    val examState: ConversationState? get() = if (this::exam.isInitialized) exam else null

    // The part 2 preparation minute (IeltsSpeakingPrepDialogFragment): the notes typed on the cue card,
    // whether it is done, and the stage the screen observes.
    var prepNotes: Map<String, String> = emptyMap()

    /**
     * prepDone controls whether saveState keeps the notes; restoreState sets it true when it finds
     * saved notes.
     */
    val part2Progress = Part2Progress()

    val stage = Stage()

    class Part2Progress {
        @JvmField var prepDone = false
    }

    class Stage : MutableLiveData<SpeakingExamStage>() {
        /**
         * Uses setValue, so callers must be on the main thread.
         */
        fun moveTo(next: SpeakingExamStage) {
            value = next
        }
    }

    /**
     * The screen starts the exam once with the test and session it was opened with; a recreated screen
     * keeps the running exam.
     */
    fun start(test: SpeakingTest, session: IeltsSpeakingSessionEntity, run: IeltsMiniRun?) {
        // A second call keeps the running exam and ignores the new test, session and run.
        if (this::exam.isInitialized) return
        this.test = test
        exam = ConversationState(session)
        activeCue = run
        sessionStartedAt = android.os.SystemClock.elapsedRealtime()
        // Must come after exam is set, since it reads the session id; updateHintQuota then applies
        // the session's effects, which also needs test.
        restoreState()
        updateHintQuota(session)
    }

    // The part 2 preparation is kept per session, so a restarted screen does not prepare twice.
    fun saveState() {
        // The notes map becomes one JSON object; before the preparation is done the value written
        // is null instead.
        val notes = org.json.JSONObject(prepNotes)
        abandonQueueUseCase.store.putString("prep_" + exam.session.id, if (part2Progress.prepDone) notes.toString() else null)
    }

    private fun restoreState() {
        // The key is "prep_" plus the session id; with no entry, the notes and prepDone keep their
        // defaults.
        val saved = abandonQueueUseCase.store.getString("prep_" + exam.session.id) ?: return
        val notes = org.json.JSONObject(saved)
        // Rebuilds the notes map key by key, reading each value as a string.
        prepNotes = notes.keys().asSequence().associateWith { notes.getString(it) }
        // An entry exists only if saveState ran after the preparation was done, so finding one
        // marks it done.
        part2Progress.prepDone = true
    }

    companion object {
        /**
         * endSession checks membership here only when it also abandons remotely.
         */
        @JvmField
        val RECOVERABLE_CODES: Set<String> = setOf(
            "SPK-NET-01",
            "SPK-NET-02",
            "SPK-SRV-01",
            "SPK-MIC-01",
            "SPK-APP-02"
        )
    }

    fun stopRecording(submit: Boolean, autoAdvance: Boolean = false, keepFile: Boolean = false) {
        // Clears busy before the stop finishes, so enqueue, replay and toggleInputMode stop
        // treating the recorder as busy at once.
        val id = clientAnswerId ?: return
        busy = false
        val level = levelSubscription
        if (level != null) {
            DisposableHelper.dispose(level)
        }
        incrementStep()
        // The stop runs on io; the result goes to RecordingStopHandler with the three flags, and
        // an error to SpeakingSessionCallback kind 1.
        val single = stopRecordingUseCase.stopRecording(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onSuccess = Consumer<Any> { RecordingStopHandler(submit, this, autoAdvance, keepFile).invoke(it) }
        val onError = Consumer<Throwable> { SpeakingSessionCallback(this, 1).invoke(it) }
        val observer = ConsumerSingleObserver(onSuccess, onError)
        single.subscribe(observer)
        disposables.add(observer)
    }

    fun endSession(
        errorCode: String,
        abandonRemote: Boolean,
        userFacing: Boolean = false,
        showError: Boolean = true
    ) {
        val subject = eventSubject
        // Only the first error code is kept: if an "ai_unavailable" failure ends the session as
        // SPK-AI-01, a later verdict is ignored here.
        if (sessionEnded) {
            return
        }
        sessionEnded = true
        exam.error = errorCode
        val id = test.id
        AnalyticsTracker2.trackSpeakingError(getCurrentPart(), id, userFacing, errorCode)
        // Cancels any recording and stops playback before the outcome is posted.
        clearPending()
        clearActiveSession()
        if (abandonRemote) {
            // Queues the abandon with the error code, then clearSessionCache flushes the queue to
            // the server.
            abandonQueueUseCase.abandon(exam.session.id, errorCode)
            clearSessionCache()
        }
        val previous = lastSubmission
        // Deletes the recording of a failed send, so it can no longer be resent.
        if (previous != null) {
            previous.audio?.delete()
        }
        lastSubmission = null
        val miniSession = activeCue
        // Without a mini session the outcome is posted at once: the error event, or IDLE when
        // showError is false.
        if (miniSession == null) {
            subject.postValue(if (showError) ShowErrorEvent(errorCode) else AssistIdle.IDLE)
            return
        }
        val miniSessionId = miniSession.sessionId
        // The mini-session check is bounded by an 8 s timeout, and any error maps to false. Only a
        // remote abandon with a code in RECOVERABLE_CODES chains the extra FallbackChain stage
        // onto it.
        val recheck = abandonRemote && RECOVERABLE_CODES.contains(errorCode)
        // ENDING is posted before the check starts, so the screen can show the ending state during
        // the up to 8 s wait.
        subject.postValue(AssistIdle.ENDING)
        val check = Single.fromCallable(CallableTask2(4, this, miniSessionId))
        val timed = check.timeout(8L, TimeUnit.SECONDS)
        // onErrorReturnItem turns a timeout or a failed check into false, so the empty error
        // consumer below only sees errors raised after this point.
        val fallback = timed.map { ResultMapper2(10).invoke(it) as Boolean }.onErrorReturnItem(false)
        var chain: Single<Boolean> = fallback
        if (recheck) {
            // The stage receives the first result and is handed the fallback single itself.
            chain = chain.flatMap { FallbackChain(fallback, 0).invoke(it) }
        }
        val scheduled = chain.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // The final result goes to MultiActionLambda kind 3 together with showError and the error
        // code.
        val onResult = Consumer<Any> { MultiActionLambda(this, showError, errorCode, 3).invoke(it) }
        val observer = ConsumerSingleObserver(onResult, Functions.emptyConsumer())
        scheduled.subscribe(observer)
        disposables.add(observer)
    }

    fun replay(urls: List<String>) {
        // Ignored while recording or for an empty list.
        if (!busy && urls.isNotEmpty()) {
            // Finds the turn whose own audio or one of whose clips matches the first url, to log
            // its part; with no match the current part is logged.
            val turn = exam.turns.firstOrNull { turn ->
                urls.first() == turn.audioUrl || turn.clips.any { it.audioUrl == urls.first() }
            }
            val id = test.id
            val part = if (turn != null) turn.part else getCurrentPart()
            AnalyticsTracker2.logEvent("ielts_speaking_replay_click", "test_id", id, "part_index", part)
            enqueue(urls)
        }
    }

    fun onBannerFinished(banner: SpeakingPlaybackMode) {
        // Dispatch is by ordinal, so reordering the constants of SpeakingPlaybackMode changes what
        // each banner does. Ordinal 2 finishes the exam with skipPenalty false.
        when (banner.ordinal) {
            0 -> Unit
            1 -> eventSubject.postValue(AssistIdle.AWAIT_ANSWER)
            2 -> finishExam(false)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun scheduleTimeout() {
        if (timeoutTimer != null) return
        // The timer runs on the computation scheduler and calls ExamAction kind 2 on the main
        // thread; a timer has no error, so the missing-error handler is never used.
        val timer = Completable.timer(25L, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = CallbackCompletableObserver(Functions.ON_ERROR_MISSING, ExamAction(this, 2))
        timer.subscribe(observer)
        disposables.add(observer)
        // Kept so finishExam can dispose it.
        timeoutTimer = observer
    }

    fun startNextTurn() {
        // Starts only when nothing is recording and exam.isTimeout() is true.
        if (!busy && exam.isTimeout()) {
            // Stops examiner audio so it does not play over the recording.
            stopPlayback()
            requestSequence++
            val id = "ielts_speak_$requestSequence"
            // Set before the recorder starts, so a stopRecording call made meanwhile finds the id.
            clientAnswerId = id
            val start = startRecordingUseCase.startRecording(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // ExamAction kind 3 runs once the recorder has started; CallbackCompletableObserver
            // takes the error consumer first and the completion action second.
            val onStarted = ExamAction(this, 3)
            val onError = Consumer<Throwable> { SpeakingSessionCallback(this, 3).invoke(it) }
            val observer = CallbackCompletableObserver(onError, onStarted)
            start.subscribe(observer)
            disposables.add(observer)
        }
    }

    fun stopPlayback() {
        isPlaying = false
        val queue = playbackQueue
        // The reveal keys of both the playing and the parked command go to released, and
        // flushPending passes them to exam.releaseAudio.
        val keys = listOfNotNull(queue.current?.revealTurnId, queue.next?.revealTurnId)
        val released = queue.released
        for (key in keys) {
            released.add(key)
        }
        // Clearing both slots lets the next PlayCommand in applyEvents play at once instead of
        // being parked.
        queue.current = null
        queue.next = null
        flushPending()
        // Posted on every call, even when nothing was playing.
        eventSubject.postValue(AssistIdle.PLAYBACK_STOPPED)
    }

    fun submitAnswer(submission: AnswerSubmission) {
        exam.pendingAnswer = submission
        // The wait for the next question starts with the send (logged when that turn plays).
        val wait = recordingTimer ?: RecordingTimer(0L, test.id).also { recordingTimer = it }
        wait.startedAt = wait.clock()
        wait.interrupted = false
        incrementStep()
        val payload = AnswerPayload(
            submission.turnId,
            submission.clientAnswerId,
            submission.audio,
            submission.text,
            submission.isFinal,
            submission.endReason
        )
        val request = AnswerRequest(exam.session.id, payload)
        val repository = answerUseCase.repository as ApiResponseParser
        val sessionId = request.sessionId
        val body = request.payload
        val audio = body.audio
        // The recording goes in a form part named "audio" with its extension replaced, so
        // "answer_3.m4a" is sent as "answer_3.wav" typed audio/wav. A text answer has no audio and
        // the part is null.
        val part = if (audio != null) {
            MultipartBody.Part.createFormData(
                "audio",
                audio.nameWithoutExtension.plus(".wav"),
                audio.asRequestBody("audio/wav".toMediaTypeOrNull())
            )
        } else {
            null
        }
        val api = repository.api
        val turnIdBody = ApiResponseParser.textBody(body.turnId)
        val answerIdBody = ApiResponseParser.textBody(body.clientAnswerId)
        // Blank text becomes null: "   " sends no text value.
        val textBody = body.text
            ?.takeUnless { it.isBlank() }
            ?.let { ApiResponseParser.textBody(it) }
        // The final flag is sent as the text "true" or "false", or null when unset.
        val finalBody: RequestBody? = body.final
            ?.toString()
            ?.let { ApiResponseParser.textBody(it) }
        val endReason = body.endReason
        val response = api.submitAnswer(
            sessionId,
            turnIdBody,
            answerIdBody,
            part,
            textBody,
            finalBody,
            if (endReason != null) ApiResponseParser.textBody(endReason) else null
        )
        // The !! makes a null mapping an exception, which reaches the failure callback instead of
        // the success one.
        val mapped = response.map { ResponseMapper(sessionId, repository).invoke(it)!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Both outcomes go to AnswerSubmitter with the same submission, kind 0 on success and kind
        // 1 on failure.
        val onSuccess = Consumer<Any> { AnswerSubmitter(this, submission, 0).invoke(it) }
        val onError = Consumer<Throwable> { AnswerSubmitter(this, submission, 1).invoke(it) }
        val observer = ConsumerSingleObserver(onSuccess, onError)
        mapped.subscribe(observer)
        disposables.add(observer)
    }

    fun toggleInputMode() {
        // The input mode cannot change while recording.
        if (busy) return
        textInputMode = !textInputMode
        incrementStep()
        AnalyticsTracker2.logEvent(
            "ielts_speaking_input_switch",
            "test_id", test.id,
            "input_mode", if (textInputMode) "text" else "voice"
        )
    }

    /**
     * Returns true when the hint must be locked; requestHint then posts ToolLockEvent instead of
     * loading it. With no hint scope or an already acknowledged key, the result is false.
     */
    fun shouldShowHint(hintType: KeyParts): Boolean {
        val scope = exam.hintScope()
        if (scope != null) {
            val cache = acknowledgedHintKeys
            if (!cache.keys.contains(HintCache.makeKey(hintType, scope))) {
                val id = test.id
                val premium = App.hasProAccess()
                // A quota the server has sent decides alone; the local count below is used only
                // without one.
                if (IeltsQuotaGate.hasServerQuota("ieltsSpeakingHint")) {
                    return IeltsQuotaGate.isLocked("ieltsSpeakingHint")
                }
                val tracker = AppServices.getInstance()
                val itemId = id + "_" + hintType.key
                // The free limit falls back to 3 when no feature config exists.
                val limit = tracker.getFeatureConfig("ieltsSpeakingHint")?.freeLimit ?: 3
                // A premium user is never locked by the local count.
                if (!premium) {
                    tracker.resetDailyFeatures()
                    val used = tracker.getUniqueItems("ieltsSpeakingHint")
                    // An item already counted stays unlocked, since it is not counted again.
                    if (!used.contains(itemId)) {
                        val status = tracker.getLockList()["ieltsSpeakingHint"]
                        // An active lock entry for the feature locks the hint without looking at
                        // the count.
                        if (status == null || !status.status) {
                            val size = used.size
                            val prefs: SharedPreferences = tracker.prefs
                            // Uses the larger of unique items and clicks, less the bonus, floored
                            // at 0. With 2 items, 4 clicks and a bonus of 2: 4 - 2 = 2, below a
                            // limit of 3, so unlocked; with no bonus, 4 reaches 3 and locks.
                            val count = Math.max(size, prefs.getInt(tracker.clickCountKey("ieltsSpeakingHint"), 0)) -
                                prefs.getInt(tracker.uniqueBonusKey("ieltsSpeakingHint"), 0)
                            if ((if (count < 0) 0 else count) < limit) {
                                return false
                            }
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun refresh() {
        // Reloads the session from the server.
        loadSession()
    }

    fun finishTest() {
        val miniSession = activeCue
        if (miniSession != null) {
            // Progress in percent with integer division: planned 5 and answered 2 give 2 * 100 / 5
            // = 40. Taking the larger count caps it at 100, and 0 planned with 0 answered gives 0.
            val max = Math.max(exam.session.plannedCount, exam.session.answeredCount)
            val apiValue = miniSession.skill.apiValue
            val label = miniSession.unitKey
            AnalyticsTracker2.trackMiniQuit(
                if (max > 0) exam.session.answeredCount * 100 / max else 0,
                apiValue,
                label
            )
        } else {
            AnalyticsTracker2.trackQuitClick(SkillType.SPEAKING, test.id, exam.session.answeredCount)
        }
        clearPending()
        // A v2 session is abandoned through the local queue and returns before the request below.
        if (exam.session.isV2) {
            clearActiveSession()
            abandonQueueUseCase.abandon(exam.session.id, null)
            clearSessionCache()
            return
        }
        val abandon = abandonUseCase
        val id = exam.session.id
        val repository = abandon.repository
        val key = MediaUtils.requireSessionId(id)
        // This request is not added to disposables; its outcome goes to ResultMapper2 kinds 14 and
        // 13.
        val single = (repository as ApiResponseParser).fetchByLanguage(key, null).subscribeOn(Schedulers.io())
        val onSuccess = Consumer<Any> { ResultMapper2(14).invoke(it) }
        val onError = Consumer<Throwable> { ResultMapper2(13).invoke(it) }
        single.subscribe(ConsumerSingleObserver(onSuccess, onError))
    }

    fun updateHintQuota(credits: IeltsSpeakingSessionEntity) {
        // Caches the hint quota for shouldShowHint, then feeds the session to exam and applies the
        // effects it returns.
        IeltsQuotaGate.cacheUsage("ieltsSpeakingHint", credits.hintQuota)
        applyEvents(exam.handleSessionData(credits))
    }

    fun cancelSubmission() {
        // Does nothing unless recording.
        if (!busy) return
        busy = false
        val level = levelSubscription
        if (level != null) {
            DisposableHelper.dispose(level)
        }
        val recorder = cancelRecordingUseCase.repository as ShadowingAudioRepositoryImpl
        val task = Completable.fromAction(recorder::cancelRecording).subscribeOn(Schedulers.io())
        // The cancel runs on io with every error swallowed, and nothing waits for it.
        task.onErrorComplete(Functions.alwaysTrue()).subscribe()
        incrementStep()
    }

    fun cacheHint(acknowledgeKey: KeyParts, scope: String, hint: ToolContent) {
        val cache = acknowledgedHintKeys
        val key = HintCache.makeKey(acknowledgeKey, scope)
        // Storing both key and content makes shouldShowHint treat the hint as unlocked and lets
        // requestHint answer from the cache next time.
        cache.keys.add(key)
        cache.contents[key] = hint
        val id = test.id
        val premium = App.hasProAccess()
        // Without a server quota the use is counted locally per test and hint type, with empty
        // actions for both outcomes.
        if (!IeltsQuotaGate.hasServerQuota("ieltsSpeakingHint")) {
            val tracker = AppServices.getInstance()
            tracker.handleClick(
                "ieltsSpeakingHint",
                id + "_" + acknowledgeKey.key,
                tracker.getFeatureConfig("ieltsSpeakingHint")?.freeLimit ?: 3,
                premium,
                VoidAction {},
                VoidAction {}
            )
        }
        eventSubject.postValue(ShowToolState(acknowledgeKey, hint))
        incrementStep()
    }

    fun getCurrentPart(): Int {
        // The current turn's part wins over the session's part.
        val currentTurn = exam.session.currentTurn
        if (currentTurn != null) {
            return currentTurn.part
        }
        return exam.session.part
    }

    fun handleStepResult(command: PlayCommand) {
        val banner = command.then
        if (command.filler) {
            val timer = recordingTimer
            // A filler played after an answer was sent marks the wait as interrupted; startedAt
            // above zero means a send has happened.
            if (timer != null && timer.startedAt > 0L) {
                timer.interrupted = true
            }
        }
        // Releases the audio of replaced commands before the new one plays.
        flushPending()
        isPlaying = true
        // A FINISH banner also arms the 25 s timeout.
        if (banner == SpeakingPlaybackMode.FINISH) {
            scheduleTimeout()
        }
        eventSubject.postValue(PlaySoundEvent(command.urls, banner))
    }

    fun clearActiveSession() {
        // Only v2 sessions keep an active-session marker.
        if (this::exam.isInitialized && exam.session.isV2) {
            val queue = abandonQueueUseCase
            val id: String? = exam.session.id
            val store = queue.store
            // The stored marker is cleared only when it names this session or the id is null, so
            // another session's marker stays.
            if (id == null || id == store.prefs.getString("active_session", null)) {
                store.putString("active_session", null)
            }
            if (ErrorReporter.activeSessionId == exam.session.id) {
                ErrorReporter.activeSessionId = null
            }
        }
    }

    fun finishExam(skipPenalty: Boolean) {
        val state = exam
        // Finishing runs once; later calls return here.
        if (state.finished) {
            return
        }
        state.finished = true
        val timer = timeoutTimer
        if (timer != null) {
            // Stops the 25 s timeout so it cannot fire after the finish request.
            DisposableHelper.dispose(timer)
        }
        clearPending()
        incrementStep()
        val id = exam.session.id
        val repository = finishUseCase.repository as ApiResponseParser
        // skipPenalty goes in the request body and on to ActionCallback3 kind 1.
        val response = repository.api.finishSpeakingSession(id, IeltsSpeakingFinishRequest(skipPenalty))
        val mapped = response.map { ResponseMapper(repository, id, 11).invoke(it)!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onSuccess = Consumer<Any> { ActionCallback3(1, this, skipPenalty).invoke(it) }
        val onError = Consumer<Throwable> { SpeakingSessionCallback(this, 2).invoke(it) }
        val observer = ConsumerSingleObserver(onSuccess, onError)
        mapped.subscribe(observer)
        disposables.add(observer)
    }

    fun clearSessionCache() {
        val repository = abandonV2UseCase.repository as ApiResponseParser
        // Each queued abandon is sent with its id and reason, its result ignored; errors go to
        // ResultMapper2 kind 12.
        val flush = abandonQueueUseCase.flush { id, reason -> repository.fetchByLanguage(id, reason).ignoreElement() }
            .subscribeOn(Schedulers.io())
        val onComplete = Functions.EMPTY_ACTION
        val onError = Consumer<Throwable> { ResultMapper2(12).invoke(it) }
        flush.subscribe(CallbackCompletableObserver(onError, onComplete))
    }

    override fun onCleared() {
        val alwaysTrue = Functions.alwaysTrue<Throwable>()
        // Clears the shared active id only if it still names this session.
        if (this::exam.isInitialized) {
            if (ErrorReporter.activeSessionId == exam.session.id) {
                ErrorReporter.activeSessionId = null
            }
        }
        // A recording still running is cancelled, with errors swallowed.
        if (busy) {
            val recorder = cancelRecordingUseCase.repository as ShadowingAudioRepositoryImpl
            val cancel = Completable.fromAction(recorder::cancelRecording).subscribeOn(Schedulers.io())
            cancel.onErrorComplete(alwaysTrue).subscribe()
        }
        val recorder = clearRecordingsUseCase.repository as ShadowingAudioRepositoryImpl
        // All recordings are cleared on io after the view model goes away; errors are swallowed.
        val clear = Completable.fromAction(recorder::clearRecordings).subscribeOn(Schedulers.io())
        clear.onErrorComplete(alwaysTrue).subscribe()
        super.onCleared()
    }

    fun applyEvents(events: List<SpeakingEffect>) {
        val bag = disposables
        val subject = eventSubject
        // An UNKNOWN status counts as active for the part-start log.
        val isActive =
            exam.session.status == SessionStatus.ACTIVE ||
                exam.session.status == SessionStatus.UNKNOWN
        val gate = currentPartGate
        val currentPart = getCurrentPart()
        // With gate 1 and current part 2, part 2 is logged and the gate becomes 2; a later call
        // still on part 2 logs nothing. Part 0 is never logged.
        val startedPart: Int? = if (isActive && currentPart > 0 && currentPart != gate.current) {
            gate.current = currentPart
            currentPart
        } else {
            null
        }
        if (startedPart != null) {
            AnalyticsTracker2.logEvent(
                "ielts_speaking_part_start",
                "test_id", test.id,
                "part_index", startedPart
            )
        }
        for (event in events) {
            when (event) {
                is PlayCommand -> {
                    val queue = playbackQueue
                    var command: PlayCommand? = event
                    val released = queue.released
                    val current = queue.current
                    // While a filler plays, a non-filler command is parked in next instead of
                    // played, replacing and releasing any command already parked. Otherwise the
                    // new command replaces the current one, whose reveal key is released, and
                    // plays at once.
                    if (current != null && current.filler && !event.filler) {
                        // The current command waits for its follow-up; park this one.
                        val next = queue.next
                        if (next != null) {
                            val key = next.revealTurnId
                            if (key != null) {
                                released.add(key)
                            }
                        }
                        queue.next = event
                        command = null
                    } else {
                        if (current != null) {
                            val key = current.revealTurnId
                            if (key != null) {
                                released.add(key)
                            }
                        }
                        queue.current = event
                    }
                    if (command != null) {
                        handleStepResult(command)
                    }
                }
                is PlayCommand2 -> fetchTurnResult(event.turnId)
                SessionSignal.AWAIT_ANSWER -> subject.postValue(AssistIdle.AWAIT_ANSWER)
                SessionSignal.PART_FINISHING -> {
                    // Arms the 25 s timeout, then runs ExamAction kind 0 after 1.5 s on the main
                    // thread.
                    scheduleTimeout()
                    val delay = Completable.timer(1500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                    val observer = CallbackCompletableObserver(Functions.ON_ERROR_MISSING, ExamAction(this, 0))
                    delay.subscribe(observer)
                    bag.add(observer)
                }
                SessionSignal.NEXT_TURN -> {
                    // Runs ExamAction kind 1 after 1.2 s on the main thread.
                    val delay = Completable.timer(1200L, TimeUnit.MILLISECONDS, Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                    val observer = CallbackCompletableObserver(Functions.ON_ERROR_MISSING, ExamAction(this, 1))
                    delay.subscribe(observer)
                    bag.add(observer)
                }
                // Completion and end both cancel recording, stop playback and clear the
                // active-session marker before posting.
                SessionSignal.COMPLETED -> {
                    clearPending()
                    clearActiveSession()
                    subject.postValue(AssistIdle.COMPLETED)
                }
                SessionSignal.ENDED -> {
                    clearPending()
                    clearActiveSession()
                    subject.postValue(AssistIdle.ENDED)
                }
            }
        }
        // One re-render per batch of effects, even an empty one.
        incrementStep()
    }

    /**
     * Error handling follows a fixed order. An "ai_unavailable" code ends the session as
     * SPK-AI-01, and "session_interrupted" ends it as SPK-APP-02; neither abandons remotely. An
     * IeltsException with code 2 returns false, leaving the error to the caller. Everything else is
     * retried or turned into a verdict, and the method returns true.
     */
    fun handleFailure(
        e: Throwable,
        retry: () -> Unit,
        isSubmission: Boolean,
        submission: AnswerSubmission?
    ): Boolean {
        // A non-IeltsException gives null here, so both reason checks fail and it is classed
        // below.
        val apiError = e as? IeltsException
        if (apiError?.reason == "ai_unavailable") {
            // The exception's retryable flag is passed as userFacing.
            endSession("SPK-AI-01", false, apiError.retryable)
            return true
        }
        if (apiError?.reason == "session_interrupted") {
            endSession("SPK-APP-02", false)
            return true
        }
        // Returning false leaves the error to the caller; fetchTurnResult then shows its reason.
        if (apiError != null && apiError.code == 2) {
            return false
        }
        // Any other IeltsException, an HTTP status of 500 or more, or a socket timeout counts as
        // server-side. All remaining errors count as network failures.
        val serverSide = if (apiError == null) {
            (e is HttpException && e.code() >= 500) || e is SocketTimeoutException
        } else {
            true
        }
        val counter = failureCounter
        // Server failures: the first and second retry after 3 s and the third ends with
        // SPK-SRV-01. Network failures outside a submission retry three times and end on the
        // fourth with SPK-NET-01; a submission retries twice and fails on the third with
        // SPK-NET-02.
        val step: Step = if (serverSide) {
            counter.networkFailures = 0
            if (++counter.serverFailures >= 3) {
                Verdict("SPK-SRV-01")
            } else {
                Retry(3000L)
            }
        } else {
            counter.serverFailures = 0
            if (++counter.networkFailures <= (if (!isSubmission) 3 else 2)) {
                Retry(3000L)
            } else if (isSubmission) {
                Verdict("SPK-NET-02")
            } else {
                Verdict("SPK-NET-01")
            }
        }
        when (step) {
            is Retry -> {
                val timer = Completable.timer(step.delayMs, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                // The caller's retry runs on the main thread after the delay.
                val observer = CallbackCompletableObserver(Functions.ON_ERROR_MISSING) { retry() }
                timer.subscribe(observer)
                disposables.add(observer)
                return true
            }
            is Verdict -> {
                // A failed submission does not end the session; it is kept for resend or discard
                // and the screen is told.
                if (submission != null) {
                    lastSubmission = submission
                    val code = step.code
                    failedCode = code
                    eventSubject.postValue(SubmitFailedEvent(code))
                    return true
                }
                // Ends with a remote abandon, so SPK-SRV-01 and SPK-NET-01 also get the extra
                // check in endSession.
                endSession(step.code, true)
                return true
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Bumps the counter the UI observes to re-render.
    fun incrementStep() {
        val counter = stepCounter
        // A null value counts as 0; the update uses setValue, so it must run on the main thread.
        val value = counter.value ?: 0
        counter.value = value + 1
    }

    fun clearPending() {
        // cancelSubmission does nothing unless recording.
        cancelSubmission()
        if (isPlaying) {
            stopPlayback()
        }
    }

    fun flushPending() {
        val released = playbackQueue.released
        // Copies the keys and clears the set first, so each key is released once.
        val keys = released.toList()
        released.clear()
        val state = exam
        for (key in keys) {
            state.releaseAudio(key)
        }
    }

    fun requestHint(hintType: KeyParts, constraintHintPoint: String) {
        val cache = acknowledgedHintKeys
        val cached = cache.contents[HintCache.makeKey(hintType, constraintHintPoint)]
        val subject = eventSubject
        // Cached content is shown without a quota check or request.
        if (cached != null) {
            subject.postValue(ShowToolState(hintType, cached))
            return
        }
        if (shouldShowHint(hintType)) {
            subject.postValue(ToolLockEvent(hintType))
            return
        }
        val isV2 = exam.session.isV2
        var requestId: String? = null
        // v1 sessions look for hint content locally; if none is found they fall through to the
        // server request below.
        if (!isV2) {
            val spec = test
            val state = exam
            val content = spec.content
            // v1 sessions carry hints and model answers in the test content itself.
            val local: ToolContent? = if (hintType == KeyParts.BANK) {
                BankContent(content.languageBank)
            } else {
                val currentTurn = state.session.currentTurn
                if (state.cueCardMode) {
                    val part2 = content.part2
                    if (part2 != null) {
                        when (hintType) {
                            // A blank hint gives null, which sends the request to the server.
                            KeyParts.HINT -> part2.hint
                                .takeUnless { it.isBlank() }
                                ?.let { HintContent(it) }
                            else -> part2.model
                                ?.takeUnless { it.paragraphs.isEmpty() }
                                ?.let {
                                    // Model paragraphs are joined with a blank line, so ["A", "B"]
                                    // becomes "A\n\nB".
                                    SampleItem(
                                        it.paragraphs.joinToString("\n\n"),
                                        it.bold,
                                        part2.cueCard
                                    )
                                }
                        }
                    } else {
                        null
                    }
                } else if (currentTurn != null) {
                    val seedId = currentTurn.seedId
                    if (seedId != null) {
                        val seed = content.seedsById[seedId]
                        if (seed != null) {
                            when (hintType) {
                                KeyParts.HINT -> seed.hint
                                    .takeUnless { it.isBlank() }
                                    ?.let { HintContent(it) }
                                else -> seed.model
                                    .takeUnless { it.isBlank() }
                                    ?.let { SampleItem(it, seed.bold, currentTurn.text) }
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            if (local != null) {
                cacheHint(hintType, constraintHintPoint, local)
                return
            }
        }
        // When the hint type has no tool type the method returns silently, after hintLoading was
        // left unchanged.
        val toolType = if (exam.session.isV2 && hintType == KeyParts.BANK) AssistToolType.BANK else hintType.toolType
        if (toolType == null) {
            return
        }
        if (exam.session.isV2) {
            // A v2 hint reuses one request id per hint key, so repeating the request sends the
            // same id; v1 sends none.
            val key = HintCache.makeKey(hintType, constraintHintPoint)
            val ids = hintRequestIds
            var value = ids[key]
            if (value == null) {
                value = UUID.randomUUID().toString()
                ids[key] = value
            }
            requestId = value
        }
        hintLoading = true
        incrementStep()
        val id = exam.session.id
        val repository = assistToolUseCase.repository as ApiResponseParser
        val response = repository.api.assistTurn(id, constraintHintPoint, AssistRequest(toolType.apiValue, requestId))
        val mapped = response.map { AssistResponseMapper(2, repository, toolType, id, constraintHintPoint).invoke(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // ExamAction kind 5 runs after success, failure or disposal.
        val onFinally = ExamAction(this, 5)
        val onSuccess = Consumer<Any> { HintResultCallback(hintType, this, constraintHintPoint, 9).invoke(it) }
        // A rejected hint request shows its reason; any other failure shows a network error (guessed key).
        val onError = Consumer<Throwable> {
            eventSubject.postValue(ErrorResIdEvent(if (it is IeltsException) it.reason else "network_error"))
        }
        val observer = ConsumerSingleObserver(onSuccess, onError)
        mapped.doFinally(onFinally).subscribe(observer)
        disposables.add(observer)
    }

    /**
     * The examiner rephrases the turn's question (IeltsSpeakingAction kind 11): the new text and audio
     * replace the turn's, the audio plays, and the server's counts left per part are cached. A failure
     * goes to ResultHandler kind 6.
     */
    fun rephrase(part: Int, turn: IeltsSpeakingTurn) {
        val sessionId = exam.session.id
        val repository = rephraseUseCase.parser as ApiResponseParser
        // The path only labels errors raised by throwIfError and the missing-data case.
        val path = "speaking-sessions/$sessionId/turns/${turn.id}/rephrase"
        val mapped = repository.api.rephraseTurn(sessionId, turn.id).map {
            ApiResponseParser.throwIfError(it.code, path, null, it.message, null, null)
            // A response without data fails with an IOException, which goes to ResultHandler kind
            // 6.
            val data = it.data ?: throw java.io.IOException("no data: $path")
            IeltsSpeakingRephraseEntity(
                data.text ?: turn.text,
                data.audioUrl,
                data.rephraseLeft?.entries?.mapNotNull { e -> e.key.toIntOrNull()?.let { k -> k to e.value } }?.toMap(),
                data.clips.orEmpty().map { c -> IeltsSpeakingClipEntity(c.text.orEmpty(), c.audioUrl) }
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onSuccess = Consumer<IeltsSpeakingRephraseEntity> { result ->
            val updated = turn.copy(text = result.text, audioUrl = result.audioUrl ?: turn.audioUrl, clips = result.clips)
            val session = exam.session
            // The turn is replaced in the turn list, and as current turn only when it is the
            // current one.
            exam.session = session.copy(
                currentTurn = if (session.currentTurn?.id == turn.id) updated else session.currentTurn,
                turns = session.turns.map { if (it.id == turn.id) updated else it }
            )
            // The counts belong to the session now shown (kind 11 compares it by reference).
            val left = result.rephraseLeft
            if (left != null) {
                hintCache.clickState = exam.session
                hintCache.events = LinkedHashMap(left)
            }
            // The new audio plays through enqueue, which skips it while recording.
            enqueue(ConversationState.collectTurnSummaries(updated))
        }
        val onError = Consumer<Throwable> { ResultHandler(this, part, 6).invoke(it) }
        val observer = ConsumerSingleObserver(onSuccess, onError)
        mapped.doFinally {
            // Cleared on success, failure or disposal.
            requestInFlight = false
            incrementStep()
        }.subscribe(observer)
        disposables.add(observer)
    }

    // A v2 answer whose send failed and may be retried is sent again.
    fun handleAnswerFailure(submission: AnswerSubmission) {
        // The same submission is sent again with its clientAnswerId.
        submitAnswer(submission)
    }

    fun getPartForTurn(turnId: String): Int =
        exam.turns.firstOrNull { it.id == turnId }?.part ?: getCurrentPart()

    fun enqueue(url: List<String>) {
        // Ignored while recording or for an empty list.
        if (!busy && url.isNotEmpty()) {
            isPlaying = true
            eventSubject.postValue(PlaySoundEvent(url, SpeakingPlaybackMode.NONE))
            incrementStep()
        }
    }

    fun fetchTurnResult(turnId: String) {
        val current = pendingSubscription
        // A ConsumerSingleObserver becomes DISPOSED once it finishes, so only a poll still running
        // blocks a new one.
        if (current != null && current.get() !== DisposableHelper.DISPOSED) {
            return
        }
        val request = TurnPollRequest(exam.session.id, turnId)
        val poll = pollTurnUseCase
        val sessionId = request.sessionId
        // A blank session or turn id throws IllegalArgumentException instead of polling.
        if (!sessionId.isBlank()) {
            val requestTurnId = request.turnId
            if (!requestTurnId.isBlank()) {
                // The server wait is 5000 ms; coerceIn keeps it within 0 to 5000.
                val wait = 5000.coerceIn(0, 5000)
                val repository = poll.repository as ApiResponseParser
                val response = repository.api.pollTurn(sessionId, requestTurnId, wait)
                val mapped = response.map { repository.parseResponse(it, "speaking-sessions/$sessionId/turns/$requestTurnId") }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val onFinally = ExamAction(this, 4)
                val onSuccess = Consumer<Any> { SpeakingSessionCallback(this, 4).invoke(it) }
                // A failed poll is retried or ends the session (handleFailure); a rejected one shows its reason.
                val onError = Consumer<Throwable> {
                    // The retry polls the same turn again. When handleFailure returns false the
                    // error is an IeltsException with code 2, so the cast holds.
                    if (!handleFailure(it, { fetchTurnResult(turnId) }, false, null)) {
                        eventSubject.postValue(ErrorResIdEvent((it as IeltsException).reason))
                    }
                }
                val observer = ConsumerSingleObserver(onSuccess, onError)
                mapped.doFinally(onFinally).subscribe(observer)
                disposables.add(observer)
                // Stored so a poll requested meanwhile is skipped.
                pendingSubscription = observer
                return
            }
        }
        throw IllegalArgumentException("sessionId/turnId can not be blank")
    }

    fun loadSession() {
        val id = exam.session.id
        // The loaded session goes to SpeakingSessionCallback kind 0 and an error to ResultMapper2
        // kind 11.
        val single = getSessionUseCase.queryWord(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val onSuccess = Consumer<Any> { SpeakingSessionCallback(this, 0).invoke(it) }
        val onError = Consumer<Throwable> { ResultMapper2(11).invoke(it) }
        val observer = ConsumerSingleObserver(onSuccess, onError)
        single.subscribe(observer)
        disposables.add(observer)
    }
}
