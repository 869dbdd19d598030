/*
 * Holds the app-wide object graph. The constructor stores the six module instances it receives,
 * then initialize() fills the provider fields with lazily built, cached providers numbered 0 to
 * 128, so nothing is built until some caller asks for it. Callers reach objects in three ways: by
 * reading a provider field and calling get(), through the entry-point methods such as injectApp,
 * widgetUpdater or retainedComponentBuilder, or through the factory methods that assemble a fresh
 * sync source from shared providers on every call. The lucky-spin repository stands outside the
 * numbered providers and is cached in its own field behind a synchronized method.
 * Activity-retained and service components are built from builders that hold this component, so
 * whatever they take from it are the same single instances.
 */
package unnamed;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.AppEntryPoint;
import com.evvotec.englisheveryday.App_MembersInjector;
import com.evvotec.englisheveryday.data_refactor.sync.SeqGenerator;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase;
import app.repository.HomeRepositoryImpl;
import app.repository.KolReviewRepositoryImpl;
import app.repository.SettingRepositoryImpl;
import app.settings.usecase.LoadSettingsUseCase;
import app.settings.usecase.UpdateSettingUseCase;
import network.SettingApi;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import app.provider.AppScope;
import app.provider.ServiceScope;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import com.evvotec.englisheveryday.domain_refactor.repository.SharePurchaseRepository_Factory;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The application's singleton component: it keeps the module instances that AppComponentSupplier
 * builds and one provider per application-wide binding. Every provider is a SwitchingProvider fixed
 * to the binding's index, wrapped in DoubleCheck, so each binding is built once, on first get(). The
 * indexes follow the order in which SwitchingProvider's cases request them: a binding comes first
 * and the dependencies it introduces follow. Java callers read the provider fields directly.
 */
