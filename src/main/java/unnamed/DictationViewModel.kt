package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Holds the state of an IELTS writing dictation. The Countdown machine owns the recording phase,
 * while this class exposes the task choice and events to the UI.
 */
class DictationViewModel(
    val startRecording: ProfileViewModel,
    val stopRecording: HistoryViewModel,
    val cancelRecording: CancelRecordingUseCase,
    val clearRecordings: RepoViewModel,
    val transcribe: TranscribeUseCase
) : BaseViewModel() {

    @JvmField
    var session: IeltsWritingState? = null
    /** The transcription of the last recording while it runs. */
    @JvmField
    var pending: Disposable? = null

    val _recordingState = MutableLiveData<Any>()
    val recordingState: MutableLiveData<Any> = _recordingState

    val _transcript = MutableLiveData<Int>()
    val transcript: MutableLiveData<Int> = _transcript
    /** The selected task's number (selectTask posts it as transcript). */
    val taskIndex: MutableLiveData<Int> get() = _transcript
    val essayText = MutableLiveData<String>()
    val compositeDisposable: CompositeDisposable get() = disposables
    var timerDisposable: Disposable? = null
    val startEvent = SingleLiveEvent<Unit>()

    val _uiState = MutableLiveData<TimerTick>(SttState.IDLE)
    val uiState: MutableLiveData<TimerTick> = _uiState

    val errorEvent = SingleLiveEvent<String>()
    val navEvent = SingleLiveEvent<String>()

    val machine = Countdown(this)

    override fun refresh() {
    }

    fun selectTask(taskNumber: Int) {
        // Does nothing when there is no session.
        val current = session ?: return
        val tasks = current.test.tasks
        // Task numbers not present in the test are ignored, so the transcript only ever reports
        // a valid task.
        if (tasks.any { it.index == taskNumber }) {
            current.currentTaskIndex = taskNumber
            _transcript.postValue(taskNumber)
        }
    }

    fun startDictation() {
        val machine = this.machine

        when (machine.state as TimerTick) {

            // 1. Nếu đang IDLE -> bắt đầu ghi âm
            SttState.IDLE -> machine.start()

            // 2. Nếu đang RECORDING -> STOP
            is ListeningEvent -> {
                machine.stop()
            }

            // 3. Các trạng thái còn lại -> Không làm gì
            SttState.STARTING, SttState.PROCESSING -> {}

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Stops a dictation in progress (the speak chip while not idle). */
    fun stopDictation() {
        machine.stop()
    }

    public override fun onCleared() {
        val machine = this.machine
        machine.disposables.dispose()
        pending?.dispose()
        val repository = clearRecordings.repository as ShadowingAudioRepositoryImpl
        val cancel = Completable.fromAction((cancelRecording.repository as ShadowingAudioRepositoryImpl)::cancelRecording)
        val clear = Completable.fromAction(repository::clearRecordings)
        cancel.andThen(clear).subscribeOn(Schedulers.io()).onErrorComplete(Functions.alwaysTrue()).subscribe()
        // Left IDLE so nothing sees a phase in progress after clearing.
        machine.setState(SttState.IDLE)
        super.onCleared()
    }
}
