package unnamed

import androidx.lifecycle.MutableLiveData
import app.bind.SingleLiveEvent
import android.content.Context
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PracticeViewModel2(
    @JvmField val appContext: Context,
    @JvmField val getPractice: GetPracticeUseCase,
    @JvmField val startPractice: StartPracticeUseCase,
    @JvmField val submitPractice: SubmitPracticeUseCase,
    @JvmField val scoreShadowing: ScoreShadowingUseCase,
    startRecording: ProfileViewModel,
    stopRecording: HistoryViewModel,
    cancelRecording: CancelRecordingUseCase
) : BaseViewModel(getPractice, startPractice, submitPractice, scoreShadowing, startRecording, stopRecording, cancelRecording) {

    /** The hub's practice: AbsentOptional while loading, then the ReadingPractice, or the error if the load failed. */
    @JvmField val state = MutableLiveData<Any>()

    /** The exercise in progress; the Java recorder and submit callbacks copy it. */
    @JvmField val mutableScore = MutableLiveData<ExerciseState>()
    @JvmField val mutableResult = MutableLiveData<Boolean>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val events = SingleLiveEvent<String>()
    @JvmField val toastSignal = SingleLiveEvent<String>()
    @JvmField val progressSignal = SingleLiveEvent<Any>()

    @JvmField var currentNewsId: String = ""
    @JvmField var practiceMode: PracticeMode = PracticeMode.DICTATION
    @JvmField var startedAt: Long = 0L
    @JvmField var finishedAt: Long = 0L

    val durationSec: Long
        get() = (finishedAt - startedAt) / 1000

    @JvmField val recorder = MicRecordingController(
        startRecording,
        stopRecording,
        cancelRecording,
        this,
        ShadowingRecordingListener(this)
    )

    /**
     * The id is stored first so refresh can reload the same news later.
     */
    fun loadNews(newsId: String) {
        currentNewsId = newsId
        // The state is cleared to AbsentOptional before the request returns.
        state.value = AbsentOptional.INSTANCE
        disposables.add(
            getPractice.repository.getPractice(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state.value = it }, { state.value = it; onError(it) })
        )
    }

    /** Builds the exercise of one mode from the loaded practice and tells the backend it started. */
    fun onPracticeLoaded(practice: ReadingPractice, mode: PracticeMode, newsId: String) {
        isLoading.value = false
        val items = practice.sentencesFor(mode).map { ExerciseItem.from(it, mode) }
        val set = PracticeSetEntity(newsId, mode, items, practice.dictationRule, practice.isDone(mode))
        mutableScore.value = ExerciseState(set, 0, false, false, null, "", null, false, RecordState.IDLE, null, null, emptyMap(), false)
        recorder.reset()
        startedAt = System.currentTimeMillis()
        disposables.add(
            startPractice.repository.startPractice(newsId, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { onError(it) })
        )
    }

    fun onDictationInput(text: String) {
        val current = mutableScore.value ?: return
        if (current.input != text) mutableScore.value = ExerciseState.copyOf(current, 0, false, false, null, text, null, false, null, null, null, null, false, 8159)
    }

    fun pick(option: String) {
        val current = mutableScore.value ?: return
        if (!current.checked) mutableScore.value = ExerciseState.copyOf(current, 0, false, false, null, null, option, false, null, null, null, null, false, 8127)
    }

    fun toggleTranscript() {
        val current = mutableScore.value ?: return
        mutableScore.value = ExerciseState.copyOf(current, 0, false, false, null, null, null, !current.transcriptShown, null, null, null, null, false, 8063)
    }

    /** Grades the typed sentence (AnswerGrader with the set's rule) or the picked word and records it. */
    fun check() {
        val current = mutableScore.value ?: return
        if (current.checked) return
        val item = current.currentItem()
        val result = if (item is ExerciseItem.FillBlank) {
            PracticeResultEntity.Item(item, current.pick, current.pick == item.answer, null)
        } else {
            val grade = AnswerGrader.INSTANCE.grade(item.sentence, current.input ?: "", current.set.dictationRule)
            PracticeResultEntity.Item(item, current.input, grade.correct, null, grade)
        }
        mutableScore.value = ExerciseState(
            current.set, current.step, true, result.ok, result.dictation, current.input, current.pick,
            current.transcriptShown, current.recording, current.recordPath, current.score,
            current.results + (current.step to result), current.submitting
        )
    }

    /** Moves to the next sentence, or sends the attempt after the last one. */
    fun next() {
        val current = mutableScore.value ?: return
        if (current.step + 1 < current.set.items.size) {
            mutableScore.value = ExerciseState(
                current.set, current.step + 1, false, false, null, "", null, false, RecordState.IDLE, null, null,
                current.results, false
            )
            recorder.reset()
        } else if (!current.submitting) {
            submit(current)
        }
    }

    /**
     * A failed submit still shows the local result (SubmitAttemptCallback kind 1); the result
     * carries the server's attempt when it answered (kind 0). SwitchLambda3 kind 7 builds it.
     */
    fun submit(current: ExerciseState) {
        finishedAt = System.currentTimeMillis()
        mutableScore.value = ExerciseState.copyOf(current, 0, false, false, null, null, null, false, null, null, null, null, true, 4095)
        val mapper = SwitchLambda3(7, this, current)
        val result = mapper.invoke(null) as PracticeResultEntity
        disposables.add(
            submitPractice.repository.submitAttempt(result, startedAt, finishedAt, current.set.retry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ SubmitAttemptCallback(this, mapper, 0).invoke(it) }, { SubmitAttemptCallback(this, mapper, 1).invoke(it) })
        )
    }

    fun onPracticeLoadFailed(error: Throwable) {
        isLoading.value = false
        onError(error)
    }

    fun onError(error: Throwable) {
        handleError(error)
    }

    override fun refresh() {
        // An empty id means nothing was loaded yet. Once an exercise exists, refresh no longer
        // reloads.
        if (currentNewsId.isNotEmpty() && mutableScore.value == null) loadNews(currentNewsId)
    }

    companion object {
        /** Marks the current shadowing sentence checked with its score (a failed score counts as not passed). */
        @JvmStatic
        fun applyScoreResult(viewModel: PracticeViewModel2, score: ShadowingScore) {
            val current = viewModel.mutableScore.value
            // Without an exercise state, nothing is recorded. The recorder reset below still
            // happens.
            if (current != null) {
                val item = PracticeResultEntity.Item(current.currentItem(), null, score.scored, score)
                viewModel.mutableScore.value = ExerciseState(
                    current.set, current.step, true, score.scored, current.lastGrade, current.input, current.pick,
                    current.transcriptShown, RecordState.IDLE, current.recordPath, score,
                    current.results + (current.step to item), current.submitting
                )
            }
            // Only an unscored result resets the recorder, so another attempt can be recorded.
            if (!score.scored) viewModel.recorder.reset()
        }
    }
}