public final class AppComponentImpl implements AppEntryPoint, CampaignEntryPoint, DictSourceEntryPoint, DueWordEntryPoint,
        FeatureFlagEntryPoint, LearningEntryPoint, MissionEntryPoint, NotiApiEntryPoint, NotiEntryPoint,
        RepositoryEntryPoint, ReviewEntryPoint, SearchRepositoryEntryPoint, StagesEntryPoint, StreakEntryPoint,
        TutorCoreEntryPoint, VocabEntryPoint, WordsSavedEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider.WidgetEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
        GeneratedComponent {
    /**
     * Besides reaching SwitchingProvider through this component, this module supplies the
     * application Context that luckySpinRepository() passes to its preferences store.
     */
    public final ApplicationContextModule contextModule;
    /**
     * These four modules are only stored here. They are read when a numbered binding first asks
     * for them, so they must be non-null before the first get() on any provider.
     */
    public final ChannelModule sessionHolder;
    public final DataModule dataHolder;
    public final NetworkModule networkHolder;
    public final AppScope dispatcherHolder;
    /**
     * The sign-in module: SwitchingProvider builds the Google sign-in client and its options through it.
     */
    public final ServiceScope applicationContextModule;
    /**
     * A field initializer, so it is set before the constructor body runs. initialize() and the
     * builder methods can therefore hand it out as the owning component.
     */
    public final AppComponentImpl appComponentImpl = this;
    /**
     * Index 0, typed as the update-setting use case. App receives it wrapped in a Lazy, so it is
     * built only when App first reads it.
     */
    public Provider<UpdateSettingUseCase> putLockFeatureUseCaseProvider;
    public Provider<SettingRepositoryImpl> settingRepositoryProvider;
    public Provider<SettingApi> settingApiProvider;
    /**
     * Index 3. ApiClientHolder reads this field directly and builds the notification API from it
     * on each invoke, and other API bindings are created from the same cached instance.
     */
    public Provider<Retrofit> retrofitProvider;
    public Provider retrofitBuilderProvider;
    public Provider oauthRefreshAuthenticatorProvider;
    public Provider<AppPreferenceStore> appPreferenceStoreProvider;
    public Provider<CampaignPopupManager> popupManagerProvider;
    public Provider<CampaignRepositoryImpl> campaignRepositoryProvider;
    public Provider<CampaignBannerApi> campaignBannerApiProvider;
    /**
     * Index 10, typed as the load-settings use case. Like index 0, App receives it as a Lazy.
     */
    public Provider<LoadSettingsUseCase> getLockFeatureUseCaseProvider;
    public Provider getUserCountryUseCaseProvider;
    public Provider<UserAuthRepository> userAuthRepositoryProvider;
    public Provider<AuthApi> authApiProvider;
    public Provider<UserCountryApi> userCountryApiProvider;
    public Provider<Retrofit> geoRetrofitProvider;
    public Provider<FirebaseAuth> firebaseAuthProvider;
    /**
     * Index 17. Unlike the Lazy fields, injectApp calls get() on it, so the coordinator and
     * everything it depends on is built during App injection.
     */
    public Provider<SyncCoordinator> syncBootstrapProvider;
    /**
     * Built when the field initializer runs, from the generated factory and not from a
     * SwitchingProvider index. That is why it has no line in initialize(), and no index is
     * reserved for it.
     */
    public final Provider<DataHolder> sharePurchaseRepositoryProvider = DoubleCheck.provider(SharePurchaseRepository_Factory.create());
    public Provider<ClientConfigApi> clientConfigApiProvider;
    public Provider<SyncKeyFilter> syncKeyFilterProvider;
    public Provider<SyncManager> syncEngineProvider;
    public Provider<SyncApi> syncApiProvider;
    public Provider<PendingDao> pendingDaoProvider;
    public Provider<SyncDatabase> syncDatabaseProvider;
    public Provider<StateDao> stateDaoProvider;
    public Provider<CategoryIndex> syncRegistryProvider;
    public Provider<VocabDao> streakDaoProvider;
    public Provider<WordDao2> vocabDaoProvider;
    public Provider<PackDao> packDaoProvider;
    public Provider<FolderDao> folderDaoProvider;
    public Provider<SearchHistoryDao> recentDaoProvider;
    public Provider<VocabCountsDao> countsDaoProvider;
    public Provider<LatestVideoDao> videoDaoProvider;
    public Provider<DictionaryPrefsDao> reviewDaoProvider;
    public Provider<CacheDao2> searchDaoProvider;
    public Provider<CacheDao> learnSettingsDaoProvider;
    public Provider<WordCacheDao> highlightDaoProvider;
    public Provider<StreakDao> dictionaryPrefsDaoProvider;
    public Provider<NotificationDao> reviewNotificationDaoProvider;
    /**
     * Index 39, the shared Gson. The learn-settings sync source uses it, while the lucky-spin
     * prefs create a separate Gson of their own.
     */
    public Provider<Gson> gsonProvider;
    public Provider<SeqGenerator> seqGeneratorProvider;
    public Provider<SyncStateHolder> syncStateHolderProvider;
    public Provider<VocabSyncRepository> vocabSyncRepositoryProvider;
    public Provider<VocabularyApi> vocabularyApiProvider;
    public Provider<ClientConfigRepository> clientConfigRepositoryProvider;
    public Provider<WidgetVocabUpdater> widgetPoolCoordinatorProvider;
    public Provider<ReviewItemRepository> reviewItemRepositoryProvider;
    public Provider<WidgetWordsApi> widgetWordsApiProvider;
    public Provider provider48;
    public Provider dictionaryPrefsRouterProvider;
    public Provider provider50;
    public Provider latestVideoRouterProvider;
    public Provider searchRepositoryProvider;
    public Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;
    public Provider streakRepositoryProvider;
    public Provider streakRouterProvider;
    public Provider provider56;
    public Provider vocabRouterProvider;
    public Provider provider58;
    public Provider vocabFolderRouterProvider;
    public Provider<ResponseMapper2> provider60;
    public Provider<IeltsMiniApi> ieltsMiniApiProvider;
    public Provider<VideoSubtitleCache> videoSubtitleCacheProvider;
    public Provider<TranslationApi> translationApiProvider;
    public Provider videoSubtitleTranslatorProvider;
    public Provider<IeltsQuotaRepositoryImpl> ieltsQuotaRepositoryProvider;
    public Provider<IeltsQuotaApi> ieltsQuotaApiProvider;
    public Provider<ApiHolder> apiHolderProvider;
    public Provider<MissionApi> missionApiProvider;
    /**
     * Index 69. It is the Retrofit that luckySpinRepository() uses to create its API, so the first
     * lucky-spin call may also be the first time this Retrofit is built.
     */
    public Provider<Retrofit> rxRetrofitProvider;
    public Provider provider70;
    public Provider<NotiApi> notiApiProvider;
    public Provider<TutorComponent> vocabPracticeRepositoryProvider;
    public Provider<VocabPracticeApi> vocabPracticeApiProvider;
    public Provider<SpeechRequestHandler> provider74;
    public Provider<AiTutorApi> dialogApiProvider;
    public Provider<ApiClientWrapper> provider76;
    public Provider<FeatureUsageApi> featureUsageApiProvider;
    public Provider apiServiceProvider;
    public Provider provider79;
    public Provider<GoogleSignInClient> googleSignInClientProvider;
    public Provider<GoogleSignInOptions> googleSignInOptionsProvider;
    public Provider<PurchaseManager> purchaseSyncProvider;
    public Provider<BillingRepository> billingRepositoryProvider;
    public Provider purchaseRepositoryProvider;
    public Provider<TransactionApi> transactionApiProvider;
    public Provider provider86;
    public Provider provider87;
    public Provider<HighlightRepository> highlightRepositoryProvider;
    public Provider provider89;
    public Provider settingsRouterProvider;
    public Provider provider91;
    public Provider<ConversationRemoteService> conversationRemoteServiceProvider;
    public Provider<SpeakApiService> speakApiServiceProvider;
    public Provider<UserRepositoryImpl> conversationRepositoryProvider;
    public Provider<UserMeApi> conversationApiProvider;
    public Provider provider96;
    public Provider provider97;
    public Provider<RemoteSessionClient> provider98;
    public Provider<AiTutorApi2> aiTutorApiProvider;
    public Provider<StreamingClient> aiTutorSessionApiProvider;
    public Provider provider101;
    public Provider<ApiResponseParser> provider102;
    public Provider<IeltsApi> videoApiProvider;
    public Provider<IeltsMockRepositoryImpl> provider104;
    public Provider<MockAttemptService> progressSyncApiProvider;
    public Provider<ErrorReporter> provider106;
    public Provider provider107;
    public Provider<ShadowingAudioRepositoryImpl> shadowingAudioRepositoryProvider;
    public Provider<HomeRepositoryImpl> provider109;
    public Provider<ContentApi> contentApiProvider;
    public Provider<FirebaseFirestore> firestoreProvider;
    public Provider provider112;
    public Provider discoveryRepositoryProvider;
    public Provider discoveryApiProvider;
    public Provider<KolReviewRepositoryImpl> provider115;
    public Provider provider116;
    public Provider<DiscoveryReadingRepositoryImpl> provider117;
    public Provider<ReadingApi> readingApiProvider;
    public Provider<AudioFileStore> provider119;
    public Provider<ReadingPracticeRepositoryImpl> provider120;
    public Provider<ReadingPracticeApi> speakingApiProvider;
    public Provider<ListRepository> provider122;
    public Provider<TutorHistoryApi> mockAttemptServiceProvider;
    public Provider provider124;
    public Provider aiTutorServiceProvider;
    public Provider<repository.BillingRepository> playBillingRepositoryProvider;
    public Provider<repository.PurchaseRepository> purchaseRecordRepositoryProvider;
    public Provider<StagesApi> stagesApiProvider;

    /**
     * Null until luckySpinRepository() first runs. Only that method reads or writes it, under the
     * component's monitor.
     */
    private domain.LuckySpinRepository luckySpinRepository;

    /**
     * The lucky-spin repository, one for the app, made as the Hilt modules bind it: RepositoryScope's LuckySpinApi
     * (on the RxJava Retrofit), AppComponent's LuckySpinPrefs and the entity mapper.
     */
    public synchronized domain.LuckySpinRepository luckySpinRepository() {
        // The check and the assignment happen inside the synchronized method. Two threads calling
        // at once therefore see the same instance, and the repository is never built twice.
        if (luckySpinRepository == null) {
            // Its three dependencies are made in place, and only the Retrofit comes from a
            // provider. A fresh Gson and a fresh mapper are created for this one instance, with
            // the Context taken from contextModule.
            luckySpinRepository = new app.repository.LuckySpinRepositoryImpl(rxRetrofitProvider.get().create(api.LuckySpinApi.class),
                    new prefs.LuckySpinPrefs(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), new Gson()),
                    new luckywheelmapper.LuckySpinEntityMapper());
        }
        // Every later call returns the cached object. Nothing ever resets the field, so the
        // repository lives as long as this component.
        return luckySpinRepository;
    }

    /**
     * Called once by AppComponentSupplier with the modules it built. The argument order must match
     * these parameters, because several of them are types that only this constructor tells apart.
     */
    public AppComponentImpl(ApplicationContextModule contextModule, ChannelModule sessionHolder, DataModule dataHolder,
            NetworkModule networkHolder, AppScope dispatcherHolder, ServiceScope applicationContextModule) {
        // The modules are assigned before initialize() so that they are in place by the time any
        // provider can be asked for an object. initialize() itself calls no get(), so no binding
        // is built during construction.
        this.contextModule = contextModule;
        this.sessionHolder = sessionHolder;
        this.dataHolder = dataHolder;
        this.networkHolder = networkHolder;
        this.dispatcherHolder = dispatcherHolder;
        this.applicationContextModule = applicationContextModule;
        // Until this returns, every provider field except sharePurchaseRepositoryProvider is null,
        // and reading one would throw NullPointerException. No caller can see the component before
        // then, because the constructor has not returned.
        initialize();
    }

    /**
     * Each line pairs a field with the index that picks the binding in SwitchingProvider. For
     * example, retrofitProvider gets 3, and its first get() asks SwitchingProvider for binding 3
     * and DoubleCheck keeps the result. If two lines are swapped, a field hands out another
     * binding's object: a typed field fails with ClassCastException where it is used, and a raw
     * Provider field returns the wrong object with no error. A new binding needs a field, the next
     * free index (129) and a matching case.
     */
    private void initialize() {
        // Because no get() happens here, the order of these assignments does not change what gets
        // built or when. What matters is that every field is assigned before the first get().
        this.putLockFeatureUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 0));
        this.settingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 1));
        this.settingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 2));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 3));
        this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 4));
        this.oauthRefreshAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 5));
        this.appPreferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 6));
        this.popupManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 7));
        this.campaignRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 8));
        this.campaignBannerApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 9));
        this.getLockFeatureUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 10));
        this.getUserCountryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 11));
        this.userAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 12));
        this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 13));
        this.userCountryApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 14));
        this.geoRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 15));
        this.firebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 16));
        this.syncBootstrapProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 17));
        this.clientConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 18));
        this.syncKeyFilterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 19));
        this.syncEngineProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 20));
        this.syncApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 21));
        this.pendingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 22));
        this.syncDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 23));
        this.stateDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 24));
        this.syncRegistryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 25));
        this.streakDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 26));
        this.vocabDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 27));
        this.packDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 28));
        this.folderDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 29));
        this.recentDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 30));
        this.countsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 31));
        this.videoDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 32));
        this.reviewDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 33));
        this.searchDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 34));
        this.learnSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 35));
        this.highlightDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 36));
        this.dictionaryPrefsDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 37));
        this.reviewNotificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 38));
        this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 39));
        this.seqGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 40));
        this.syncStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 41));
        this.vocabSyncRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 42));
        this.vocabularyApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 43));
        this.clientConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 44));
        this.widgetPoolCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 45));
        this.reviewItemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 46));
        this.widgetWordsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 47));
        this.provider48 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 48));
        this.dictionaryPrefsRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 49));
        this.provider50 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 50));
        this.latestVideoRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 51));
        this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 52));
        this.searchHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 53));
        this.streakRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 54));
        this.streakRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 55));
        this.provider56 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 56));
        this.vocabRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 57));
        this.provider58 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 58));
        this.vocabFolderRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 59));
        this.provider60 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 60));
        this.ieltsMiniApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 61));
        this.videoSubtitleCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 62));
        this.translationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 63));
        this.videoSubtitleTranslatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 64));
        this.ieltsQuotaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 65));
        this.ieltsQuotaApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 66));
        this.apiHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 67));
        this.missionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 68));
        this.rxRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 69));
        this.provider70 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 70));
        this.notiApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 71));
        this.vocabPracticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 72));
        this.vocabPracticeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 73));
        this.provider74 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 74));
        this.dialogApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 75));
        this.provider76 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 76));
        this.featureUsageApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 77));
        this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 78));
        this.provider79 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 79));
        this.googleSignInClientProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 80));
        this.googleSignInOptionsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 81));
        this.purchaseSyncProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 82));
        this.billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 83));
        this.purchaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 84));
        this.transactionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 85));
        this.provider86 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 86));
        this.provider87 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 87));
        this.highlightRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 88));
        this.provider89 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 89));
        this.settingsRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 90));
        this.provider91 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 91));
        this.conversationRemoteServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 92));
        this.speakApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 93));
        this.conversationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 94));
        this.conversationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 95));
        this.provider96 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 96));
        this.provider97 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 97));
        this.provider98 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 98));
        this.aiTutorApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 99));
        this.aiTutorSessionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 100));
        this.provider101 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 101));
        this.provider102 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 102));
        this.videoApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 103));
        this.provider104 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 104));
        this.progressSyncApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 105));
        this.provider106 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 106));
        this.provider107 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 107));
        this.shadowingAudioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 108));
        this.provider109 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 109));
        this.contentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 110));
        this.firestoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 111));
        this.provider112 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 112));
        this.discoveryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 113));
        this.discoveryApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 114));
        this.provider115 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 115));
        this.provider116 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 116));
        this.provider117 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 117));
        this.readingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 118));
        this.provider119 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 119));
        this.provider120 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 120));
        this.speakingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 121));
        this.provider122 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 122));
        this.mockAttemptServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 123));
        this.provider124 = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 124));
        this.aiTutorServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 125));
        this.playBillingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 126));
        this.purchaseRecordRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 127));
        // Index 128 is the last one. The indexes run from 0 to 128 with no gaps, so there are 129
        // numbered providers in all.
        this.stagesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 128));
    }

    /**
     * The search-history sync source is unscoped: every call builds a new one on the shared DAOs and
     * sync engine.
     */
    public SearchCacheRepository searchHistorySyncSource() {
        // Each get() here builds its binding on first use, and later calls receive the cached
        // objects. Two calls return two different repositories that share the same DAOs, pending
        // queue and sync engine, so state kept inside a repository is not shared between callers.
        return new SearchCacheRepository(searchDaoProvider.get(), stateDaoProvider.get(), pendingDaoProvider.get(),
                syncEngineProvider.get());
    }

    /**
     * Built the same way as the search-history source: a new HighlightBackendRepo on each call, on
     * the highlight DAO (index 36) and the shared state DAO, pending DAO and sync engine.
     */
    public HighlightBackendRepo highlightSyncSource() {
        return new HighlightBackendRepo(highlightDaoProvider.get(), stateDaoProvider.get(), pendingDaoProvider.get(),
                syncEngineProvider.get());
    }

    /**
     * The learn-settings sync source is unscoped: every call builds a new one on the shared DAOs and
     * sync engine.
     */
    public SettingsRepositoryImpl settingsSyncSource() {
        // Besides the shared DAOs and engine, every call creates its own DefaultBackendFactory,
        // while the Gson passed in is the single instance from index 39.
        return new SettingsRepositoryImpl(new DefaultBackendFactory(), learnSettingsDaoProvider.get(), stateDaoProvider.get(),
                pendingDaoProvider.get(), syncEngineProvider.get(), gsonProvider.get());
    }

    @Override
    public void injectApp(App app) {
        // DoubleCheck.lazy over a provider that DoubleCheck already caches still yields the single
        // instance. The first Lazy.get() in App builds it, and later calls return the same object.
        App_MembersInjector.injectPutLockFeatureUseCase(app, DoubleCheck.lazy(putLockFeatureUseCaseProvider));
        App_MembersInjector.injectPopupManager(app, DoubleCheck.lazy(popupManagerProvider));
        App_MembersInjector.injectGetLockFeatureUseCase(app, DoubleCheck.lazy(getLockFeatureUseCaseProvider));
        App_MembersInjector.injectGetUserCountryUseCase(app, DoubleCheck.lazy(getUserCountryUseCaseProvider));
        // The preference store is also handed over lazily, so App injection does not open it.
        App_MembersInjector.injectAppPrefs(app, DoubleCheck.lazy(appPreferenceStoreProvider));
        // These three calls are eager. The sync coordinator, widget updater and config repository,
        // together with their dependencies such as the sync database and Retrofit, are built while
        // App is being injected.
        App_MembersInjector.injectSyncBootstrap(app, syncBootstrapProvider.get());
        // This is the same instance that widgetUpdater() returns to entry-point callers, because
        // both read the cached index 45.
        App_MembersInjector.injectWidgetPoolCoordinator(app, widgetPoolCoordinatorProvider.get());
        App_MembersInjector.injectConfigRepo(app, clientConfigRepositoryProvider.get());
    }

    @Override
    public TutorComponent vocabPracticeDefaultsStore() {
        // Returns the cached binding at index 72. Every call gives the same object, which is built
        // on the first call.
        return vocabPracticeRepositoryProvider.get();
    }

    @Override
    public WidgetVocabUpdater widgetUpdater() {
        // Returns the widget updater that App received at injection, so widget code and App act on
        // one shared object.
        return widgetPoolCoordinatorProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call creates a new builder. Every retained component it builds holds this
        // component, so singletons reached through it are the ones cached here.
        return new ActivityRetainedComponentBuilderImpl(appComponentImpl);
    }

    /**
     * DataHolder3 is the service component's builder: service() stores the service, build() makes
     * ServiceComponentImpl from the singleton component it holds.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Each call creates a new builder. The component is passed to DataHolder3's constructor
        // typed as a plain Object.
        return new DataHolder3((Object) appComponentImpl);
    }

    /**
     * No module contributes the flag, so the set is empty and fragments keep the fixed getContext().
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet() returns an immutable set that is shared by all callers, so
        // nothing can add a flag through the returned set.
        return Collections.emptySet();
    }
}
