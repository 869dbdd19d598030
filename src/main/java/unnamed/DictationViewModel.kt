package unnamed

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

    var session: IeltsWritingState? = null
    var pending: DictationDraft? = null

    val _recordingState = StateLiveData<Any>()
    val recordingState: StateLiveData<Any> = _recordingState

    val _transcript = StateLiveData<Int>()
    val transcript: StateLiveData<Int> = _transcript
    val startEvent = MultiSourceLiveData<Unit>(1)

    val _uiState = StateLiveData<DictationState>(DictationPhase.IDLE)
    val uiState: StateLiveData<DictationState> = _uiState

    val errorEvent = MultiSourceLiveData<String>(1)
    val navEvent = MultiSourceLiveData<String>(1)

    val machine = Countdown(
        ViewModelCallback(this, 20),
        DictationCallback(this, 26),
        this
    )

    override fun setup() {
    }

    fun selectTask(taskNumber: Int) {
        // Does nothing when there is no session.
        val current = session ?: return
        val tasks = current.prompt.getTasks()
        // Task numbers not present in the prompt are ignored, so the transcript only ever reports
        // a valid task.
        if (tasks.any { it.getIndex() == taskNumber }) {
            current.taskNumber = taskNumber
            _transcript.post(taskNumber)
        }
    }

    fun startDictation() {
        val machine = this.machine

        when (machine.state as DictationState) {

            // 1. Nếu đang IDLE -> bắt đầu ghi âm
            DictationPhase.IDLE -> {
                // The state moves to STARTING before subscribing, so a second tap during startup
                // lands in the ignored branch.
                machine.setState(DictationPhase.STARTING)
                val viewModel = (machine.callback as ViewModelCallback).target as DictationViewModel
                val recording = viewModel.startRecording.start("ielts_writing_dictation")
                    .observeOn(MainThreadScheduler.get())
                val resultHandler = DictationCallback(machine, 8)
                val errorHandler = DictationCallback(MachineCallback(machine, 3), 9)
                val observer = ResultObserver(errorHandler, resultHandler)
                recording.subscribe(observer)
                (machine.disposables as DisposableBag).add(observer)
            }

            // 2. Nếu đang RECORDING -> STOP
            is RecordingState -> {
                machine.stop()
            }

            // 3. Các trạng thái còn lại -> Không làm gì
            DictationPhase.STARTING, DictationPhase.PROCESSING -> {}

            else -> throw NoWhenBranchMatchedException()
        }
    }

    public override fun onCleared() {
        val machine = this.machine
        (machine.disposables as DisposableBag).dispose()
        val callback = machine.callback as ViewModelCallback
        val cancel = callback.cancelRecording()
        val repository = (callback.target as DictationViewModel).clearRecordings.repository as RecordingRepository
        val clear = ActionCompletable(RepositoryCall(repository, 1), 1).subscribeOn(AppSchedulers.IO)
        val combined = CombinedCompletable(0, cancel, clear)
        CombinedCompletable(2, combined, ErrorHandlers.IGNORE).subscribe()
        // Left IDLE so nothing sees a phase in progress after clearing.
        machine.setState(DictationPhase.IDLE)
        super.onCleared()
    }
}
