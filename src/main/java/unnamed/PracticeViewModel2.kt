package unnamed

import androidx.lifecycle.MutableLiveData
import app.bind.SingleLiveEvent
import android.content.Context
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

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

    @JvmField var lastTimestamp: Long = 0L
    @JvmField var counter: Int = 0

    @JvmField val _state = MutableLiveData<Any>()
    @JvmField val state: MutableLiveData<Any> = _state

    @JvmField val _result = MutableLiveData<Any>()
    @JvmField val result: MutableLiveData<Any> = _result

    @JvmField val _score = MutableLiveData<TutorUiState>()
    @JvmField val score: MutableLiveData<TutorUiState> = _score
    @JvmField val progressSignal = SingleLiveEvent<Any>()
    @JvmField val errorSignal = SingleLiveEvent<Any>()

    @JvmField var currentNewsId: String = ""
    @JvmField var practiceMode: PracticeMode = PracticeMode.DICTATION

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
        // The state is cleared to AbsentOptional before either request returns.
        _state.value = AbsentOptional.INSTANCE
        val newsRequest = getPractice.getNewsById(newsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val newsObserver = CallbackObserver(
            ConsumerBridge(PracticeViewModelCallback(this, 0), 26),
            ConsumerBridge(PracticeViewModelCallback(this, 1), 27)
        )
        newsRequest.subscribe(newsObserver)
        disposables.add(newsObserver)

        // This is a separate 1500 ms timer on the computation scheduler, delivered on the main
        // thread independently of the news request.
        val delayRequest = Single.timer(1500L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        val delayObserver = CallbackObserver(
            ConsumerBridge(PracticeViewModelCallback(this, 2), 28),
            HandlerBridge(StaticHandler(16), 12)
        )
        delayRequest.subscribe(delayObserver)
        disposables.add(delayObserver)
    }

    override fun refresh() {
        // An empty id means nothing was loaded yet. Once a score state exists, refresh no longer
        // reloads.
        if (currentNewsId.isNotEmpty() && _score.value == null) loadNews(currentNewsId)
    }

    companion object {
        @JvmStatic
        fun applyScoreResult(viewModel: PracticeViewModel2, score: ShadowingScore) {
            val scoreData = viewModel._score
            val current = scoreData.value
            // Without an existing score state, nothing is recorded. The recorder reset below still
            // happens.
            if (current != null) {
                scoreData.value = current.copy(
                    showResult = true,
                    passed = score.scored,
                    recordingState = RecordingState.DONE,
                    score = score,
                    completedModes = current.completedModes + (current.selectedMode to ModeResult(null, score.scored, score, null))
                )
            }
            // Only an unscored result resets the recorder, so another attempt can be recorded.
            if (!score.scored) viewModel.recorder.reset()
        }
    }
}
