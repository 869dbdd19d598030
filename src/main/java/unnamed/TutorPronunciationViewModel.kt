package unnamed

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import android.content.Context
import java.io.File
import java.util.UUID
import okhttp3.OkHttpClient

class TutorPronunciationViewModel(
    private val repository: SpeechHandler,
    appContext: Context,
    retrofit: RetrofitImpl,
    private val savedWords: SavedWordsStore,
) : BaseViewModel() {

    private val pronunciationService = AudioPlayer(
        fileManager = ContentStateManager(appContext, retrofit.okHttpClient as OkHttpClient),
        currentUserIdProvider = { retrofit.getCurrentUserId() },
    )
    /**
     * The random name gives each view model its own cache file, which onCleared deletes.
     */
    private val audioCacheFile = File(File(appContext.cacheDir, "tutor_pronunciation"), UUID.randomUUID().toString())
    private val recorder = AudioWaitPacer(
        null,
        duration = ScheduleHolder.getScheduler(),
    )

    private val uiState = MutableLiveData(
        TutorChatUiState(
            content = TutorBubbleContent.NoOpMetadataDecoder,
            prompt = VoiceRepository.getCurrentOrOffline(),
            paused = false,
            pronSheet = null,
        ),
    )
    val uiStateFlow: MutableLiveData<TutorChatUiState> = uiState

    val eventBus = SingleLiveEvent<Any>()

    private var session: TutorSession? = null
    private val selectedIds = LinkedHashSet<String>()
    private var isRecording = false

    private var timestamp = 0L
    private var pendingTask: TaskHandle? = null
    private var activeMessage: TutorMessage? = null

    var returnTarget: String = "back"

    //region Lifecycle

    override fun refresh() {
        // Without a session there is nothing to reset.
        val s = session ?: return
        // Huỷ pha ghi âm rồi xếp lại hội thoại.
        isRecording = false
        // Publish with recording off first, so the recording bubble is gone before the screen
        // switch.
        publishState(s)
        s.switchScreen(null, force = true)
    }

    override fun onCleared() {
        // Stop the recorder before disposing session subscriptions.
        recorder.cancel()
        session?.apply { disposables.dispose(); speechDisposables.dispose() }
        pronunciationService.release()
        audioCacheFile.deleteFile()
        super.onCleared()
    }

    //endregion

    //region UI State

    private fun publishState(s: TutorSession) {
        // Filtering messages keeps conversation order, not the order ids were selected.
        val selected = s.messages.filter { it.id in selectedIds }
        // A selection wins over recording, and recording wins over the greeting; with no greeting
        // lesson the content is empty.
        val rawContent = when {
            selected.isNotEmpty() -> SelectedMessagesState(selected, s.mode)
            isRecording -> TutorBubbleContent.RecordingState
            s.greetingLesson == null -> TutorBubbleContent.NoOpMetadataDecoder
            else -> GreetingState(
                showHint = s.currentItem,
                isIdle = s.started && s.mode == ExerciseType.NONE,
                showTooltip = !s.settings.plusTooltipSeen,
            )
        }
        uiState.value = TutorChatUiState(rawContent, s.promptSet, s.paused, s.pronSheet)
    }

    //endregion
}
