package unnamed

import android.content.Context
import okhttp3.OkHttpClient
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
        // Throws ClassCastException at construction unless Retrofit's call factory is an
        // OkHttpClient.
        val okHttpClient = retrofit.callFactory() as OkHttpClient
        val apiClient = ContentStateManager(appContext, okHttpClient)
        audio = AudioPlayer(apiClient, LazyStringSupplier(retrofit, 4))
        contextHolder = AdsInitializer2().apply { context = appContext }
    }
}
