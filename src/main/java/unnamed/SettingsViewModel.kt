package unnamed

import android.content.Context
import retrofit2.Retrofit

class SettingsViewModel(
    val repository: TutorEntryPoint,
    private val tutorRepository: SpeechHandler,
    val appContext: Context,
    retrofit: Retrofit
) : BaseViewModel() {

    /** The practice session; it lives here so it survives the activity's recreation. */
    var session: VocabPracticeController? = null

    val audio: AudioPlayer

    /** The context the session shows its dialogs with: the activity while it lives, else the app. */
    val contextHolder: AdsInitializer2

    var isLoading: Boolean = false
        private set

    override fun refresh() {
    }

    /** The session changed (its onUpdate): [isLoading] follows its loading state. */
    fun onSessionUpdate(session: Any?) {
        isLoading = (session as VocabPracticeController).state == PracticeStep.LOADING
    }

    override fun onCleared() {
        // Stop pending work and free the player before the base class clears.
        session?.cancel(null)
        audio.release()
        super.onCleared()
    }

    init {
        // The practice lines' audio plays from its url, as the other tutor screens' players do.
        audio = AudioPlayer(appContext)
        contextHolder = AdsInitializer2().apply { context = appContext }
    }
}
