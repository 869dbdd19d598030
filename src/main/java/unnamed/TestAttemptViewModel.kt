/*
 * Drives one timed IELTS test attempt. startOrRestore creates or resumes a QuizState and starts a
 * one-second tick that submits automatically when time runs out. User actions (selectQuestion,
 * changeSection, setAnswer) change the shared attemptState and bump a revision counter that
 * observers use to redraw. submitTest moves submitStateLiveData from idle to in-progress and then
 * to a result or error phase, sending either a word query for a pending submission or a full
 * attempt. saveToCache stores a snapshot that startOrRestore can later resume.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import app.bind.SingleLiveEvent
import java.io.IOException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

open class TestAttemptViewModel(
    val submitAttemptUseCase: RepositoryViewModel5,
    val recoverAttemptUseCase: RecoverAttemptUseCase,
    val repository: WordQueryUseCase?,
) : BaseViewModel(submitAttemptUseCase, recoverAttemptUseCase, repository) {

    // --- State chính --------------------------------------------------------
    val remainingSecondsLiveEvent = MutableLiveData<Int>()
    /**
     * Refers to the same LiveData object as remainingSecondsLiveEvent, so both names see the same
     * values.
     */
    val remainingSeconds: MutableLiveData<Int> = remainingSecondsLiveEvent

    /**
     * Starts at 0 and only goes up through bumpRevision; observers react to each change rather
     * than to the number itself.
     */
    val revisionCount: MutableLiveData<Int> = MutableLiveData(0)
    val revisionUpdates: MutableLiveData<Int> = revisionCount
    val loadingFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = loadingFlag
    /**
     * Starts at PEEK; updateTierForSection saves and restores it per section.
     */
    val tier: MutableLiveData<PlaybackMode> = MutableLiveData(PlaybackMode.PEEK)
    val currentTier: MutableLiveData<PlaybackMode> = tier

    // --- Fog tracker: giữ tier per section ----------------------------------
    val sectionTiers = HashMap<Int, PlaybackMode>()

    val sectionAnswers = HashMap<Int, String>()
    val submitStateLiveData = MutableLiveData<SubmitPhase>(SubmitIdle)
    val submitState: MutableLiveData<SubmitPhase> = submitStateLiveData
    val events = SingleLiveEvent<Any>()
    /** Asks the test screen for the submit confirmation (a value above 0); nothing in the tree posts it yet. */
    val submitLimiter = MutableLiveData(0)
    /**
     * Stays null until startOrRestore runs; most actions return early while it is null.
     */
    var attemptState: QuizState? = null
    var extraFlagging: Boolean = false

    /**
     * While non-null, submitTest sends the answers through the word query repository instead of
     * creating a full attempt.
     */
    var pendingSubmission: IeltsMiniRun? = null
    /**
     * Holds the active tick observer so it can be disposed on pause, on restart or when
     * submitting.
     */
    var timerJob: LambdaObserver<Long>? = null

    final override fun refresh() {

    }

    /** Chuyển sang câu hỏi cụ thể. */
    fun selectQuestion(newQuestionNumber: Int) {
        // If the question number is unknown, the state is left unchanged, but the revision is
        // still bumped below.
        val quiz = attemptState ?: return
        val oldSection = quiz.currentSection
        val question = quiz.quiz.question(newQuestionNumber)
        if (question != null) {
            quiz.currentQuestion = newQuestionNumber
            quiz.currentSection = question.section
            // Records the last question visited in this section.
            quiz.sectionStates[question.section] = newQuestionNumber
        }
        val sectionChanged = quiz.currentSection != oldSection
        if (sectionChanged) {
            updateTierForSection(oldSection, quiz.currentSection)
        }
        bumpRevision()
    }

    /** Chuyển sang Part. */
    open fun changeSection(part: Int) {
        val quiz = attemptState ?: return
        val oldSection = quiz.currentSection
        // Selecting the current part does nothing, not even a revision bump.
        if (oldSection == part) return
        quiz.selectSection(part)
        loadingFlag.setValue(false)
        updateTierForSection(oldSection, part)
        bumpRevision()
    }

    open fun currentProgress(): ListeningState? {
        return null
    }

    open fun getEndedEarlyFlag(): Boolean? = null

    fun onSubmitRetry() {
        val state = submitStateLiveData.value
        // Only a failed or closed submission can be retried. The phase is reset to SubmitIdle
        // first because submitTest ignores calls while an error phase is set.
        if (state !is IeltsErrorEvent && state !is IeltsSessionClosedEvent) return
        submitStateLiveData.setValue(SubmitIdle)
        // A null remaining time counts as not timed out; only an exact 0 sends timeUp = true.
        submitTest((remainingSecondsLiveEvent.value ?: 1) == 0)
    }

    /**
     * Snapshot vào process-cache (keyed by attempt.id).
     */
    open fun saveToCache() {
        val quiz = attemptState ?: return
        // Stops the tick so time does not keep counting down while the attempt is cached.
        timerJob?.let { DisposableHelper.dispose(it) }

        // The base class returns null here, so the record holds no progress unless a subclass
        // overrides currentProgress.
        val ls = currentProgress()

        val now = System.currentTimeMillis()
        val test = quiz.quiz

        // Ghi lại thời điểm tạm dừng để lúc khôi phục bù phần thời gian này
        if (quiz.pauseStart == null) {
            // Only the first save sets pauseStart, so saving again later does not shift the pause
            // start forward.
            quiz.pauseStart = quiz.clock.invoke()
        }

        val records = SessionCache.records
        records.remove(test.id)
        // The record is keyed by test.id and replaces any earlier snapshot of the same test.
        records[test.id] = SessionRecord(quiz, now, ls)
    }

    // --- Lifecycle / user actions -------------------------------------------

    fun setAnswer(questionNumber: Int, value: String?) {
        val quiz = attemptState
        if (quiz != null) {
            val currentAnswers = quiz.answers
            // Blank or whitespace-only input removes the answer instead of storing an empty
            // string.
            val trimmedValue = value?.trim().orEmpty()
            if (trimmedValue.isEmpty()) {
                currentAnswers.remove(questionNumber)
            } else {
                currentAnswers[questionNumber] = trimmedValue
            }
        }
        // Runs even when there is no attempt, so observers still get a change.
        bumpRevision()
    }

    fun setTier(tier: PlaybackMode) {
        if (this.tier.value != tier) {
            this.tier.setValue(tier)
        }
    }

    fun startOrRestore(test: IeltsTestEntity, record: SessionRecord?) {
        // A second call while an attempt exists is ignored, so neither the state nor the timer is
        // restarted.
        if (attemptState != null) return

        val restored = record?.session
        if (restored != null) {
            val pausedAt = restored.pauseStart
            if (pausedAt != null) {
                // Bù phần thời gian đã tạm dừng kể từ lúc lưu cache
                restored.pausedDuration += restored.clock.invoke() - pausedAt
            }
            // Cleared so the same pause is never added to pausedDuration twice.
            restored.pauseStart = null
            attemptState = restored
        } else {
            attemptState = QuizState(test)
        }

        val quiz = attemptState!!
        val elapsed = quiz.elapsedSeconds()
        // Example: durationSec 3600 with 3700 seconds elapsed gives -100, which is published as 0.
        val remaining = test.durationSec - elapsed

        remainingSecondsLiveEvent.setValue(remaining.coerceAtLeast(0))

        // An untimed test publishes its remaining time but never starts a tick, so it never
        // auto-submits.
        if (test.durationSec <= 0) return
        timerJob?.let { DisposableHelper.dispose(it) }

        // Ticks are produced on the computation scheduler and observed on the main thread, because
        // the LiveData is set with setValue.
        val ticks = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = LambdaObserver<Long>(
            { _ ->
                val left = quiz.quiz.durationSec - quiz.elapsedSeconds()
                remainingSecondsLiveEvent.setValue(left.coerceAtLeast(0))
                if (left <= 0) {
                    // submitTest disposes this timer and sets SubmitInProgress, so later ticks
                    // cannot submit again.
                    submitTest(true)
                }
            },
            { _ -> },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        ticks.subscribe(observer)
        timerJob = observer
        // The observer is added to disposables together with the submit observers.
        disposables.add(observer)
    }

    // --- Submission ---------------------------------------------------------

    open fun submitTest(timeUp: Boolean) {
        val subscriptions = disposables
        val live = submitStateLiveData
        val quiz = attemptState ?: return
        val test = quiz.quiz
        // Only one submission runs at a time. Error, attempt-result and page-result phases also
        // block new calls until onSubmitRetry resets the phase.
        if (live.value is SubmitInProgress) return
        val phase = live.value
        if (phase is IeltsErrorEvent || phase is SubmitState || phase is PageResult) return
        timerJob?.let { DisposableHelper.dispose(it) }

        live.setValue(SubmitInProgress)

        // The tag key is built from the test's skill name and id, and the tags stored under it are
        // merged into the looked-up words.
        val tagKey = TagRegistry.resolveId(null, if (test.isListening) "listening" else "reading", test.id)

        // timeUsedSec không vượt quá durationSec khi đề có giới hạn thời gian
        val limit = test.durationSec.takeIf { it > 0 } ?: Int.MAX_VALUE
        val request = IeltsAttemptRequest(
            quiz.answers.toMap(),
            quiz.elapsedSeconds().coerceAtMost(limit),
            timeUp,
            !quiz.endedEarly,
            quiz.clientAttemptId,
        ).copy(lookedWords = TagRegistry.mergeDistinct(quiz.lookedWords(), TagRegistry.getTagsFor(tagKey)) as List<String>)

        val resubmission = pendingSubmission
        if (resubmission != null) {
            val answers = request.answers
            val timeUsedSec = request.timeUsedSec
            val repository = this.repository
            // The phase is already SubmitInProgress, so it must be moved to an error here or it
            // would stay in progress.
            if (repository == null) {
                live.setValue(IeltsErrorEvent)
                return
            }
            val lookedWords = TagRegistry.mergeDistinct(
                attemptState?.lookedWords() ?: emptyList<String>(),
                TagRegistry.getTagsFor(resubmission.sessionId),
            ) as List<String>
            // Question numbers become string keys, and the time and answers come from the request
            // built above.
            val query = repository.queryWords(
                WordQueryRequest(resubmission.sessionId, timeUsedSec, answers.mapKeys { it.key.toString() }, lookedWords)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // A session the server has closed is told apart from other failures.
            val observer = ConsumerSingleObserver<IeltsMiniSession>(
                { result -> live.setValue(PageResult(result)) },
                { e -> live.setValue(if ((e as? IeltsException)?.reason == "session_closed") IeltsSessionClosedEvent else IeltsErrorEvent) },
            )
            query.subscribe(observer)
            subscriptions.add(observer)
            return
        }

        val timeUsedSec = request.timeUsedSec
        // Counts questions with no stored answer, for example 40 questions with 35 answered gives
        // 5.
        val blankCount = quiz.questionCount() - quiz.answeredCount()
        val endedEarly = getEndedEarlyFlag()
        AnalyticsTracker2.logEvent(
            "ielts_submit",
            "skill", test.skill.apiValue,
            "test_id", test.id,
            "time_up", timeUp,
            "blank_count", blankCount,
            "duration_sec", timeUsedSec,
            "mode", "full",
            *(if (endedEarly == null) arrayOf<Any>() else arrayOf<Any>("ended_early", endedEarly)),
        )
        // Mission progress is recorded before the request is sent, whatever its outcome.
        MissionManager.recordMissionProgress(MissionType.IELTS_FULL, null, null, null)

        // Bỏ các đáp án trống trước khi gửi
        val attemptRepository = submitAttemptUseCase.repository as ApiResponseParser
        val testId = test.id
        val api = attemptRepository.api
        // Answers that are blank are removed, and an empty word list is sent as null.
        val answers = request.answers.filterValues { !it.isBlank() }
        val lookedWords = request.lookedWords?.takeIf { it.isNotEmpty() }
        val response = api.createAttempt(testId, request.copy(answers = answers, lookedWords = lookedWords))
        val query = response.map { body: DataEnvelope2 ->
            ApiResponseParser.throwIfError(body.code, "tests/$testId/attempts", null, null, null, null)
            // Missing or unmappable data also fails the attempt, through an IOException.
            DocumentDtoMapper.toDocumentModel(body.data) ?: throw IOException("attempt of $testId")
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver<IeltsAttemptEntity>(
            { result -> live.setValue(SubmitState(result)) },
            { _ -> live.setValue(IeltsErrorEvent) },
        )
        query.subscribe(observer)
        subscriptions.add(observer)
    }

    // --- Section tier switch ------------------------------------------------

    fun updateTierForSection(fromSection: Int, toSection: Int) {
        // The current tier is saved for the section being left, using PEEK if the tier is unset.
        val prevTier = tier.value ?: PlaybackMode.PEEK
        sectionTiers[fromSection] = prevTier
        val savedTier = sectionTiers[toSection]
            ?: if (toSection > 0) PlaybackMode.HALF else null
        if (savedTier != null) {
            setTier(savedTier)
        }
    }

    fun bumpRevision() {
        // A null value counts as 0, so the first bump gives 1.
        revisionCount.setValue((revisionCount.value ?: 0) + 1)
    }
}
