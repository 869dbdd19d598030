package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import app.bind.SingleLiveEvent

import androidx.lifecycle.MutableLiveData
import android.content.Context
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity
import java.io.File
import java.util.UUID
import retrofit2.Retrofit

/**
 * The AI tutor chat's view model (TutorChatViewModel_Factory builds it). Its session is made once
 * the screen attaches, since the session's strings need the activity; session events come back
 * through LambdaDispatcher kind 21.
 */
class TutorPronunciationViewModel(
    private val repository: SpeechHandler,
    appContext: Context,
    retrofit: Retrofit,
    private val savedWords: TutorSavedWordLookup,
) : BaseViewModel() {

    private val pronunciationService = AudioPlayer(appContext)
    /**
     * The random name gives each view model its own cache file, which onCleared deletes.
     */
    private val audioCacheFile = File(File(appContext.cacheDir, "tutor_pronunciation"), UUID.randomUUID().toString())
    @JvmField val recorder = AudioWaitPacer(null, AndroidSchedulers.mainThread())

    private val uiState = MutableLiveData(
        TutorChatUiState(TutorBubbleContent.Empty, VoiceRepository.getCurrentOrOffline(), false, null),
    )
    val uiStateFlow: MutableLiveData<TutorChatUiState> = uiState

    @JvmField val eventBus = SingleLiveEvent<Any>()

    @JvmField var currentRequest: TutorSession? = null
    @JvmField val selectedIds = LinkedHashSet<String>()
    @JvmField var isRecording = false
    // The last message shown, and the action to run once the session reports READY.
    @JvmField var selectedWord: TutorMessage? = null
    @JvmField var audioPlayer: Function0<*>? = null

    var returnTarget: String = "back"

    /** Why the screen was left ("content_open" when a content card opened, else "back"). */
    @JvmField var exitReason: String? = null

    /** Makes the session on the first attach; later attaches keep it. */
    fun attach(activity: BaseActivity<*, *>, language: Function0<Any?>): TutorSession =
        currentRequest ?: TutorSession(
            repository as SpeechRequestHandler,
            TutorStringProvider(activity, language),
            LambdaDispatcher(this, 21),
        ).also { currentRequest = it }

    //region Lifecycle

    override fun refresh() {
        // Without a session there is nothing to reset.
        val s = currentRequest ?: return
        // Huỷ pha ghi âm rồi xếp lại hội thoại.
        isRecording = false
        publishState(s)
    }

    override fun onCleared() {
        // Stop the recorder before disposing session subscriptions.
        recorder.cancel()
        currentRequest?.release()
        pronunciationService.release()
        audioCacheFile.delete()
        super.onCleared()
    }

    //endregion

    //region UI State

    fun publishState(s: TutorSession) {
        // Filtering messages keeps conversation order, not the order ids were selected.
        val selected = s.messages.filter { it.id in selectedIds }
        // A selection wins over recording, and recording wins over the greeting; with no greeting
        // lesson the content is empty.
        val rawContent = when {
            selected.isNotEmpty() -> SelectedMessagesState(selected, s.mode)
            isRecording -> TutorBubbleContent.Recording
            s.greetingLesson == null -> TutorBubbleContent.Empty
            else -> GreetingState(
                showHint = s.currentItem,
                isIdle = s.started && s.mode == ExerciseType.NONE,
                showTooltip = !s.settings.plusTooltipSeen,
            )
        }
        uiState.value = TutorChatUiState(rawContent, s.promptSet, s.paused, s.quiz)
    }

    //endregion
}
