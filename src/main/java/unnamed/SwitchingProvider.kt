/*
 * Builds the objects of a dependency graph on demand, one binding per integer index, for an
 * Android app that uses Hilt, Retrofit, Room and Firebase. A SwitchingProvider pairs the component
 * (AppComponentImpl) with one index, and get() goes through build(), whose two-level switch runs
 * the branch for that index. Each branch takes what it needs from the component's other provider
 * fields or helper methods, so resolving one binding can set off get() on many others; index 17,
 * for example, pulls in the sync engine, DAOs and several sync sources. No branch stores its
 * result, so whether an instance is reused depends on how the component wraps these providers.
 */
package unnamed

import app.repository.HomeRepositoryImpl
import mapper.UserEntityMapper
import app.repository.KolReviewRepositoryImpl
import app.repository.SettingRepositoryImpl
import app.settings.usecase.LoadSettingsUseCase
import app.settings.usecase.UpdateSettingUseCase
import network.SettingApi
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.evvotec.englisheveryday.data_refactor.remote.builder.RetrofitBuilder_Factory
import com.evvotec.englisheveryday.data_refactor.remote.builder.RetrofitBuilder_MembersInjector
import com.evvotec.englisheveryday.data_refactor.sync.SeqGenerator
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import androidx.room.Room
import javax.inject.Provider
import io.reactivex.rxjava3.schedulers.Schedulers
import dagger.internal.Preconditions

/**
 * Each instance is fixed to one index at construction. get() builds or fetches the single binding
 * for that index, and any index outside 0 to 128 ends in AssertionError.
 */
