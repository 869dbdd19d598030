package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.evvotec.englisheveryday.domain_refactor.model.tutor.VocabPracticeFailure
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * One vocab practice session: the transcript shown in the list, the bar's state, the word queue and
 * the requests to the practice endpoints. It lives in the view model, so the screen's callbacks are
 * set again by each new activity and cleared when it goes. UI steps run one after another through
 * [enqueueUi]; each gets a done callback that starts the next.
 */
class VocabPracticeController(
    val repository: TutorEntryPoint,
    val config: VocabPracticeParams,
    val autoTranslate: Boolean,
    val contextHolder: AdsInitializer2,
    val schedulers: SchedulerProvider,
) {
    /** A [PracticeStep], or a [PracticeState] the Java flow sets; the bar shows [barState]. */
    var state: Any = PracticeStep.IDLE
        private set
    val items = ArrayList<Any>()
    private val itemIds = ArrayList<String?>()
    var queue: List<Any> = emptyList()
    var textOnly = false
    /** Translations of the tutor's lines are shown; they start on when the screen was opened with auto-translate. */
    var showTranslation = autoTranslate
    @JvmField var pendingRetry: Function0<*>? = null
    @JvmField var pendingCallback: Function0<*>? = null
    var pendingPopup: FailureState? = null
    @JvmField var failureState: FailureState? = null
    @JvmField val store = PracticeStore()
    val lineFactory = LineFactory()
    val textFactory get() = lineFactory
    @JvmField var summaryStrings = VocabPracticeLines()
    @JvmField val timing = schedulers
    @JvmField val clock: () -> Long = SystemClock::elapsedRealtime

    var onUpdate: Function1<Any?, Any?>? = null
    var onReport: Any? = null
    var eventHandler: Any? = null
    var onQueueChanged: Function1<Any?, Any?>? = null
    var onPendingChanged: Function1<Any?, Any?>? = null
    var onProgressChanged: Any? = null
    var onLoading: Function1<Any?, Any?>? = null
    var onListening: Function1<Any?, Any?>? = null
    var onPopup: ((FailureState) -> Unit)? = null
    var onLearnNew: (() -> Unit)? = null
    var onSpeak: ((String) -> Unit)? = null
    var onRoundDone: (() -> Unit)? = null
    /** Gets the answered count and whether the round is over after each graded answer. */
    @JvmField var onAnswered: Function2<Any?, Any?, Any?>? = null
    @JvmField var onEvent: Function0<Any?>? = null
    @JvmField var onFailure: Function1<Any?, Any?>? = null

    @JvmField var closed = false
    val released get() = closed
    val isFinished get() = closed
    val isActive get() = !closed
    @JvmField var quota: VocabPracticeQuota? = null
    @JvmField var round: PracticeRound? = null
    @JvmField var currentQuestion: VocabPracticeQuestion? = null
    @JvmField var pendingAnswer: VocabPracticeGrade? = null
    @JvmField var nextStep: Any? = null
    @JvmField var attemptNumber = 0
    @JvmField var answeredCount = 0
    @JvmField var sessionCount = 0
    @JvmField val answersById = LinkedHashMap<String, Any?>()
    private val feedback = HashMap<String, List<String?>>()
    private val pending = HashSet<String>()

    private var localId = 0
    private val handler = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()
    private val uiTasks = ArrayDeque<Function1<Any?, Any?>>()
    private var uiBusy = false

    /**
     * Builds the tutor's lines: [text] (formatted with [args] when there are any) and, for users
     * whose language is not English, its translation from the kind's resource with the same args.
     */
    inner class LineFactory {
        fun createLine(text: String, kind: GreetingKind, vararg args: Any?): GreetingMessage {
            val english = if (args.isEmpty()) text else String.format(text, *args)
            val language = AppPreferences.getInstance().nativeLanguage
            val translation = if (language.isNullOrBlank() || language == "en") null else contextHolder.context.getString(kind.translationRes, *args)
            return GreetingMessage(null, english, translation, null)
        }
    }

    fun nextLocalId(): String = "local-${++localId}"

    /** A fresh id for a pause of [seconds] in the transcript: the next step runs after it. */
    fun pauseId(seconds: Double): String = nextLocalId().also { pending.add(it) }

    fun append(item: Any) = append(item, null)

    fun append(item: Any, id: String?) {
        items.add(item)
        itemIds.add(id)
        notifyItems()
    }

    fun appendItem(item: Any) = append(item)

    /** Replaces the item added under [id]; without one the item is appended under it. */
    fun replaceItem(id: String, item: Any) {
        val index = itemIds.indexOf(id)
        if (index < 0) {
            append(item, id)
        } else {
            items[index] = item
            notifyItems()
        }
    }

    fun removeHint(id: String?) {
        val index = itemIds.indexOf(id)
        if (index >= 0) {
            items.removeAt(index)
            itemIds.removeAt(index)
            notifyItems()
        }
    }

    fun removePending(id: String?) {
        if (id != null && pending.remove(id)) removeHint(id)
    }

    private fun notifyItems() {
        onQueueChanged?.invoke(ArrayList(items))
        onUpdate?.invoke(this)
    }

    fun onQueueChanged() = notifyItems()

    fun setState(next: Any) {
        state = next
        onPendingChanged?.invoke(barState())
        onLoading?.invoke(next == PracticeStep.LOADING)
        onListening?.invoke(next == PracticeStep.LISTENING)
    }

    /** Redraws the transcript so the progress shown with its items is current. */
    fun renderProgress() = notifyItems()

    /** Replaces the item under [wordId] with what [update] makes of it. */
    fun updateRating(wordId: String, update: Function1<*, *>) {
        val index = itemIds.indexOf(wordId)
        if (index < 0) return
        @Suppress("UNCHECKED_CAST")
        items[index] = (update as Function1<Any?, Any?>).invoke(items[index]) ?: return
        notifyItems()
    }

    fun storeFeedback(id: String, lines: List<String?>) {
        feedback[id] = lines
    }

    /** Runs UI steps one at a time: a step gets a done callback and the next starts once it is called. */
    fun enqueueUi(task: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        uiTasks.addLast(task as Function1<Any?, Any?>)
        drainUi()
    }

    fun enqueue(task: Function1<*, *>) = enqueueUi(task)

    private fun drainUi() {
        if (uiBusy || closed) return
        val task = uiTasks.removeFirstOrNull() ?: return
        uiBusy = true
        var finished = false
        val done: () -> Unit = {
            if (!finished) {
                finished = true
                uiBusy = false
                handler.post { drainUi() }
            }
        }
        task.invoke(done)
    }

    fun runAfterDelay(seconds: Double, next: Function0<*>) {
        handler.postDelayed({ if (!closed) next.invoke() }, (seconds * 1000).toLong())
    }

    /** Runs [next] once every UI step queued before it is done. */
    fun runWhenIdle(next: Function0<*>) {
        enqueueUi { done: Any? ->
            next.invoke()
            @Suppress("UNCHECKED_CAST")
            (done as () -> Unit).invoke()
        }
    }

    fun ensureFeedbackThen(next: Function0<*>) = runWhenIdle(next)

    /** Loads the next batch of words for [config] and hands it with [pendingId] to [onLoaded]. */
    fun fetchBatch(pendingId: String, onLoaded: Function2<*, *, *>) {
        setState(PracticeStep.LOADING)
        val body = JsonObject()
        body.addProperty("source", config.source.wire)
        config.wordIds?.let { ids -> body.add("wordIds", JsonArray().apply { ids.forEach { add(it) } }) }
        disposables.add(
            repository.fetchCandidates(body)
                .map { Gson().fromJson(it, VocabPracticeBatch::class.java) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { batch ->
                        @Suppress("UNCHECKED_CAST")
                        (onLoaded as Function2<Any?, Any?, Any?>).invoke(batch, pendingId)
                    },
                    { error -> handleFailure(error) { fetchBatch(pendingId, onLoaded) } },
                ),
        )
    }

    /** Asks for the question of the next queued word after [delaySeconds]; an empty queue ends the round. */
    fun askNextWord(delaySeconds: Double) {
        if (closed) return
        val next = queue.firstOrNull() as? VocabPracticeWord
        if (next == null) {
            currentQuestion = null
            setState(LearningState(false))
            onRoundDone?.invoke()
            return
        }
        queue = queue.drop(1)
        round?.currentKey = next.wordId
        notifyItems()
        runAfterDelay(delaySeconds) {
            val body = JsonObject()
            body.addProperty("source", config.source.wire)
            body.addProperty("wordId", next.wordId)
            setState(PracticeStep.LOADING)
            disposables.add(
                repository.fetchQuestions(body)
                    .map { Gson().fromJson(it, VocabPracticeQuestion::class.java) }
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)
                    .subscribe(
                        { question -> showQuestion(question) },
                        { error ->
                            handleFailure(error) {
                                queue = listOf(next) + queue
                                askNextWord(0.0)
                            }
                        },
                    ),
            )
        }
    }

    /** A new question resets the per-question state: attempts restart at 1 and a pending answer is dropped. */
    private fun showQuestion(question: VocabPracticeQuestion) {
        if (closed) return
        quota = question.quota
        sessionCount = 0
        currentQuestion = question
        attemptNumber = 1
        pendingAnswer = null
        replaceItem(question.wordId, QuestionCard(question.wordId, question, true))
        setState(placeholderFor(question))
    }

    val listening get() = state == PracticeStep.LISTENING

    /**
     * What the bar shows: hidden when idle, STOP while the tutor is busy, and for a question its
     * answer input: none for a choice (the options are in the card), mic and keyboard to speak or
     * type, a text field to write (also in text-only sessions).
     */
    fun barState(): PracticeState {
        val current = state
        if (current is PracticeState) return current
        if (current == PracticeStep.IDLE) return SimplePracticeState.IDLE
        if (current != PracticeStep.AWAITING_USER && current != PracticeStep.LISTENING) return SimplePracticeState.STREAMING_RESPONSE
        val question = currentQuestion ?: return SimplePracticeState.INPUT_RECEIVED
        return when {
            question.answerMode == InputStyle.CHOICE -> SimplePracticeState.IDLE
            question.answerMode == InputStyle.SPEAK_OR_TYPE && !textOnly -> SimplePracticeState.INITIAL
            else -> PlaceholderType("Type your answer\u2026")
        }
    }

    /** Answers the current question with [text], typed or ([spoken]) transcribed; it shows as the user's line, then is sent. */
    fun answerText(text: String, spoken: Boolean) {
        val question = currentQuestion ?: return
        appendItem(UserMessage(nextLocalId(), text, spoken))
        submitAnswer(
            VocabPracticeAnswerRequest(
                question.questionToken,
                java.util.UUID.randomUUID().toString(),
                text = text,
                inputMode = if (spoken) "voice" else "text",
                attempt = attemptNumber,
            ),
        )
    }

    /** A question's options take a choice only while it waits for the answer. */
    val optionsLocked get() = state != PracticeStep.AWAITING_USER

    fun toggleTranslation() {
        showTranslation = !showTranslation
        notifyItems()
    }

    /** Answers the current question with its option [key]: the choice shows as the user's line ("B. text"), then is sent. */
    fun chooseOption(key: String) {
        val question = currentQuestion ?: return
        val option = question.options.firstOrNull { it.key == key } ?: return
        if (optionsLocked) return
        appendItem(UserMessage(nextLocalId(), "$key. ${option.text.replace("**", "")}", false))
        submitAnswer(VocabPracticeAnswerRequest(question.questionToken, java.util.UUID.randomUUID().toString(), optionKey = key, attempt = attemptNumber))
    }

    /** The bar state a question waits in for its answer. */
    fun placeholderFor(question: VocabPracticeQuestion): Any = PracticeStep.AWAITING_USER

    fun skipCurrent() {
        currentQuestion = null
        pendingAnswer = null
        askNextWord(0.0)
    }

    /** The bar's main button: at a round's end it loads more words, else it moves to the next word. */
    fun onNextPressed() {
        if (state is LearningState) fetchBatch(pauseId(0.0), PracticeBatchHandler(this, 1)) else skipCurrent()
    }

    /** Sends [request] as attempt [attempt]; [callback] gets the grade, or the failure, wrapped in a SuccessOrFailure. */
    fun sendAnswer(request: VocabPracticeAnswerRequest, attempt: Int, callback: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val report = callback as Function1<Any?, Any?>
        disposables.add(
            repository.submitAnswers(Gson().toJsonTree(request).asJsonObject)
                .map { Gson().fromJson(it, VocabPracticeGrade::class.java) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { grade -> report.invoke(SuccessOrFailure(grade)) },
                    { error -> report.invoke(SuccessOrFailure(AppUtils5.wrapFailure(error))) },
                ),
        )
    }

    /** Sends the user's answer; its result goes through the UI queue like every other step. */
    fun submitAnswer(request: VocabPracticeAnswerRequest) {
        setState(PracticeStep.SCORING)
        attemptNumber = request.attempt ?: attemptNumber
        sendAnswer(request, 0) { result: Any? ->
            enqueueUi(MultiActionFunction(this, request.answerId, result, request, 9))
        }
    }

    fun onBatchLoaded(batch: VocabPracticeBatch) {
        // The next session opens with the short lead-in once one batch has been served.
        synchronized(store.lock) {
            store.save(UserSession.currentUserId().takeUnless { it.isNullOrBlank() } ?: "guest", PracticeProgress(false))
        }
        quota = batch.quota
        summaryStrings = batch.lines
        queue = batch.words
        round = PracticeRound(batch.words)
        sessionCount = 0
        onQueueChanged?.invoke(ArrayList(items))
        // The round starts with the batch's first word; an empty batch leaves the session idle.
        if (batch.words.isEmpty()) setState(PracticeStep.IDLE) else askNextWord(0.0)
    }

    /** A load that failed: the load-error popup, or the quota popup when the quota is used up. */
    fun handleFailure(error: Throwable, retry: Function0<*>?) {
        pendingRetry = retry
        val popup: FailureState = if (error is VocabPracticeFailure.QuotaExhausted) {
            QuotaPopup(error.adAvailable, error.rewardPerAd)
        } else if (error == VocabPracticeFailure.LoginRequired) {
            AccessPopup.LOGIN
        } else {
            AccessPopup.LOAD_ERROR
        }
        failureState = popup
        setState(PracticeStep.IDLE)
        showPopup(popup)
    }

    fun showError(error: Throwable, retry: Function0<*>?) = handleFailure(error, retry)

    private fun showPopup(popup: FailureState) {
        val show = onPopup
        if (show == null) pendingPopup = popup else show(popup)
    }

    fun declineQuota() {
        pendingRetry = null
        setState(PracticeStep.IDLE)
    }

    fun start() {
        closed = false
        drainUi()
    }

    /** Runs the retry left by the quota popup once an ad or an upgrade has been granted. */
    /**
     * A watched rewarded ad ([rewardId] names it; [retryCount] is 0 from the ad's callback): the
     * server records the reward, then the action the quota stopped resumes, as after an upgrade;
     * a refused claim shows its failure popup again.
     */
    fun grantReward(retryCount: Int, rewardId: String) {
        val body = JsonObject()
        body.addProperty("rewardId", rewardId)
        disposables.add(
            repository.requestAdReward(body)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ resumeAfterAd() }, { error -> handleFailure(error, pendingRetry) }),
        )
    }

    fun resumeAfterAd() {
        failureState = null
        pendingPopup = null
        val retry = pendingRetry ?: return
        pendingRetry = null
        retry.invoke()
    }

    fun onAudioDone() {
        if (state == PracticeStep.CHARACTER_SPEAKING || state == PracticeStep.MODEL_READING) {
            setState(PracticeStep.AWAITING_USER)
        }
    }

    fun exitListening() {
        if (state == PracticeStep.LISTENING) setState(PracticeStep.AWAITING_USER)
    }

    fun finish(payload: Any?) = cancel(payload)

    fun cancel(payload: Any?) {
        closed = true
        disposables.clear()
        handler.removeCallbacksAndMessages(null)
        uiTasks.clear()
        uiBusy = false
    }

    companion object {
        @JvmStatic
        fun postState(controller: VocabPracticeController, state: Any) = controller.setState(state)
    }
}
