package unnamed

import android.content.Context
import okhttp3.OkHttpClient

class SettingsViewModel(
    private val repository: TutorEntryPoint,
    private val tutorRepository: SpeechHandler,
    private val appContext: Context,
    retrofit: RetrofitImpl
) : BaseViewModel() {

    var pendingJob: VocabPracticeController? = null

    private val apiService: AudioPlayer

    private val cacheInterceptor: AdsInitializer2

    var isLoading: Boolean = false
        private set

    override fun refresh() {
    }

    override fun onCleared() {
        // Stop pending work and free the player before the base class clears.
        pendingJob?.cancel(null)
        apiService.release()
        super.onCleared()
    }

    init {
        // Throws ClassCastException at construction unless Retrofit's call factory is an
        // OkHttpClient.
        val okHttpClient = retrofit.callFactory as OkHttpClient
        val apiClient = ContentStateManager(appContext, okHttpClient)
        apiService = AudioPlayer(apiClient, LazyStringSupplier(retrofit, 4))
        cacheInterceptor = AdsInitializer2().apply { context = appContext }
    }
}