class SwitchingProvider<T>(
  @JvmField val singletonImpl: AppComponentImpl,
  @JvmField val index: Int
) : Provider<T> {
  // Each index builds the binding of the type its provider field declares.
  @Suppress("UNCHECKED_CAST")
  public override fun `get`(): T = build() as T

  /**
   * Returns the built object untyped. get() casts it to T with no runtime check because T is
   * erased, so an index wired to a provider field of another type fails with ClassCastException
   * only where the caller uses the value.
   */
  private fun build(): Any {
    // Splits the index into blocks of 100: 0 to 99 are handled by the second `when`, 100 to 128 by
    // the first. For example, 107 / 100 = 1 goes to the first block and 42 / 100 = 0 to the
    // second. Kotlin division truncates toward zero, so -5 gives 0 and ends in the lower block's
    // else branch, while -150 gives -1 and throws here.
    val i = index / 100
    if (i != 0) {
      // Any block other than 0 or 1 is rejected outright. Indexes 129 to 199 pass this check but
      // still fail in the inner else branch.
      if (i != 1) {
        throw AssertionError(index)
      }
      // Here index lies between 100 and 199, and only 100 to 128 have branches; every other value
      // in that range reaches the else branch at the end of this block.
      when (index) {
        100 -> {
          // Indexes 100, 123, 125, 128, 68, 73, 75 and 99 build their APIs from rxRetrofitProvider. The
          // other API bindings use retrofitProvider or geoRetrofitProvider. Switching an API
          // between them changes which Retrofit instance creates it.
          return AppModules.provideAiTutorSessionApi(singletonImpl.networkHolder,
              singletonImpl.rxRetrofitProvider.get())
        }
        101 -> {
          val module = singletonImpl.dataHolder
          // provideContext returns the application Context held by the Hilt context module, so
          // DeviceInfoProvider and the other Context-taking branches get the application context,
          // not an Activity.
          val context =
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
          return DeviceInfoProvider(context)
        }
        102 -> {
          val module = singletonImpl.dataHolder
          // Only the video API comes from a provider; the three mappers are built inline on each
          // call, so no other binding shares them.
          val ieltsApi = singletonImpl.videoApiProvider.get()
          return ApiResponseParser(ieltsApi, DocumentDtoMapper(), DtoMapper(0), SpeakingDtoMapper())
        }
        103 -> {
          // Like the other AppModules.provideXApi branches, this passes the network holder and one
          // Retrofit instance and returns whatever the module method yields, unchanged.
          return AppModules.provideVideoApi(singletonImpl.networkHolder,
              singletonImpl.retrofitProvider.get())
        }
        104 -> {
          val module = singletonImpl.dataHolder
          val progressSyncApi = singletonImpl.progressSyncApiProvider.get()
          val mapper = MockAttemptMapper()
          // IeltsMockRepositoryImpl gets the progress sync API from its provider and a new
          // MockAttemptMapper on every call.
          return IeltsMockRepositoryImpl(progressSyncApi, mapper)
        }
        105 -> {
          return AppModules.provideProgressSyncApi(singletonImpl.networkHolder,
              singletonImpl.retrofitProvider.get())
        }
        106 -> {
          return ErrorReporter(
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule))
        }
        107 -> {
          val module = singletonImpl.dataHolder
          val shadowingAudioRepository = singletonImpl.shadowingAudioRepositoryProvider.get()
          // The module method is called with the repository, but the branch returns the repository
          // itself, so this binding hands out exactly the object shadowingAudioRepositoryProvider
          // gave. Indexes 112, 116, 48, 50, 87, 89 and 91 follow the same pattern.
          AppModules.provideShadowingAudioRepository(module, shadowingAudioRepository)
          return shadowingAudioRepository
        }
        108 -> {
          val context =
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
          // ShadowingAudioRepositoryImpl is built from the application Context alone.
          return ShadowingAudioRepositoryImpl(context)
        }
        109 -> {
          val module = singletonImpl.dataHolder
          val contentApi = singletonImpl.contentApiProvider.get()
          val firestore = singletonImpl.firestoreProvider.get()
          // HomeRepositoryImpl combines the content API and the Firestore instance; both come from
          // providers rather than being built here.
          return HomeRepositoryImpl(contentApi, firestore)
        }
        110 -> {
          return AppModules.provideContentApi(singletonImpl.networkHolder,
              singletonImpl.retrofitProvider.get())
        }
        111 -> {
          // The Firestore binding gets only the dispatcher holder and no Retrofit instance.
          return AppModules.provideFirestore(singletonImpl.dispatcherHolder)
        }
        112 -> {
          val module = singletonImpl.dataHolder
          val repository = singletonImpl.discoveryRepositoryProvider.get()
          AppModules.provideDiscoveryRepository(module, repository)
          return repository
        }
        113 -> {
          val discoveryApi = singletonImpl.discoveryApiProvider.get()
          val mapper = ChannelMapper()
          // The cast to DiscoveryApi throws ClassCastException if discoveryApiProvider yields
          // another type; index 114 is where a DiscoveryApi is created from the default Retrofit.
          // ChannelMapper is new on each call.
          return ListeningRepositoryImpl(discoveryApi as DiscoveryApi, mapper)
        }
        114 -> {
          val module = singletonImpl.networkHolder
          // Unlike the branches that go through AppModules, this creates the interface directly
          // with Retrofit.create, which returns a new proxy object on each call.
          return singletonImpl.retrofitProvider.get().create(DiscoveryApi::class.java)
        }
        115 -> {
          val module = singletonImpl.dataHolder
          val firestore = singletonImpl.firestoreProvider.get()
          // KolReviewRepositoryImpl depends only on the Firestore instance.
          return KolReviewRepositoryImpl(firestore)
        }
        116 -> {
          val module = singletonImpl.dataHolder
          val repository = singletonImpl.clientConfigRepositoryProvider.get()
          AppModules.provideClientConfigRepository(module, repository)
          return repository
        }
        117 -> {
          val module = singletonImpl.dataHolder
          val readingApi = singletonImpl.readingApiProvider.get()
          // CardMapper is constructed twice, giving the feed mapper and the article mapper
          // separate instances.
          val listMapper = FeedMapper(CardMapper(0))
          val detailMapper = CardModelMapper(CardMapper(0))
          return DiscoveryReadingRepositoryImpl(readingApi, listMapper, detailMapper)
        }
        118 -> {
          return AppModules.provideReadingApi(singletonImpl.networkHolder,
              singletonImpl.retrofitProvider.get())
        }
        119 -> {
          val context =
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
          // AudioFileStore needs only the application Context, and each call constructs a new one.
          return AudioFileStore(context)
        }
        120 -> {
          val module = singletonImpl.dataHolder
          val speakingApi = singletonImpl.speakingApiProvider.get()
          // The speaking API is the only dependency taken from a provider. All four mappers are
          // fresh instances passed positionally in the order the constructor takes them.
          val practiceResultMapper = ReadingPracticeMapper(0)
          val pronunciationMapper = AssessmentResultMapper(0)
          val feedbackMapper = ClientInfoMapper(0)
          val transcriptMapper = AttemptRequestMapper(0)
          return ReadingPracticeRepositoryImpl(speakingApi, practiceResultMapper, pronunciationMapper,
              feedbackMapper, transcriptMapper)
        }
        121 -> {
          return AppModules.provideSpeakingApi(singletonImpl.networkHolder,
              singletonImpl.retrofitProvider.get())
        }
        122 -> {
          val module = singletonImpl.dataHolder
          val mockAttemptService = singletonImpl.mockAttemptServiceProvider.get()
          // ListRepository wraps only the mock attempt service from mockAttemptServiceProvider.
          return ListRepository(mockAttemptService)
        }
        123 -> {
          return AppModules.provideMockAttemptService(singletonImpl.networkHolder,
              singletonImpl.rxRetrofitProvider.get())
        }
        124 -> {
          val module = singletonImpl.dataHolder
          // The cast to AiTutorService throws ClassCastException when aiTutorServiceProvider
          // yields another type; index 125 is where an AiTutorService is created on the Rx
          // Retrofit.
          return TutorShadowingRepositoryImpl(singletonImpl.aiTutorServiceProvider.get() as AiTutorService)
        }
        125 -> {
          val module = singletonImpl.networkHolder
          return singletonImpl.rxRetrofitProvider.get().create(AiTutorService::class.java)
        }
        // The full purchase repositories app.provider.AppComponent binds (PurchaseManager and the
        // host view model take them); 83/84 stay what PurchaseViewModel's use cases read.
        126 -> {
          return app.repository.BillingRepositoryImpl(
              ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule))
        }
        127 -> {
          // PurchaseApi is created inline from retrofitProvider's instance rather than taken from
          // a provider field, so every get() creates a new proxy. Both transaction mappers are
          // fresh as well.
          return app.repository.PurchaseRepositoryImpl(
              singletonImpl.retrofitProvider.get().create(app.network.PurchaseApi::class.java),
              app.mapping.TransactionEntityMapper(), app.mapping.TransactionQrEntityMapper())
        }
        // The vocabulary board's stage (VocabBoardState), on the Rx client as MissionApi.
        128 -> {
          return singletonImpl.rxRetrofitProvider.get().create(StagesApi::class.java)
        }
        else -> throw AssertionError(index)
      }
    }
    // This switch is reached only when index / 100 is 0, which covers 0 to 99 and negative values
    // down to -99. The negative values all fall to the else branch.
    when (index) {
      0 -> {
        val module = singletonImpl.dataHolder
        val repo = singletonImpl.settingRepositoryProvider.get()
        // UpdateSettingUseCase here and LoadSettingsUseCase at index 10 both read
        // settingRepositoryProvider, so they see one repository only if that provider returns a
        // single instance.
        return UpdateSettingUseCase(repo)
      }
      1 -> {
        val module = singletonImpl.dataHolder
        val settingApi = singletonImpl.settingApiProvider.get()
        return SettingRepositoryImpl(settingApi)
      }
      2 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(SettingApi::class.java)
      }
      3 -> {
        val module = singletonImpl.networkHolder
        // The provider value is cast to RetrofitClientFactory; any other type throws
        // ClassCastException before a Retrofit is built.
        val retrofitBuilder = singletonImpl.retrofitBuilderProvider.get() as RetrofitClientFactory
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
        val appPrefs = singletonImpl.appPreferenceStoreProvider.get()
        val headerInterceptor = HeaderInterceptor2(context, appPrefs)
        // addAll appends after any interceptors the builder already holds. HeaderInterceptor2 sets
        // every request header itself (Authorization only when the request is not a guest's).
        val interceptors = arrayOf<Interceptor>(headerInterceptor)
        // This mutates the builder taken from retrofitBuilderProvider. Index 15 takes its builder
        // from the same provider, so if that provider returns one shared instance, the interceptor
        // added here and the baseUrl set there land on the same object.
        retrofitBuilder.interceptors.addAll(interceptors)
        return retrofitBuilder.buildRetrofit()
      }
      4 -> {
        // The builder is created from the application Context, and its authenticator is set by
        // member injection before it is returned, so this branch never returns a builder without
        // one.
        val retrofitBuilder = RetrofitBuilder_Factory.newInstance(
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule))
        // The authenticator provider's value is cast to OauthRefreshAuthenticator, which index 5
        // constructs from the Context alone; any other type throws ClassCastException here.
        RetrofitBuilder_MembersInjector.injectOauthRefreshAuthenticator(retrofitBuilder,
            singletonImpl.oauthRefreshAuthenticatorProvider.get() as OauthRefreshAuthenticator)
        return retrofitBuilder
      }
      5 -> {
        return OauthRefreshAuthenticator(
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule))
      }
      6 -> {
        val module = singletonImpl.dataHolder
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
        // The preference store gets its own default Gson instead of gsonProvider's value. Index 39
        // also builds a default Gson, so both serialize with the same configuration.
        val gson = Gson()
        return AppPreferenceStore(context, gson)
      }
      7 -> {
        val module = singletonImpl.dataHolder
        val appPrefs = singletonImpl.appPreferenceStoreProvider.get()
        val campaignRepository = singletonImpl.campaignRepositoryProvider.get()
        // CampaignPopupManager reads the same appPreferenceStoreProvider that supplies the header
        // interceptor in index 3.
        return CampaignPopupManager(appPrefs, campaignRepository)
      }
      8 -> {
        val module = singletonImpl.dataHolder
        val api = singletonImpl.campaignBannerApiProvider.get()
        return CampaignRepositoryImpl(api)
      }
      9 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(CampaignBannerApi::class.java)
      }
      10 -> {
        val module = singletonImpl.dataHolder
        val repo = singletonImpl.settingRepositoryProvider.get()
        return LoadSettingsUseCase(repo)
      }
      11 -> {
        // AuthViewModel takes only the user auth repository and nothing else from the graph.
        return AuthViewModel(singletonImpl.userAuthRepositoryProvider.get())
      }
      12 -> {
        val module = singletonImpl.dataHolder
        val authApi = singletonImpl.authApiProvider.get()
        val userCountryApi = singletonImpl.userCountryApiProvider.get()
        val auth = singletonImpl.firebaseAuthProvider.get()
        val mapper = UserEntityMapper()
        val retrofit = singletonImpl.retrofitProvider.get()
        // Besides the APIs from providers, two proxies are created here with Retrofit.create on
        // the default Retrofit, new ones on every call. network.AuthApi is named explicitly and no
        // import brings it in, so it is a different interface from the unqualified AuthApi that
        // index 13 creates.
        return UserAuthRepository(authApi, userCountryApi, auth, mapper,
            retrofit.create(network.AuthApi::class.java), retrofit.create(network.CloudFunctionsApi::class.java))
      }
      13 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(AuthApi::class.java)
      }
      14 -> {
        val module = singletonImpl.networkHolder
        // This is the only branch that uses geoRetrofitProvider; every other service here is
        // created on the default or the Rx Retrofit.
        return singletonImpl.geoRetrofitProvider.get().create(UserCountryApi::class.java)
      }
      15 -> {
        val module = singletonImpl.networkHolder
        val retrofitBuilder = singletonImpl.retrofitBuilderProvider.get() as RetrofitClientFactory
        // baseUrl is set on the builder from retrofitBuilderProvider before buildRetrofit() is called.
        retrofitBuilder.baseUrl = com.evvotec.englisheveryday.ApiConfig.BASE_URL + "helper/v1/geo/"
        return retrofitBuilder.buildRetrofit()
      }
      16 -> {
        val module = singletonImpl.dispatcherHolder
        // FirebaseAuth.getInstance() returns the instance for the default Firebase app, so this
        // branch yields the same object on every call.
        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        return auth
      }
      17 -> {
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
        val clientConfigApi = singletonImpl.clientConfigApiProvider.get()
        val keyFilter = singletonImpl.syncKeyFilterProvider.get()
        val engine = singletonImpl.syncEngineProvider.get()
        val pendingDao = singletonImpl.pendingDaoProvider.get()
        val vocabSyncRepository = singletonImpl.vocabSyncRepositoryProvider.get()
        // settingsSyncSource(), highlightSyncSource() and searchHistorySyncSource() are component
        // methods, not provider fields, and are called afresh on each build of this binding.
        // Indexes 53, 88 and 90 call the same methods.
        val settingsSyncSource = singletonImpl.settingsSyncSource()
        val stateHolder = singletonImpl.syncStateHolderProvider.get()
        val database = singletonImpl.syncDatabaseProvider.get()
        val highlightSyncSource = singletonImpl.highlightSyncSource()
        val searchHistorySyncSource = singletonImpl.searchHistorySyncSource()
        val clientConfigRepository = singletonImpl.clientConfigRepositoryProvider.get()
        // SyncCoordinator receives twelve dependencies positionally. Its state holder and database
        // come from the same providers that index 20 passes to SyncManager.
        return SyncCoordinator(context, clientConfigApi, keyFilter, engine, pendingDao,
            vocabSyncRepository, settingsSyncSource, stateHolder, database, highlightSyncSource,
            searchHistorySyncSource, clientConfigRepository)
      }
      18 -> {
        val module = singletonImpl.sessionHolder
        // ClientConfigApi is created on the default Retrofit. Index 44 wraps the API from
        // clientConfigApiProvider in ClientConfigRepository together with gsonProvider's Gson.
        return singletonImpl.retrofitProvider.get().create(ClientConfigApi::class.java)
      }
      19 -> {
        return SyncKeyFilter()
      }
      20 -> {
        val module = singletonImpl.sessionHolder
        val api = singletonImpl.syncApiProvider.get()
        val pendingDao = singletonImpl.pendingDaoProvider.get()
        val stateDao = singletonImpl.stateDaoProvider.get()
        val registry = singletonImpl.syncRegistryProvider.get()
        val gson = singletonImpl.gsonProvider.get()
        val seq = singletonImpl.seqGeneratorProvider.get()
        val config = singletonImpl.syncKeyFilterProvider.get()
        val stateHolder = singletonImpl.syncStateHolderProvider.get()
        val database = singletonImpl.syncDatabaseProvider.get()
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
        // Pulls run after a push only while the device has a network (the plainest flag the
        // sync engine's createPushPullTask reads).
        val networkChecker = { util.NetworkUtils.isNetworkAvailable(context) }
        return SyncManager(api, pendingDao, stateDao, registry, gson, seq,
            CurrentTimeMillisFunction.INSTANCE, stateHolder, SwitchTaskCallable(config, 27),
            networkChecker, null, ActionDispatcher(database, 17))
      }
      21 -> {
        val module = singletonImpl.sessionHolder
        return singletonImpl.retrofitProvider.get().create(SyncApi::class.java)
      }
      22 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val pendingDao = database.pendingDao()
        // checkNotNullFromProvides throws NullPointerException if the DAO accessor returned null,
        // so a null DAO is never bound. Indexes 24 and 26 to 38 repeat this shape for the other
        // DAOs of the same database.
        Preconditions.checkNotNullFromProvides(pendingDao)
        return pendingDao
      }
      23 -> {
        val module = singletonImpl.dataHolder
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
        // sync.db is the file name in the app's database directory; a different name would open a
        // separate, empty database.
        val builder = Room.databaseBuilder(context, SyncDatabase::class.java, "sync.db")
        // These four migrations are the only upgrade steps Room can apply. An upgrade that needs a
        // step none of them covers takes the destructive path configured below.
        builder.addMigrations(SyncMigrations.FIRST, SyncMigrations.SECOND, SyncMigrations.THIRD,
            SyncMigrations.FOURTH)
        // Schema versions 1 to 12 are not migrated: a database on one of them is recreated.
        val versions = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
        builder.fallbackToDestructiveMigrationFrom(false, *versions)
        // With this call, a missing migration path from a version not in the list also recreates
        // the database instead of making Room throw on open. The false argument tells Room not to
        // drop tables it does not manage.
        builder.fallbackToDestructiveMigration(false)
        // The callback is registered before build(), so it is part of the built instance.
        builder.addCallback(SyncDatabaseCallback())
        // build() only configures the database object. Room opens the file on first access, and
        // that is when the migrations, the destructive fallback and the callback take effect.
        return builder.build()
      }
      24 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val stateDao = database.stateDao()
        Preconditions.checkNotNullFromProvides(stateDao)
        return stateDao
      }
      25 -> {
        val module = singletonImpl.sessionHolder
        val streakDao = singletonImpl.streakDaoProvider.get()
        val vocabDao = singletonImpl.vocabDaoProvider.get()
        val packDao = singletonImpl.packDaoProvider.get()
        val folderDao = singletonImpl.folderDaoProvider.get()
        val recentDao = singletonImpl.recentDaoProvider.get()
        val countsDao = singletonImpl.countsDaoProvider.get()
        val videoDao = singletonImpl.videoDaoProvider.get()
        val reviewDao = singletonImpl.reviewDaoProvider.get()
        val searchDao = singletonImpl.searchDaoProvider.get()
        val learnSettingsDao = singletonImpl.learnSettingsDaoProvider.get()
        val highlightDao = singletonImpl.highlightDaoProvider.get()
        val dictionaryPrefsDao = singletonImpl.dictionaryPrefsDaoProvider.get()
        val reviewNotificationDao = singletonImpl.reviewNotificationDaoProvider.get()
        val pendingDao = singletonImpl.pendingDaoProvider.get()
        val gson = singletonImpl.gsonProvider.get()
        // This is the order in which CategoryIndex receives the categories. The eight
        // SyncOpHandler entries each use a different one of the values 0 to 7: streak 0,
        // learn_settings 1, dictionary_prefs 2, review_notification 3, latest_video 4,
        // recent_vocab 5, vocab_counts 6, word_review 7.
        val categories = listOf(
            SyncCategory("streak", true, SyncOpHandler(streakDao, gson, 0)),
            SyncCategory("vocab_words", false, VocabWordsSyncAdapter(vocabDao, gson, pendingDao)),
            SyncCategory("vocab_folders", false,
                VocabFoldersSyncAdapter(folderDao, vocabDao, gson, pendingDao)),
            SyncCategory("latest_video", true, SyncOpHandler(videoDao, gson, 4)),
            SyncCategory("recent_vocab", false, SyncOpHandler(recentDao, gson, 5)),
            SyncCategory("vocab_counts", false, SyncOpHandler(countsDao, gson, 6)),
            SyncCategory("word_review", false, SyncOpHandler(reviewDao, gson, 7)),
            SyncCategory("search_history", false, ReducerLambda(searchDao, 2)),
            SyncCategory("learn_settings", true, SyncOpHandler(learnSettingsDao, gson, 1)),
            SyncCategory("highlights", false, ReducerLambda(highlightDao, 1)),
            SyncCategory("dictionary_prefs", true, SyncOpHandler(dictionaryPrefsDao, gson, 2)),
            SyncCategory("review_notification", true,
                SyncOpHandler(reviewNotificationDao, gson, 3))
        )
        // Twelve categories go in: eight SyncOpHandler entries, two dedicated vocab adapters that
        // also receive pendingDao, and ReducerLambda for search_history and highlights. Each name
        // is a plain string, so a rename is not checked at compile time.
        return CategoryIndex(categories)
      }
      26 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val streakDao = database.streakDao()
        Preconditions.checkNotNullFromProvides(streakDao)
        return streakDao
      }
      27 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val vocabDao = database.vocabDao()
        Preconditions.checkNotNullFromProvides(vocabDao)
        return vocabDao
      }
      28 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val packDao = database.packDao()
        Preconditions.checkNotNullFromProvides(packDao)
        return packDao
      }
      29 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val folderDao = database.folderDao()
        Preconditions.checkNotNullFromProvides(folderDao)
        return folderDao
      }
      30 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val recentDao = database.recentDao()
        Preconditions.checkNotNullFromProvides(recentDao)
        return recentDao
      }
      31 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val countsDao = database.countsDao()
        Preconditions.checkNotNullFromProvides(countsDao)
        return countsDao
      }
      32 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val dao = database.videoDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
      }
      33 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val reviewDao = database.reviewDao()
        Preconditions.checkNotNullFromProvides(reviewDao)
        return reviewDao
      }
      34 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val dao = database.searchDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
      }
      35 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val learnSettingsDao = database.learnSettingsDao()
        Preconditions.checkNotNullFromProvides(learnSettingsDao)
        return learnSettingsDao
      }
      36 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val dao = database.highlightDao()
        Preconditions.checkNotNullFromProvides(dao)
        return dao
      }
      37 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val dictionaryPrefsDao = database.dictionaryPrefsDao()
        Preconditions.checkNotNullFromProvides(dictionaryPrefsDao)
        return dictionaryPrefsDao
      }
      38 -> {
        val module = singletonImpl.sessionHolder
        val database = singletonImpl.syncDatabaseProvider.get()
        val notificationDao = database.reviewNotificationDao()
        Preconditions.checkNotNullFromProvides(notificationDao)
        return notificationDao
      }
      39 -> {
        val module = singletonImpl.sessionHolder
        // Each call builds a default Gson, the same configuration index 6 gives
        // AppPreferenceStore.
        return Gson()
      }
      40 -> {
        val module = singletonImpl.sessionHolder
        // Each call constructs a new SeqGenerator with 0L; SyncManager at index 20 takes one
        // through seqGeneratorProvider.
        return SeqGenerator(0L)
      }
      41 -> {
        // SyncStateHolder has no dependencies. Indexes 17, 20, 42 and 57 each take it through
        // syncStateHolderProvider, so they observe one state only if that provider returns a
        // single instance.
        return SyncStateHolder()
      }
      42 -> {
        val vocabularyApi = singletonImpl.vocabularyApiProvider.get()
        val folderDao = singletonImpl.folderDaoProvider.get()
        val vocabDao = singletonImpl.vocabDaoProvider.get()
        val reviewDao = singletonImpl.reviewDaoProvider.get()
        val packDao = singletonImpl.packDaoProvider.get()
        val recentDao = singletonImpl.recentDaoProvider.get()
        val stateDao = singletonImpl.stateDaoProvider.get()
        val pendingDao = singletonImpl.pendingDaoProvider.get()
        val engine = singletonImpl.syncEngineProvider.get()
        // The pack syncer is built inline and calls vocabularyApiProvider and packDaoProvider a
        // second time instead of reusing the values read just above.
        val packSyncer = PackWordsRepository(singletonImpl.vocabularyApiProvider.get(),
            singletonImpl.packDaoProvider.get())
        val stateHolder = singletonImpl.syncStateHolderProvider.get()
        val gson = singletonImpl.gsonProvider.get()
        return VocabSyncRepository(vocabularyApi, folderDao, vocabDao, reviewDao, packDao,
            recentDao, stateDao, pendingDao, engine, packSyncer, stateHolder, gson)
      }
      43 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(VocabularyApi::class.java)
      }
      44 -> {
        val clientConfigApi = singletonImpl.clientConfigApiProvider.get()
        val gson = singletonImpl.gsonProvider.get()
        // ClientConfigRepository is built from the client config API and gsonProvider's Gson.
        // Indexes 17 and 116 both reach it through clientConfigRepositoryProvider.
        return ClientConfigRepository(clientConfigApi, gson)
      }
      45 -> {
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
        val reviewItemRepository = singletonImpl.reviewItemRepositoryProvider.get()
        val widgetWordsApi = singletonImpl.widgetWordsApiProvider.get()
        return WidgetVocabUpdater(context, reviewItemRepository, widgetWordsApi)
      }
      46 -> {
        val packDao = singletonImpl.packDaoProvider.get()
        val vocabDao = singletonImpl.vocabDaoProvider.get()
        val reviewDao = singletonImpl.reviewDaoProvider.get()
        val folderDao = singletonImpl.folderDaoProvider.get()
        // ReviewItemRepository is built only from local DAOs, with no API dependency.
        return ReviewItemRepository(packDao, vocabDao, reviewDao, folderDao)
      }
      47 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(WidgetWordsApi::class.java)
      }
      48 -> {
        val module = singletonImpl.dataHolder
        val router = singletonImpl.dictionaryPrefsRouterProvider.get()
        AppModules.provideDictionaryPrefsRepository(module, router)
        return router
      }
      49 -> {
        // Two DictionaryPrefsLocalRepositoryImpl instances: the router keeps one and the sync
        // source the other; both read and write the same saved order.
        val localStore = DictionaryPrefsLocalRepositoryImpl(0)
        val syncLocalStore = DictionaryPrefsLocalRepositoryImpl(0)
        val dictionaryPrefsDao = singletonImpl.dictionaryPrefsDaoProvider.get()
        val stateDao = singletonImpl.stateDaoProvider.get()
        val pendingDao = singletonImpl.pendingDaoProvider.get()
        val engine = singletonImpl.syncEngineProvider.get()
        val gson = singletonImpl.gsonProvider.get()
        val syncSource = CachedConversationRepository(syncLocalStore, dictionaryPrefsDao, stateDao,
            pendingDao, engine, gson)
        val keyFilter = singletonImpl.syncKeyFilterProvider.get()
        return DictionaryPrefsRepositoryRouter(localStore, syncSource, keyFilter)
      }
      50 -> {
        val module = singletonImpl.dataHolder
        val router = singletonImpl.latestVideoRouterProvider.get()
        AppModules.provideLatestVideoRepository(module, router)
        return router
      }
      51 -> {
        // Both the Firebase repository and UnavailableLatestVideoApi are created inline with no
        // arguments, so the key filter is the only input taken from the graph.
        val firebaseRepository = LatestVideoFirebaseRepositoryImpl()
        val helper = UnavailableLatestVideoApi()
        val keyFilter = singletonImpl.syncKeyFilterProvider.get()
        return LatestVideoRepositoryRouter(firebaseRepository, helper, keyFilter)
      }
      52 -> {
        val module = singletonImpl.dataHolder
        // Unlike indexes 48 and 50, the alias branches 52, 54, 56 and 58 return the router from
        // its provider without calling an AppModules method.
        val router = singletonImpl.searchHistoryRepositoryProvider.get()
        return router
      }
      53 -> {
        val vocabRepository = VocabRepositoryImpl()
        val syncSource = singletonImpl.searchHistorySyncSource()
        val keyFilter = singletonImpl.syncKeyFilterProvider.get()
        // SearchHistoryRepository gets a new VocabRepositoryImpl and the sync source from
        // searchHistorySyncSource(), the same method that index 17 calls.
        return SearchHistoryRepository(vocabRepository, syncSource, keyFilter)
      }
      54 -> {
        val module = singletonImpl.dataHolder
        val router = singletonImpl.streakRouterProvider.get()
        return router
      }
      55 -> {
        val dataSource = StreakDataSource()
        // StreakRepository is constructed inline, so each get() builds a new one rather than
        // taking it from a provider.
        val syncRepository = StreakRepository(singletonImpl.streakDaoProvider.get(),
            singletonImpl.stateDaoProvider.get(), singletonImpl.pendingDaoProvider.get(),
            singletonImpl.syncEngineProvider.get(), singletonImpl.gsonProvider.get())
        val keyFilter = singletonImpl.syncKeyFilterProvider.get()
        return StreakRepository3(dataSource, syncRepository, keyFilter)
      }
      56 -> {
        val module = singletonImpl.dataHolder
        val router = singletonImpl.vocabRouterProvider.get()
        return router
      }
      57 -> {
        val vocabularyApi = singletonImpl.vocabularyApiProvider.get()
        // A new VocabularyRepository wraps the vocabulary API on each call. Index 59 builds its
        // own separate VocabularyRepository the same way.
        val vocabularyRepository = VocabularyRepository(vocabularyApi)
        val vocabSyncRepository = singletonImpl.vocabSyncRepositoryProvider.get()
        val keyFilter = singletonImpl.syncKeyFilterProvider.get()
        val stateHolder = singletonImpl.syncStateHolderProvider.get()
        return VocabularyRepositoryRouter(vocabularyRepository, vocabSyncRepository, keyFilter,
            stateHolder)
      }
      58 -> {
        val module = singletonImpl.dataHolder
        val router = singletonImpl.vocabFolderRouterProvider.get()
        return router
      }
      59 -> {
        val vocabularyApi = singletonImpl.vocabularyApiProvider.get()
        val vocabularyRepository = VocabularyRepository(vocabularyApi)
        // Two layers are built here: the remote repository wraps a fresh VocabularyRepository, and
        // VocabFolderRepository wraps the vocab sync repository. The outer VocabFolderRepository3
        // takes both plus the key filter.
        val remoteRepository = VocabFolderFirebaseRepositoryImpl(vocabularyRepository)
        val vocabSyncRepository = singletonImpl.vocabSyncRepositoryProvider.get()
        val folderRepository = VocabFolderRepository(vocabSyncRepository)
        val keyFilter = singletonImpl.syncKeyFilterProvider.get()
        return VocabFolderRepository3(remoteRepository, folderRepository, keyFilter)
      }
      60 -> {
        val module = singletonImpl.dataHolder
        val ieltsMiniApi = singletonImpl.ieltsMiniApiProvider.get()
        val mapper = StoreHolder()
        return ResponseMapper2(ieltsMiniApi, mapper)
      }
      61 -> {
        return AppModules.provideIeltsMiniApi(singletonImpl.networkHolder,
            singletonImpl.retrofitProvider.get())
      }
      62 -> {
        // The translator provider's value is cast to GtxTranslator, which index 64 constructs with
        // no arguments; any other type throws ClassCastException while this cache is built.
        return VideoSubtitleCache(
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule),
            singletonImpl.translationApiProvider.get(),
            singletonImpl.videoSubtitleTranslatorProvider.get() as GtxTranslator, singletonImpl.gsonProvider.get())
      }
      63 -> {
        return AppModules.provideTranslationApi(singletonImpl.networkHolder,
            singletonImpl.retrofitProvider.get())
      }
      64 -> {
        return GtxTranslator()
      }
      65 -> {
        // IeltsQuotaRepositoryImpl depends only on the quota API from ieltsQuotaApiProvider.
        return IeltsQuotaRepositoryImpl(singletonImpl.ieltsQuotaApiProvider.get())
      }
      66 -> {
        return AppModules.provideIeltsQuotaApi(singletonImpl.networkHolder,
            singletonImpl.retrofitProvider.get())
      }
      67 -> {
        val module = singletonImpl.dataHolder
        val missionApi = singletonImpl.missionApiProvider.get()
        return ApiHolder(missionApi)
      }
      68 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.rxRetrofitProvider.get().create(MissionApi::class.java)
      }
      69 -> {
        val module = singletonImpl.networkHolder
        val retrofit = singletonImpl.retrofitProvider.get()
        // This Retrofit reuses the default Retrofit's base URL and its OkHttpClient, so its calls
        // share that client's interceptors, authenticator and connection pool. Only the call
        // adapter and the converter are set anew.
        val builder = Retrofit.Builder()
        builder.baseUrl(retrofit.baseUrl())
        // callFactory() returns the okhttp3.Call.Factory the default Retrofit was given. The cast
        // throws ClassCastException if that factory is not an OkHttpClient.
        builder.client(retrofit.callFactory() as OkHttpClient)
        val scheduler = Schedulers.io()
        // createWithScheduler makes the adapted RxJava types subscribe on Schedulers.io() by
        // default, so callers do not need their own subscribeOn for the network call.
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler))
        val gson = Gson()
        // A fresh default Gson backs the converter instead of gsonProvider's instance.
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder.build()
      }
      70 -> {
        return AppModules.provideOnboardingApi(singletonImpl.networkHolder,
            singletonImpl.retrofitProvider.get())
      }
      71 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(NotiApi::class.java)
      }
      72 -> {
        val module = singletonImpl.dataHolder
        val vocabPracticeApi = singletonImpl.vocabPracticeApiProvider.get()
        return TutorComponent(vocabPracticeApi)
      }
      73 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.rxRetrofitProvider.get().create(VocabPracticeApi::class.java)
      }
      74 -> {
        val module = singletonImpl.dataHolder
        return SpeechRequestHandler(singletonImpl.dialogApiProvider.get())
      }
      75 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.rxRetrofitProvider.get().create(AiTutorApi::class.java)
      }
      76 -> {
        val module = singletonImpl.dataHolder
        val usageApi = singletonImpl.featureUsageApiProvider.get()
        return ApiClientWrapper(usageApi)
      }
      77 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(FeatureUsageApi::class.java)
      }
      78 -> {
        val module = singletonImpl.networkHolder
        // No import names ApiService, so the unqualified name resolves within package unnamed.
        // Index 79 creates app.network.ApiService instead, and both come from the default
        // Retrofit.
        return singletonImpl.retrofitProvider.get().create(ApiService::class.java)
      }
      79 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(app.network.ApiService::class.java)
      }
      80 -> {
        // The sign-in client is built from the options provider's value; index 81 creates
        // GoogleSignInOptions from the Context.
        return AppModules.provideGoogleSignInClient(singletonImpl.applicationContextModule,
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule),
            singletonImpl.googleSignInOptionsProvider.get())
      }
      81 -> {
        return AppModules.provideGoogleSignInOptions(singletonImpl.applicationContextModule,
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule))
      }
      82 -> {
        val billingRepository = singletonImpl.playBillingRepositoryProvider.get()
        // A new PostBodyUseCase (the purchase sent for the server's check) is created on every call.
        val useCase = purchase.PostBodyUseCase(singletonImpl.purchaseRecordRepositoryProvider.get())
        return PurchaseManager(billingRepository, useCase)
      }
      83 -> {
        val module = singletonImpl.dataHolder
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule)
        // BillingRepository here is a different class from app.repository.BillingRepositoryImpl at
        // index 126, though both are constructed from the Context alone.
        return BillingRepository(context)
      }
      84 -> {
        val module = singletonImpl.dataHolder
        val transactionApi = singletonImpl.transactionApiProvider.get()
        return PurchasePackageRepositoryImpl(transactionApi)
      }
      85 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(TransactionApi::class.java)
      }
      86 -> {
        // Each call constructs a new DataHolder with no arguments.
        return DataHolder()
      }
      87 -> {
        val module = singletonImpl.dataHolder
        val highlightRepository = singletonImpl.highlightRepositoryProvider.get()
        AppModules.provideHighlightRepository(module, highlightRepository)
        return highlightRepository
      }
      88 -> {
        val local = HighlightLocalRepositoryImpl(0)
        val syncSource = singletonImpl.highlightSyncSource()
        val keyFilter = singletonImpl.syncKeyFilterProvider.get()
        // HighlightRepository gets a new HighlightLocalRepositoryImpl, the highlight sync source
        // that index 17 also receives, and the key filter.
        return HighlightRepository(local, syncSource, keyFilter)
      }
      89 -> {
        val module = singletonImpl.dataHolder
        val settingsRepositoryRouter = singletonImpl.settingsRouterProvider.get()
        AppModules.provideSettingsRepository(module, settingsRepositoryRouter)
        return settingsRepositoryRouter
      }
      90 -> {
        val backendFactory = DefaultBackendFactory()
        val syncSource = singletonImpl.settingsSyncSource()
        val keyFilter = singletonImpl.syncKeyFilterProvider.get()
        // The router gets a new DefaultBackendFactory and the settings sync source from
        // settingsSyncSource(), which index 17 also calls.
        return LearnSettingsRepositoryRouter(backendFactory, syncSource, keyFilter)
      }
      91 -> {
        val module = singletonImpl.dataHolder
        val conversationRemoteService = singletonImpl.conversationRemoteServiceProvider.get()
        AppModules.provideConversationRemoteService(module, conversationRemoteService)
        return conversationRemoteService
      }
      92 -> {
        val speakApiService = singletonImpl.speakApiServiceProvider.get()
        val conversationRepository = singletonImpl.conversationRepositoryProvider.get()
        return ConversationRemoteService(speakApiService, conversationRepository)
      }
      93 -> {
        return AppModules.provideSpeakApiService(singletonImpl.networkHolder,
            singletonImpl.retrofitProvider.get())
      }
      94 -> {
        val module = singletonImpl.dataHolder
        val userApi = singletonImpl.conversationApiProvider.get()
        val appPrefs = singletonImpl.appPreferenceStoreProvider.get()
        // The API passed in comes from conversationApiProvider. Index 95 separately creates
        // UserMeApi on the default Retrofit.
        return UserRepositoryImpl(userApi, appPrefs)
      }
      95 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(UserMeApi::class.java)
      }
      96 -> {
        val module = singletonImpl.networkHolder
        return singletonImpl.retrofitProvider.get().create(SearchApi::class.java)
      }
      97 -> {
        return repository.AuthRepository2()
      }
      98 -> {
        val module = singletonImpl.dataHolder
        // RemoteSessionClient combines the APIs from aiTutorApiProvider and
        // aiTutorSessionApiProvider. Indexes 99 and 100 build APIs of those names on the Rx
        // Retrofit.
        return RemoteSessionClient(singletonImpl.aiTutorApiProvider.get(),
            singletonImpl.aiTutorSessionApiProvider.get())
      }
      99 -> {
        return AppModules.provideAiTutorApi(singletonImpl.networkHolder,
            singletonImpl.rxRetrofitProvider.get())
      }
      else -> throw AssertionError(index)
    }
  }
}
