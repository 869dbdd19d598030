package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.TimeUnit

/**
 * The AI tutor chat session that TutorActivity's view model holds (its `session`): the chat
 * messages, the settings, persona, flags and limits of the bootstrap, the current mode, the
 * pronunciation practice and its idle nudges, and the calls to the tutor API. The screen hears of it
 * through [emit]. Written from its callers (TutorActionHandler, TutorPronunciationViewModel and the
 * dispatcher lambdas that take it).
 */
class TutorSession(
    @JvmField val repository: SpeechRequestHandler,
    @JvmField val resources: TutorStringProvider,
    private val events: (Any) -> Unit,
) {
    @JvmField val disposables = CompositeDisposable()
    @JvmField val speechDisposables = CompositeDisposable()

    @JvmField var settings = TutorSettings()
    @JvmField var greetingLesson: TutorBootstrap? = null
    @JvmField var quotaState = TutorFlags()
    @JvmField var recordLimits = TutorLimits()
    @JvmField var promptSet: TutorPersona = VoiceRepository.getCurrentOrOffline()

    @JvmField var mode = ExerciseType.NONE
    @JvmField var sessionId: String? = null
    @JvmField var messages: List<TutorMessage> = emptyList()
    @JvmField var currentItem: TutorMessage? = null
    @JvmField var started = false
    @JvmField var paused = false

    // A speaking exercise asked for while it was locked (replayed by TutorActionHandler kind 3), the
    // mode a guest asked for, and the mode to open once an upgrade prompt closes (kind 9).
    @JvmField var pendingSpeak: Pair<ExerciseType, GreetingMessage?>? = null
    @JvmField var guestPrompt: ExerciseType? = null
    @JvmField var pendingSpeakMode: ExerciseType? = null

    @JvmField var quiz: TutorPronQuiz? = null
    @JvmField var activeQuizStart: TutorPracticeStart? = null
    @JvmField var nudgeTimer: NudgeTimer? = null

    fun emit(event: Any) {
        events(event)
    }

    fun applySettings(value: TutorSettings) {
        settings = value
    }

    fun setPaused(value: Boolean) {
        paused = value
    }

    /** The explanation language: the one in the settings, else the app's language, else English. */
    fun currentLanguage(): String =
        settings.explainLang ?: (repository.languageProvider.invoke() as String?) ?: "en"

    /** Sends a settings change; [onResult] gets the settings the server answers with. A failure keeps the local ones. */
    fun updateSettings(request: TutorSettingsRequest, onResult: (Any?) -> Any?) {
        repository.api.updateSettings(request).enqueue(object : Callback<TutorEnvelope<TutorSettingsDto>> {
            override fun onResponse(call: Call<TutorEnvelope<TutorSettingsDto>>, response: Response<TutorEnvelope<TutorSettingsDto>>) {
                response.body()?.data?.let { onResult(it) }
            }

            override fun onFailure(call: Call<TutorEnvelope<TutorSettingsDto>>, t: Throwable) {}
        })
    }

    fun appendItem(message: TutorMessage) {
        messages = messages + message
    }

    /** Replaces the message with [id] by transform(message); the other messages stay as they are. */
    fun updateItem(id: String, transform: Function1<Any?, Any?>) {
        messages = messages.map { if (it.id == id) transform(it) as TutorMessage else it }
    }

    /** Starts the conversation over in the current mode: the chat, its id, pending prompts and practice go. */
    fun resetSession() {
        cancelNudge()
        messages = emptyList()
        currentItem = null
        sessionId = null
        pendingSpeak = null
        pendingSpeakMode = null
        quiz = null
        activeQuizStart = null
    }

    /** A mode picked by the user ([source] says where): logged, then opened. */
    fun selectMode(target: ExerciseType, source: String) {
        TutorEventLogger.logModeChange(mode, target)
        switchMode(target)
    }

    /**
     * Opens [target] as a new conversation. The server opens the mode (session id, greeting, chips);
     * ChatCallback kinds 0 and 1 take its answer or its failure.
     */
    fun switchMode(target: ExerciseType) {
        resetSession()
        mode = target
        if (target == ExerciseType.NONE) return
        repository.api.openMode(target.wire).enqueue(object : Callback<TutorEnvelope<TutorModeOpenDto>> {
            override fun onResponse(call: Call<TutorEnvelope<TutorModeOpenDto>>, response: Response<TutorEnvelope<TutorModeOpenDto>>) {
                val data = response.body()?.data
                if (data != null) ChatCallback(this@TutorSession, target, 0).invoke(data)
                else onFailure(call, IllegalStateException(response.body()?.error ?: "mode not opened"))
            }

            override fun onFailure(call: Call<TutorEnvelope<TutorModeOpenDto>>, t: Throwable) {
                ChatCallback(this@TutorSession, target, 1).invoke(t)
            }
        })
    }

    /**
     * Starts the idle watch of a pronunciation turn: a tick each second goes to TutorActionHandler
     * kind 15, which asks [nudgeTimer] what is due (a nudge, "still there?", or the end of practice).
     */
    fun scheduleNudge() {
        cancelNudge()
        val limits = recordLimits
        nudgeTimer = NudgeTimer(
            System.currentTimeMillis(),
            limits.shadowingNudgeSec * 1000L,
            limits.shadowingStillThereSec * 1000L,
            limits.backgroundMaxSec * 1000L,
        )
        val onTick = TutorActionHandler(this, 15)
        speechDisposables.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onTick(System.currentTimeMillis()) }
        )
    }

    fun cancelNudge() {
        nudgeTimer?.cancel()
        nudgeTimer = null
        speechDisposables.clear()
    }

    /**
     * Sends the practice's revealed steps to the server as its summary; the nudges stop. The body's
     * keys are a guess: nothing else in the tree builds this request.
     */
    fun submitSummary(practice: TutorPronQuiz) {
        cancelNudge()
        val body = JsonObject()
        body.addProperty("sessionId", sessionId)
        val steps = JsonArray()
        practice.entries.forEach { steps.add(it) }
        body.add("steps", steps)
        repository.api.finishPronunciation(body).enqueue(object : Callback<TutorEnvelope<JsonObject>> {
            override fun onResponse(call: Call<TutorEnvelope<JsonObject>>, response: Response<TutorEnvelope<JsonObject>>) {}
            override fun onFailure(call: Call<TutorEnvelope<JsonObject>>, t: Throwable) {}
        })
    }

    fun release() {
        cancelNudge()
        disposables.dispose()
        speechDisposables.dispose()
    }

    companion object {
        /** The message with each of its blocks passed through [mapper] (TutorLineBlock prompts); everything else kept. */
        @JvmStatic
        fun mapItemPrompts(message: TutorMessage, mapper: Function1<Any?, Any?>): TutorMessage =
            TutorMessage.copy(message, message.blocks.map { mapper(it) }, null, null, null, false, null, 0x66E8)
    }
}
