/*
 * Supplies the singleton dependencies without holding any state of its own. Each service method
 * turns an interface into an implementation with retrofit.create, while the streaming client is
 * built by hand from the same Retrofit's HTTP client and base URL. Firestore and Google sign-in
 * come from the scope objects passed in, and the client needs the options that
 * provideGoogleSignInOptions returns. The generic repository methods return their argument
 * unchanged as the bound type.
 */
package unnamed

import android.content.Context
import app.provider.AppScope
import app.provider.ServiceScope
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.firestore.FirebaseFirestore
import retrofit2.Retrofit

/**
 * The singleton component's provide methods as SwitchingProvider calls them, each with the module
 * instance it belongs to first. Services are created on the Retrofit instance passed in; the
 * repository bindings hand out the router or repository they are given.
 */
object AppModules {
    /**
     * retrofit.create builds a new proxy on every call, and its methods follow the annotations
     * declared on ContentApi. Whether one instance is shared therefore depends on how often the
     * caller invokes this.
     */
    @JvmStatic
    fun provideContentApi(module: NetworkModule, retrofit: Retrofit): ContentApi = retrofit.create(ContentApi::class.java)

    @JvmStatic
    fun provideReadingApi(module: NetworkModule, retrofit: Retrofit): ReadingApi = retrofit.create(ReadingApi::class.java)

    @JvmStatic
    fun provideSpeakingApi(module: NetworkModule, retrofit: Retrofit): ReadingPracticeApi =
        retrofit.create(ReadingPracticeApi::class.java)

    @JvmStatic
    fun provideIeltsMiniApi(module: NetworkModule, retrofit: Retrofit): IeltsMiniApi = retrofit.create(IeltsMiniApi::class.java)

    @JvmStatic
    fun provideIeltsQuotaApi(module: NetworkModule, retrofit: Retrofit): IeltsQuotaApi = retrofit.create(IeltsQuotaApi::class.java)

    @JvmStatic
    fun provideOnboardingApi(module: NetworkModule, retrofit: Retrofit): OnboardingApi = retrofit.create(OnboardingApi::class.java)

    @JvmStatic
    fun provideTranslationApi(module: NetworkModule, retrofit: Retrofit): TranslationApi =
        retrofit.create(TranslationApi::class.java)

    @JvmStatic
    fun provideSpeakApiService(module: NetworkModule, retrofit: Retrofit): SpeakApiService =
        retrofit.create(SpeakApiService::class.java)

    /**
     * This method returns TutorHistoryApi, and provideProgressSyncApi below returns
     * MockAttemptService, so the names and return types do not line up.
     */
    @JvmStatic
    fun provideMockAttemptService(module: NetworkModule, retrofit: Retrofit): TutorHistoryApi =
        retrofit.create(TutorHistoryApi::class.java)

    @JvmStatic
    fun provideProgressSyncApi(module: NetworkModule, retrofit: Retrofit): MockAttemptService =
        retrofit.create(MockAttemptService::class.java)

    @JvmStatic
    fun provideVideoApi(module: NetworkModule, retrofit: Retrofit): IeltsApi = retrofit.create(IeltsApi::class.java)

    @JvmStatic
    fun provideAiTutorApi(module: NetworkModule, retrofit: Retrofit): AiTutorApi2 = retrofit.create(AiTutorApi2::class.java)

    /**
     * The cast throws ClassCastException when the Retrofit was built with a call factory that is
     * not an OkHttpClient. The base URL is passed on exactly as Retrofit holds it.
     */
    @JvmStatic
    fun provideAiTutorSessionApi(module: NetworkModule, retrofit: Retrofit): StreamingClient =
        // The stream client is FreeTalkClient (TaskRunner kind 1 casts to it), on the API's client and base URL.
        FreeTalkClient(retrofit.callFactory() as okhttp3.OkHttpClient, retrofit.baseUrl())

    @JvmStatic
    fun provideFirestore(module: AppScope): FirebaseFirestore = module.provideFirebaseFirestore()

    /**
     * The options argument must already be built, typically by provideGoogleSignInOptions, so that
     * call runs first.
     */
    @JvmStatic
    fun provideGoogleSignInClient(module: ServiceScope, context: Context, options: GoogleSignInOptions): GoogleSignInClient =
        module.provideGoogleSignInClient(context, options)

    @JvmStatic
    fun provideGoogleSignInOptions(module: ServiceScope, context: Context): GoogleSignInOptions =
        module.provideGoogleSignInOptions(context)

    /**
     * The same object comes back, so the binding and the implementation are one instance. T is
     * fixed by the caller, and no check or conversion happens here.
     */
    @JvmStatic
    fun <T> provideClientConfigRepository(module: DataModule, repository: T): T = repository

    @JvmStatic
    fun <T> provideShadowingAudioRepository(module: DataModule, repository: T): T = repository

    @JvmStatic
    fun <T> provideDiscoveryRepository(module: DataModule, repository: T): T = repository

    @JvmStatic
    fun <T> provideDictionaryPrefsRepository(module: DataModule, router: T): T = router

    @JvmStatic
    fun <T> provideLatestVideoRepository(module: DataModule, router: T): T = router

    @JvmStatic
    fun <T> provideHighlightRepository(module: DataModule, repository: T): T = repository

    @JvmStatic
    fun <T> provideSettingsRepository(module: DataModule, router: T): T = router

    @JvmStatic
    fun <T> provideConversationRemoteService(module: DataModule, service: T): T = service
}
