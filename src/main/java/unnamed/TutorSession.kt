package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.new4english.learnenglish.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The AI tutor chat session that TutorActivity's view model holds (its `session`, also read as
 * `currentRequest`): the chat messages, the settings, persona, flags and limits of the bootstrap,
 * the current mode, the pronunciation practice and its idle nudges, and the calls to the tutor API.
 * The chat view model hears of it through [emit] (LambdaDispatcher kind 21 republishes its state on
 * each event). Written from its callers (TutorActionHandler, TutorPronunciationViewModel,
 * TutorMessageHandler, ChatCallback, AdLoadRetryHandler and the other lambdas that take it).
 */
class TutorSession(
    @JvmField val repository: SpeechRequestHandler,
    @JvmField val resources: TutorStringProvider,
    private val events: Function1<BaseKeyedEntry, Any?>,
) {
    @JvmField val disposables = CompositeDisposable()
    @JvmField val speechDisposables = CompositeDisposable()

    // Delayed retries wait on dispatcher and run on scope (AdLoadRetryHandler).
    @JvmField val dispatcher = Schedulers.computation()
    @JvmField val scope = AndroidSchedulers.mainThread()
    @JvmField val idGenerator: () -> String = { UUID.randomUUID().toString() }
    @JvmField val turnFactory = TutorTurnFactory(resources, idGenerator)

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

    // The placeholder shown while a reply is awaited, the user's last text, the topic the tutor
    // last asked about, and the notice message shown after a failed ask (TutorMessageHandler).
    @JvmField var pendingSessionId: String? = null
    @JvmField var lastUserText: String? = null
    @JvmField var lastRequestId: String? = null
    @JvmField var noticeMessageId: String? = null
    @JvmField val pendingAction = PendingActionState()
    @JvmField val noticeText = lazy { resources.resolveString(R.string.tutor_error_message) }

    // While completion is deferred, each reply message's audio waits in deferredTurns under its id.
    @JvmField var deferCompletion = false
    @JvmField val deferredTurns = HashMap<String, List<Any?>>()

    // A speaking exercise asked for while it was locked (replayed by TutorActionHandler kind 3), the
    // mode a guest asked for, and the mode to open once an upgrade prompt closes (kind 9).
    @JvmField var pendingSpeak: Pair<ExerciseType, String?>? = null
    @JvmField var guestPrompt: ExerciseType? = null
    @JvmField var pendingSpeakMode: ExerciseType? = null

    @JvmField var quiz: TutorPronQuiz? = null
    @JvmField var activeQuizStart: TutorPracticeStart? = null
    @JvmField var nudgeTimer: NudgeTimer? = null

    /** The pronunciation sheet's speaking snapshot while an attempt is open (TutorActionHandler kind 15 sets its nudges). */
    @JvmField var speakingState: PronSpeakingState? = null

    fun setSpeakingState(value: PronSpeakingState?) {
        speakingState = value
        emit(ChoiceVariant.ITEM_REFRESHED)
    }

    /** A line the tutor says on the pronunciation sheet ([audioUrl] speaks it, when there is one). */
    fun buildPromptLine(text: String, audioUrl: String?): TextLine = TextLine(text, audioUrl)

    fun emit(event: BaseKeyedEntry) {
        events(event)
    }

    fun applySettings(value: TutorSettings) {
        settings = value
    }

    /** While paused (a reply or a score is awaited) the screen shows the session busy. */
    fun setPaused(value: Boolean) {
        paused = value
        emit(BusyState(value))
    }

    /** The explanation language: the one in the settings, else the app's language, else English. */
    fun currentLanguage(): String =
        settings.explainLang ?: (repository.languageProvider.invoke() as String?) ?: "en"

    /** Sends a settings change; [onResult] gets the settings the server answers with. A failure keeps the local ones. */
    fun updateSettings(request: TutorSettingsRequest, onResult: (Any?) -> Any?) {
        enqueueData(repository.api.updateSettings(request), { onResult(it) }, {})
    }

    /** How reply messages are built now: translations shown with the setting, explanations in English or not. */
    fun currentRequestOptions(): TutorBuildContext =
        TutorBuildContext(settings.autoTranslate, currentLanguage() == "en", null)

    fun turnContext(): TutorBuildContext = currentRequestOptions()

    fun appendItem(message: TutorMessage) {
        messages = messages + message
        emit(Appended2(message))
    }

    fun removeItem(id: String) {
        messages = messages.filter { it.id != id }
        emit(RemovedItem(id))
    }

    /** Replaces the message with [id] by transform(message); the other messages stay as they are. */
    fun updateItem(id: String, transform: Function1<Any?, Any?>) {
        messages = messages.map { message ->
            if (message.id != id) return@map message
            val updated = transform(message) as TutorMessage
            emit(Updated(updated))
            updated
        }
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
     * Shows the greeting lesson's line as the tutor's first message (the screen shows it until the
     * conversation starts): its translation can be shown, and is shown with the auto-translate setting.
     */
    fun startLesson(greeting: TutorGreeting?) {
        currentItem = greeting?.line?.let { line ->
            val audio = line.audioUrl?.let { TutorAudio(line.phraseId ?: it, it) }
            val block = LineState(TutorLineBlock(line.text, audio, line.translation, line.translation != null, settings.autoTranslate, false, false))
            TutorMessage(idGenerator(), MessageRole.TUTOR, listOf(block), null, null, null, null, null, false, null, 0x7FF8)
        }
        emit(ChoiceVariant.ITEM_REFRESHED)
    }

    /** Logs a change to the mode whose wire is [wire] (a wire of no mode logs nothing). */
    fun logModeChange(wire: String) {
        ExerciseType.values().firstOrNull { it.wire == wire }?.let { TutorEventLogger.logModeChange(mode, it) }
    }

    /**
     * Opens [target] as a new conversation. The server opens the mode (session id, greeting, chips);
     * ChatCallback kinds 0 and 1 take its answer or its failure (addPrompts shows the opening).
     */
    fun switchMode(target: ExerciseType) {
        resetSession()
        mode = target
        if (target == ExerciseType.NONE) return
        enqueueData(
            repository.api.openMode(target.wire),
            { ChatCallback(this, target, 0).invoke(it) },
            { ChatCallback(this, target, 1).invoke(it) },
        )
    }

    /**
     * The opening message of [target] (ChatCallback kinds 0 and 1): the server's greeting line, else the mode's
     * own opening text in the explanation language (ChatCallback's other kind), with the mode's [chips] as pills below it.
     */
    fun addPrompts(greeting: GreetingMessage?, target: ExerciseType, chips: List<String>) {
        val opening = greeting?.let { LineState(TutorLineBlock(it.text, it.audioUrl?.let { url -> TutorAudio(it.phraseId ?: url, url) }, it.translation, it.translation != null, settings.autoTranslate, false, false)) }
            ?: Paragraph(ChatCallback(this, target, 2).invoke(currentLanguage()) as String)
        appendItem(TutorMessage(idGenerator(), MessageRole.TUTOR, if (chips.isEmpty()) listOf(opening) else listOf(opening, PillRow(chips)), null, null, null, null, null, false, null, 0x7FF8))
    }

    /**
     * Claims the ad reward [rewardId] for more asks. The server's verdict goes to TutorActionHandler
     * kind 17 (granted: the pending ask runs; not: a toast); a failure goes to AdLoadRetryHandler,
     * which retries the claim ([adSlot], [retryCount]) or tells why it failed.
     */
    fun grantReward(adSlot: Int, retryCount: Int, rewardId: String) {
        enqueueData(
            repository.api.postAdReward(TutorAdRewardRequest(rewardId)),
            { TutorActionHandler(this, 17).invoke(TutorResponseMapper.gatePermission(JsonWrapper(it))) },
            { AdLoadRetryHandler(retryCount, adSlot, this, rewardId).invoke(it) },
        )
    }

    /**
     * Opens the speaking exercise [target] (shadowing or free talk) on [topic]: the screen launches
     * it on SpeakingEntry. While the server's flags lock speaking in that mode the request waits in
     * pendingSpeak (TutorActionHandler kind 3 replays it) and the speaking-quota popup shows.
     * [origin] is passed by some callers and not read here.
     */
    fun requestSpeak(target: ExerciseType, topic: String?, origin: String?) {
        if (quotaState.isSpeakLocked(target)) {
            pendingSpeak = target to topic
            emit(PopupInfo(ScreenEvent.P6_SPEAK_QUOTA_ENTRY))
        } else {
            emit(SpeakingEntry(target, topic))
        }
    }

    /**
     * Loads the bootstrap (settings, persona, flags, limits, greeting) and opens [entryMode];
     * MultiActionLambda kind 4 applies it ([resume]: a previous conversation may be restored).
     * A failure that is a block shows its toast (TutorActionHandler kind 5).
     */
    fun start(entryMode: ExerciseType?, resume: Boolean) {
        enqueueData(
            repository.api.fetchBootstrap(true),
            { MultiActionLambda(this, entryMode, resume, 4).invoke(it) },
            { TutorActionHandler(this, 5).invoke(it) },
        )
    }

    // The question a quota or guest block stopped (handlePendingEvent asks it again), and the text of
    // each question the user sent, by its message id (a failed one can be sent again).
    @JvmField var pendingAsk: String? = null
    @JvmField val askedTexts = HashMap<String, String>()

    /**
     * Asks [text] in the current mode: the user's message shows at once and the session is busy
     * until the server answers. TutorMessageHandler takes the answer (kind 0: TutorResponseParser
     * reads it, the tutor's messages join the chat) or the failure (kind 1); a block goes to
     * [handleAskResult].
     */
    fun ask(text: String) {
        val id = idGenerator()
        askedTexts[id] = text
        lastUserText = text
        appendItem(TutorMessage(id, MessageRole.USER, listOf(Paragraph(text)), null, null, null, null, null, false, null, 0x7FF8))
        setPaused(true)
        val request = TutorRequest(text, null, mode)
        enqueueData(
            repository.api.sendTextMessage(TutorMessageRequest(mode.wire, sessionId, text)),
            { data -> TutorMessageHandler(this, request, id, 0).invoke(TutorResponseParser.parseTutorResponse(JsonWrapper(data))) },
            { error -> TutorMessageHandler(this, request, id, 1).invoke(error) },
        )
    }

    /**
     * Sends a recording as the user's voice message, as [ask] sends text: its bubble reads "Voice message" until
     * TutorMessageHandler puts the reply's transcript in its place.
     */
    fun askAudio(audio: ByteArray) {
        val id = idGenerator()
        appendItem(TutorMessage(id, MessageRole.USER, listOf(Paragraph(resources.resolveString(R.string.tutor_voice_message))), null, null, null, null, null, false, null, 0x7FF8))
        setPaused(true)
        val request = TutorRequest(null, audio, mode)
        val part = MultipartBody.Part.createFormData("audio", "message.m4a", audio.toRequestBody("audio/mp4".toMediaType()))
        enqueueData(
            repository.api.sendAudioMessage(part, SpeechRequestHandler.createTextBody(mode.wire), sessionId?.let { SpeechRequestHandler.createTextBody(it) }, null, null, null, null),
            { data -> TutorMessageHandler(this, request, id, 0).invoke(TutorResponseParser.parseTutorResponse(JsonWrapper(data))) },
            { error -> TutorMessageHandler(this, request, id, 1).invoke(error) },
        )
    }

    /**
     * A blocked question: a quota or guest block keeps it in pendingAsk (asked again once an ad reward
     * is granted) and shows its popup; others show their toast or close a disabled tutor.
     */
    fun handleAskResult(block: TutorBlock, request: TutorRequest, messageId: String?) {
        when (val outcome = TutorUi.resolveBlockState(block, false)) {
            is PopupOutcome -> {
                pendingAsk = request.text
                messageId?.let { removeItem(it) }
                emit(PopupInfo(outcome.event))
            }
            is ToastEvent3 -> emit(ToastEvent(outcome.kind))
            SimpleOutcome.DISABLED -> emit(ChoiceVariant.DISABLED)
            else -> {}
        }
    }

    /** The tutor had nothing to add to [request]: the user's message stays as it is and nothing joins the chat. */
    fun handleUserReply(request: TutorRequest, messageId: String?) {}

    /** While completion is deferred, [audios] wait under the message's id (see deferredTurns). */
    fun deferOrPlay(message: TutorMessage, audios: List<Any?>) {
        deferredTurns[message.id] = audios
    }

    /** Each message that joins the chat (an answer or a restored turn) passes here; no view of this version tracks its words yet. */
    fun observeDialogWord(message: TutorMessage) {}

    /** Replies are built with no autoplay clips (TutorTurnFactory): their audio plays from the blocks' buttons. */
    fun playAudioQueue(audios: List<Any?>) {}

    /** Sends the question of the user's message [messageId] again (its retry button). */
    fun resend(messageId: String) {
        val text = askedTexts[messageId] ?: return
        removeItem(messageId)
        ask(text)
    }

    /** An ad reward was granted: the question the quota stopped is asked again. */
    fun handlePendingEvent() {
        val text = pendingAsk ?: return
        pendingAsk = null
        ask(text)
    }

    /**
     * The quota or guest popup [screen] closed with no action taken (or its ad was not watched to
     * the end): what waited on it is dropped.
     */
    fun handleQuotaEvent(screen: ScreenEvent) {
        when (screen) {
            ScreenEvent.P6_SPEAK_QUOTA_ENTRY, ScreenEvent.P7_SPEAK_QUOTA_MID_SESSION, ScreenEvent.P9_GUEST_SPEAK -> pendingSpeak = null
            else -> pendingAsk = null
        }
    }

    /**
     * Starts the idle watch of a pronunciation turn: a tick each second goes to TutorActionHandler
     * kind 15, which asks [nudgeTimer] what is due (a nudge, "still there?", or the end of practice).
     * The bootstrap's limits have no pronunciation-specific delays, so the shadowing nudge and
     * still-there delays and the background limit are used.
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
        enqueueData(repository.api.finishPronunciation(body), {}, {})
    }

    /**
     * Runs [call]; [onData] gets the envelope's data. A failed envelope or HTTP error becomes an
     * AiTutorHttpException with the server's block (ApiError.from reads it), a transport failure
     * stays an IOException; both go to [onError].
     */
    private fun <T> enqueueData(call: Call<TutorEnvelope<T>>, onData: (T) -> Unit, onError: (Throwable) -> Unit) {
        call.enqueue(object : Callback<TutorEnvelope<T>> {
            override fun onResponse(call: Call<TutorEnvelope<T>>, response: Response<TutorEnvelope<T>>) {
                val envelope = response.body()
                val data = envelope?.data
                when {
                    response.isSuccessful && envelope?.success != false && data != null -> onData(data)
                    response.isSuccessful -> onError(
                        AiTutorHttpException(200, envelope?.error, TutorBlock.from(envelope?.error, null), null, envelope?.message)
                    )
                    else -> onError(httpError(response.code(), response.errorBody()?.string()))
                }
            }

            override fun onFailure(call: Call<TutorEnvelope<T>>, t: Throwable) {
                onError(t)
            }
        })
    }

    fun release() {
        cancelNudge()
        disposables.dispose()
        speechDisposables.dispose()
    }

    companion object {
        /** An error body's code ("code" or "error", the first that is not a number), data and message. */
        @JvmStatic
        fun httpError(status: Int, body: String?): AiTutorHttpException {
            val json = runCatching { JsonParser.parseString(body ?: "").asJsonObject }.getOrNull()
            val code = listOf("code", "error").mapNotNull { key ->
                json?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
            }.firstOrNull { it.toLongOrNull() == null }
            val data = json?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
            val message = json?.get("message")?.takeIf { it.isJsonPrimitive }?.asString
            return AiTutorHttpException(status, code, TutorBlock.from(code, data), data, message)
        }

        /** The message with each of its blocks passed through [mapper] (the lines, LineState); everything else kept. */
        @JvmStatic
        fun mapItemPrompts(message: TutorMessage, mapper: Function1<Any?, Any?>): TutorMessage =
            TutorMessage.copy(message, message.blocks.map { mapper(it) }, null, null, null, false, null, 0x66E8)
    }
}
