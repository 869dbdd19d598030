/*
 * Builds screen view models and a few plain objects on demand for a dependency-injection graph.
 * get() switches on the id stored at construction and calls one constructor or factory, taking
 * dependencies from two places: the application-wide singletonImpl (its providers, its context
 * module and luckySpinRepository()), and the per-screen activityImpl (its SavedStateHandle, owner,
 * provide helper methods and the providers held by activityImpl.component). The two component
 * references and the id are the only state, are set once, and are only read afterwards. Many
 * providers are raw, so their results are cast, and a binding of another type fails with
 * ClassCastException at get().
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import repository.ChemStoryRepository;
import repository.ListeningRepository;
import repository.AuthRepository;
import repository.SettingRepository;
import auth.ForgotPasswordUseCase;
import app.repository.KolReviewRepository;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import javax.inject.Provider;

/**
 * Provider that builds one of 75 objects, chosen by the id fixed at construction. It holds both
 * the app-wide graph and the per-screen graph, so one class can serve bindings that mix
 * dependencies from both.
 */
public final class SwitchingProvider2 implements Provider {

  /**
   * Per-screen source of dependencies: cases read its handle and owner fields, call its provide
   * helper methods, and call get() on the providers in its component field. A null value here only
   * shows up as a NullPointerException inside the cases that touch it.
   */
  public final HiltViewModelFactoryComponent activityImpl;

  /**
   * Fixed for the life of this provider. Only 0 to 74 are accepted; any other value makes every
   * get() throw.
   */
  public final int id;

  /**
   * Application-wide source of dependencies: cases call get() on its providers, pass its
   * contextModule to ApplicationContextModule_ProvideContextFactory.provideContext to get the
   * application Context, and case 74 calls its luckySpinRepository() method.
   */
  public final AppComponentImpl singletonImpl;

  /**
   * Stores its arguments without checks, so a bad id or a null component fails only later, when
   * get() runs the matching case. For example, id 1 still builds its object with both components
   * null, because case 1 reads neither.
   */
  public SwitchingProvider2(AppComponentImpl singletonImpl, HiltViewModelFactoryComponent activityImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.activityImpl = activityImpl;
    this.id = id;
  }

  // Builds the instance bound to this provider's id.
  @Override
  public final Object get() {
    // The id picks exactly one case. That case builds its object and every dependency the object
    // needs on every call, so nothing is cached between calls in this class. An id outside 0 to 74
    // falls through to the default and throws.
    switch (id) {
      case 0: {
        // The SavedStateHandle is read straight from the activityImpl field rather than through a
        // provider. Every object built from this activityImpl gets whatever that field holds at
        // the time of the call.
        SavedStateHandle handle = activityImpl.handle;
        return new AiResultViewModel(handle);
      }
      case 1: {
        // Cases 1, 3, 8, 9, 12, 16, 23, 25, 35, 43, 49, 56, 59, 64, 70 and 73 call a no-argument
        // constructor and touch neither component.
        return new AiFlashcardIntroViewModel();
      }
      case 2: {
        // Provider91 is asked three times, once for each use case. Whether the three use cases
        // share one Repository is decided by how that provider is scoped, not by this code. The
        // preference store comes from the app graph, while the repositories come from the screen
        // graph.
        Repository repository1 = (Repository) activityImpl.component.provider91.get();
        GetConversationListUseCase getConversationListUseCase = new GetConversationListUseCase(repository1);
        Repository repository2 = (Repository) activityImpl.component.provider91.get();
        ResumeSpeakSessionUseCase resumeSpeakSessionUseCase_1 = new ResumeSpeakSessionUseCase(repository2);
        Repository repository3 = (Repository) activityImpl.component.provider91.get();
        GetLatestSpeakSessionUseCase getLatestSpeakSessionUseCase = new GetLatestSpeakSessionUseCase(repository3);
        // This provider is typed, so no cast is needed here, unlike the raw per-screen providers
        // above.
        AppPreferenceStore appPreferenceStore = singletonImpl.appPreferenceStoreProvider.get();
        return new ConversationListViewModel(getConversationListUseCase, resumeSpeakSessionUseCase_1, getLatestSpeakSessionUseCase, appPreferenceStore);
      }
      case 3: {
        return new SimpleViewModel();
      }
      case 4: {
        // Each of the three module factory methods gets the activityImpl owner plus its own
        // provider56 result. The three results go to the view model in the same order in which
        // they are built.
        SkippedWordsUseCase skippedWordsUseCase = UseCaseModuleFactory.provideSkippedWordsUseCase(activityImpl.owner, (SyncBannerPhaseRepository) activityImpl.component.provider56.get());
        LearnedWordsByLevelUseCase learnedWordsByLevelUseCase = UseCaseModuleFactory.provideLearnedWordsByLevelUseCase(activityImpl.owner, (SyncBannerPhaseRepository) activityImpl.component.provider56.get());
        SkippedCountUseCase skippedCountUseCase = UseCaseModuleFactory.provideSkippedCountUseCase(activityImpl.owner, (SyncBannerPhaseRepository) activityImpl.component.provider56.get());
        return new SkippedWordsViewModel(skippedWordsUseCase, learnedWordsByLevelUseCase, skippedCountUseCase);
      }
      case 5: {
        // The password-update use case wraps the repository from the screen component's
        // userAuthRepositoryProvider. The cast fails with ClassCastException if that binding
        // yields another type.
        AuthRepository authApiService = (AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        auth.UpdatePasswordUseCase changePasswordUseCase = new auth.UpdatePasswordUseCase(authApiService);
        return new com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordViewModel(changePasswordUseCase);
      }
      case 6: {
        // Mixes both graphs: SearchApi comes from the singleton provider96, the conversation
        // repository from the screen's provider91, and the handle is read directly as in case 0.
        SearchApi searchApi = (SearchApi) singletonImpl.provider96.get();
        Repository repository1 = (Repository) activityImpl.component.provider91.get();
        GetConversationDetailUseCase getConversationDetailUseCase = new GetConversationDetailUseCase(repository1);
        SavedStateHandle handle = activityImpl.handle;
        return new GeneratedConversationViewModel(searchApi, getConversationDetailUseCase, handle);
      }
      case 7: {
        // Three separate provider91 calls feed two use cases and a RepositoryViewModel3 wrapper.
        // That wrapper is the third constructor argument.
        Repository repository1 = (Repository) activityImpl.component.provider91.get();
        GetSpeakTopicsUseCase getSpeakTopicsUseCase = new GetSpeakTopicsUseCase(repository1);
        Repository repository2 = (Repository) activityImpl.component.provider91.get();
        GetSpeakSuggestionsUseCase getSpeakSuggestionsUseCase = new GetSpeakSuggestionsUseCase(repository2);
        Repository repository3 = (Repository) activityImpl.component.provider91.get();
        RepositoryViewModel3 repositoryViewModel3 = new RepositoryViewModel3(repository3);
        return new SpeakViewModel(getSpeakTopicsUseCase, getSpeakSuggestionsUseCase, repositoryViewModel3);
      }
      case 8: {
        return new app.dialog.DialogViewModel();
      }
      case 9: {
        return new NotImplementedStub();
      }
      case 10: {
        // Uses two different repository types. The forgot-password use case wraps the screen
        // component's AuthRepository, while AuthRepository2 comes from the singleton provider97
        // and goes to the view model directly as the second argument.
        AuthRepository authApiService = (AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        auth.ForgotPasswordUseCase forgotPasswordUseCase = new auth.ForgotPasswordUseCase(authApiService);
        repository.AuthRepository2 authRepository = (repository.AuthRepository2) singletonImpl.provider97.get();
        return new com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordViewModel(forgotPasswordUseCase, authRepository);
      }
      case 11: {
        // All four dependencies come from singletonImpl. The Context is the application Context
        // from the Hilt context module, not an activity.
        FreeTalkRepository freeTalkRepository = (FreeTalkRepository) singletonImpl.provider98.get();
        SpeechHandler speechHandler = (SpeechHandler) singletonImpl.provider74.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        retrofit2.Retrofit retrofitImpl = singletonImpl.rxRetrofitProvider.get();
        return new TutorFreeTalkViewModel(freeTalkRepository, speechHandler, context, retrofitImpl);
      }
      case 12: {
        return new InjectedViewModel();
      }
      case 13: {
        // HomeViewModelNew_Factory's fifteen parameters, in its order.
        Context context_1 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        // The feed use case wraps a new instance built around the singleton ApiService.
        // SearchSuggestRepository, HomeDataMapper and GetRecentLearningUseCase are built inline
        // with no graph access, so each call gets new ones.
        GetHomeFeedUseCase homeFeedUseCase = new GetHomeFeedUseCase((ApiService) singletonImpl.apiServiceProvider.get());
        UserRepository userRepository = (UserRepository) activityImpl.component.conversationRepositoryProvider.get();
        FetchUserMeUseCase fetchUserMeUseCase = new FetchUserMeUseCase(userRepository);
        GetSearchSuggestUseCase searchSuggestUseCase = new GetSearchSuggestUseCase(new SearchSuggestRepository());
        AppPreferenceStore appPreferenceStore = singletonImpl.appPreferenceStoreProvider.get();
        // Provider56 is asked five separate times in this case, once for each wrapper. Case 65
        // instead shares a single result among most of its wrappers.
        RepositoryViewModel15 savedWordsUseCase = new RepositoryViewModel15((SyncBannerPhaseRepository) activityImpl.component.provider56.get());
        // SyncBootstrapHolder wraps the screen component's syncBootstrapProvider result. Case 65
        // builds the same wrapper for its own view model.
        SyncBootstrapHolder configReadyUseCase = new SyncBootstrapHolder(activityImpl.component.syncBootstrapProvider.get());
        RepoFetchUseCase packSyncProgressUseCase = new RepoFetchUseCase((SyncBannerPhaseRepository) activityImpl.component.provider56.get());
        PackWordsSyncingUseCase packWordsSyncingUseCase = new PackWordsSyncingUseCase((SyncBannerPhaseRepository) activityImpl.component.provider56.get());
        RepositoryViewModel2 syncBannerPhaseUseCase = new RepositoryViewModel2((SyncBannerPhaseRepository) activityImpl.component.provider56.get());
        WidgetVocabUpdater widgetVocabUpdater = singletonImpl.widgetPoolCoordinatorProvider.get();
        GetDueWordsForStudyUseCase dueWordsUseCase = new GetDueWordsForStudyUseCase((SyncBannerPhaseRepository) activityImpl.component.provider56.get());
        CampaignRepository campaignRepository = (CampaignRepository) singletonImpl.campaignRepositoryProvider.get();
        return new HomeViewModel2(context_1, homeFeedUseCase, new app.home.HomeDataMapper(), new GetRecentLearningUseCase(), fetchUserMeUseCase, searchSuggestUseCase, appPreferenceStore, savedWordsUseCase, configReadyUseCase, packSyncProgressUseCase, packWordsSyncingUseCase, syncBannerPhaseUseCase, widgetVocabUpdater, dueWordsUseCase, campaignRepository);
      }
      case 14: {
        // The host view model built is ui.host.HostViewModel (HostViewModel_Factory's constructor).
        app.network.ApiService apiService = (app.network.ApiService) singletonImpl.provider79.get();
        // Both dependencies come from singletonImpl. The purchase repository provider is typed, so
        // only the ApiService from provider79 is cast.
        repository.PurchaseRepository purchaseRepository = singletonImpl.purchaseRecordRepositoryProvider.get();
        purchase.FlashSalePackageUseCase flashSalePackageUseCase = new purchase.FlashSalePackageUseCase(purchaseRepository);
        return new com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel(apiService, flashSalePackageUseCase);
      }
      case 15: {
        Repository2 repository2_1 = (Repository2) activityImpl.component.provider102.get();
        RepositoryViewModel4 repositoryViewModel4 = new RepositoryViewModel4(repository2_1);
        // The settings dependency comes from a helper method on activityImpl rather than from a
        // component provider. Cases 18, 20, 22 and 30 take it the same way.
        SettingsViewModel2 settingsViewModel2 = activityImpl.provideSettingsViewModel2();
        return new SkillTestViewModel(repositoryViewModel4, settingsViewModel2);
      }
      case 16: {
        return new DefaultInteractor();
      }
      case 17: {
        Repository2 repository2_2 = (Repository2) activityImpl.component.provider102.get();
        // Provider102 is asked once for each wrapper, here two times. The word repository comes
        // from provider60 as a ResponseMapper2 with no cast, and the Context is the application
        // Context passed as the last argument.
        RepositoryViewModel5 repositoryViewModel5 = new RepositoryViewModel5(repository2_2);
        Repository2 repository2_3 = (Repository2) activityImpl.component.provider102.get();
        RecoverAttemptUseCase practiceRepository = new RecoverAttemptUseCase(repository2_3);
        ResponseMapper2 wordRepository = activityImpl.component.provider60.get();
        WordQueryUseCase wordQueryUseCase = new WordQueryUseCase(wordRepository);
        Context context_2 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        return new PracticeViewModel(repositoryViewModel5, practiceRepository, wordQueryUseCase, context_2);
      }
      case 18: {
        // Builds eight arguments. Provider60 feeds two wrappers, provider102 feeds three more, and
        // three come from activityImpl helpers (session lookup, settings and translation loading).
        ResponseMapper2 wordRepository = activityImpl.component.provider60.get();
        RepositoryViewModel10 repositoryViewModel10 = new RepositoryViewModel10(wordRepository);
        ResponseMapper2 wordRepository_1 = activityImpl.component.provider60.get();
        RepositoryViewModel17 repositoryViewModel17 = new RepositoryViewModel17(wordRepository_1);
        SessionLookup sessionLookup = activityImpl.provideSessionLookup();
        SettingsViewModel2 settingsViewModel2_1 = activityImpl.provideSettingsViewModel2();
        Repository2 repository2_4 = (Repository2) activityImpl.component.provider102.get();
        GetWritingTestUseCase testRepository = new GetWritingTestUseCase(repository2_4);
        // This provider102 result is assigned to ApiResponseParser with no cast, while the other
        // uses of provider102 cast to Repository2. Provider102's declared type is therefore
        // assignable to ApiResponseParser.
        ApiResponseParser repository2_5 = activityImpl.component.provider102.get();
        AttemptViewModel attemptViewModel = new AttemptViewModel(repository2_5);
        Repository2 repository2_6 = (Repository2) activityImpl.component.provider102.get();
        TestResultViewModel testResultViewModel_1 = new TestResultViewModel(repository2_6);
        LoadTranslationUseCase load = activityImpl.provideLoadTranslationUseCase();
        return new DrawSessionViewModel(repositoryViewModel10, repositoryViewModel17, sessionLookup, settingsViewModel2_1, testRepository, attemptViewModel, testResultViewModel_1, load);
      }
      case 19: {
        ResponseMapper2 wordRepository = activityImpl.component.provider60.get();
        // A single provider60 result is wrapped in RepositoryViewModel and passed as the only
        // argument.
        return new ReadingHistoryViewModel(new RepositoryViewModel(wordRepository));
      }
      case 20: {
        // Provider104 returns the concrete IeltsMockRepositoryImpl type, so no cast is needed. It
        // is asked twice, here and for the cancel use case below.
        IeltsMockRepositoryImpl ieltsMockRepository = activityImpl.component.provider104.get();
        RepositoryViewModel14 repositoryViewModel14 = new RepositoryViewModel14(ieltsMockRepository);
        IeltsMockRepositoryImpl ieltsMockRepository_1 = activityImpl.component.provider104.get();
        CancelMockUseCase mockTestRepository = new CancelMockUseCase(ieltsMockRepository_1);
        SettingsViewModel2 settingsViewModel2_2 = activityImpl.provideSettingsViewModel2();
        Repository2 repository2_7 = (Repository2) activityImpl.component.provider102.get();
        GetWritingTestUseCase testRepository_1 = new GetWritingTestUseCase(repository2_7);
        Repository2 repository2_8 = (Repository2) activityImpl.component.provider102.get();
        TestResultViewModel testResultViewModel_2 = new TestResultViewModel(repository2_8);
        Repository2 repository2_9 = (Repository2) activityImpl.component.provider102.get();
        RepositoryViewModel19 repositoryViewModel19 = new RepositoryViewModel19(repository2_9);
        return new MockTestViewModel(repositoryViewModel14, mockTestRepository, settingsViewModel2_2, testRepository_1, testResultViewModel_2, repositoryViewModel19);
      }
      case 21: {
        IeltsMockRepositoryImpl ieltsMockRepository = activityImpl.component.provider104.get();
        // The history use case is built first, but the constructor takes the create use case first
        // and the history use case second.
        GetMockHistoryUseCase getMockHistoryUseCase = new GetMockHistoryUseCase(ieltsMockRepository);
        IeltsMockRepositoryImpl ieltsMockRepository_1 = activityImpl.component.provider104.get();
        CreateMockUseCase createMockUseCase = new CreateMockUseCase(ieltsMockRepository_1);
        return new HistoryViewModel2(createMockUseCase, getMockHistoryUseCase);
      }
      case 22: {
        // Builds five arguments: one from provider104, three from separate provider102 calls, and
        // the settings object from an activityImpl helper.
        IeltsMockRepositoryImpl ieltsMockRepository = activityImpl.component.provider104.get();
        GetMockUseCase getMockUseCase = new GetMockUseCase(ieltsMockRepository);
        Repository2 repository2_10 = (Repository2) activityImpl.component.provider102.get();
        AttemptViewModel2 attemptViewModel2_1 = new AttemptViewModel2(repository2_10);
        Repository2 repository2_11 = (Repository2) activityImpl.component.provider102.get();
        DictionarySearchFlow dictionarySearchFlow = new DictionarySearchFlow(repository2_11);
        SettingsViewModel2 settingsViewModel2_3 = activityImpl.provideSettingsViewModel2();
        Repository2 repository2_12 = (Repository2) activityImpl.component.provider102.get();
        GetAttemptUseCase attemptRepository = new GetAttemptUseCase(repository2_12);
        return new MockResultViewModel(getMockUseCase, attemptViewModel2_1, dictionarySearchFlow, settingsViewModel2_3, attemptRepository);
      }
      case 23: {
        return new TutorTaskStub();
      }
      case 24: {
        // Here provider60 and syncBootstrapProvider are read from singletonImpl. Cases 17, 18, 19,
        // 27, 31 and 37 read provider60, and cases 13 and 65 read syncBootstrapProvider, from
        // activityImpl.component instead.
        ResponseMapper2 wordRepository = singletonImpl.provider60.get();
        WordListUseCase wordListUseCase = new WordListUseCase(wordRepository);
        SyncCoordinator syncCoordinator = singletonImpl.syncBootstrapProvider.get();
        return new VocabSelectionViewModel(wordListUseCase, syncCoordinator);
      }
      case 25: {
        return new IeltsReviewViewModel();
      }
      case 26: {
        Repository2 repository2_13 = (Repository2) activityImpl.component.provider102.get();
        TestResultViewModel testResultViewModel = new TestResultViewModel(repository2_13);
        Repository2 repository2_14 = (Repository2) activityImpl.component.provider102.get();
        RepositoryViewModel19 repositoryViewModel19 = new RepositoryViewModel19(repository2_14);
        // Provider106 is read from singletonImpl and yields an ErrorReporter. It is passed in the
        // third argument slot, named examConfigRepository, and case 29 passes it the same way.
        ErrorReporter examConfigRepository = singletonImpl.provider106.get();
        Repository2 repository2_15 = (Repository2) activityImpl.component.provider102.get();
        RepositoryViewModel18 repositoryViewModel18 = new RepositoryViewModel18(repository2_15);
        return new IeltsSkillHubViewModel(testResultViewModel, repositoryViewModel19, examConfigRepository, repositoryViewModel18);
      }
      case 27: {
        // Translation loading and session lookup come from activityImpl helpers. The dictionary
        // flow and the reader holder each wrap their own provider result.
        LoadTranslationUseCase load = activityImpl.provideLoadTranslationUseCase();
        Repository2 repository2_16 = (Repository2) activityImpl.component.provider102.get();
        DictionarySearchFlow dictionarySearchFlow = new DictionarySearchFlow(repository2_16);
        SessionLookup sessionLookup = activityImpl.provideSessionLookup();
        ResponseMapper2 wordRepository = activityImpl.component.provider60.get();
        ReaderRepositoryHolder readerRepositoryHolder = new ReaderRepositoryHolder(wordRepository);
        return new SpeakingPart2ViewModel(load, dictionarySearchFlow, sessionLookup, readerRepositoryHolder);
      }
      case 28: {
        Repository2 repository2_17 = (Repository2) activityImpl.component.provider102.get();
        // Provider102 is asked twice here, once for the unlock use case and once for the
        // RepositoryViewModel13 third argument.
        UnlockBandUseCase speakingPart3Repository = new UnlockBandUseCase(repository2_17);
        LoadTranslationUseCase load = activityImpl.provideLoadTranslationUseCase();
        Repository2 repository2_18 = (Repository2) activityImpl.component.provider102.get();
        RepositoryViewModel13 repositoryViewModel13 = new RepositoryViewModel13(repository2_18);
        return new IeltsSpeakingPart3ViewModel(speakingPart3Repository, load, repositoryViewModel13);
      }
      case 29: {
        // Reads the static field so the view model class is initialized first.
        Object errorCodes = SpeakingExamViewModel.RECOVERABLE_CODES;
        // Builds seventeen arguments. Provider102 is asked nine separate times, once for each
        // wrapper, and provider107 feeds the recording-level use case. Six arguments come from
        // activityImpl helper methods, and one comes from the singleton provider106.
        Repository2 repository2_19 = (Repository2) activityImpl.component.provider102.get();
        AnswerUseCase speakingAnswerRepository = new AnswerUseCase(repository2_19);
        Repository2 repository2_20 = (Repository2) activityImpl.component.provider102.get();
        RepositoryHolder2 repositoryHolder2 = new RepositoryHolder2(repository2_20);
        Repository2 repository2_21 = (Repository2) activityImpl.component.provider102.get();
        RepositoryViewModel16 repositoryViewModel16 = new RepositoryViewModel16(repository2_21);
        LoadTranslationUseCase load = activityImpl.provideLoadTranslationUseCase();
        // The profile, history, cancel-recording and repo helpers also appear together in cases
        // 38, 58 and 62. Case 52 uses only the first three.
        ProfileViewModel profileViewModel = activityImpl.provideProfileViewModel();
        HistoryViewModel historyViewModel = activityImpl.provideHistoryViewModel();
        CancelRecordingUseCase cancelRecordingUseCase = activityImpl.provideCancelRecordingUseCase();
        RepoViewModel repoViewModel = activityImpl.provideRepoViewModel();
        Repository2 repository2_22 = (Repository2) activityImpl.component.provider102.get();
        RephraseUseCase speakingSessionStore = new RephraseUseCase(repository2_22);
        Repository2 repository2_23 = (Repository2) activityImpl.component.provider102.get();
        AssistToolUseCase speakingHintRepository = new AssistToolUseCase(repository2_23);
        Repository2 repository2_24 = (Repository2) activityImpl.component.provider102.get();
        PollTurnUseCase speakingTimerUseCase = new PollTurnUseCase(repository2_24);
        Repository2 repository2_25 = (Repository2) activityImpl.component.provider102.get();
        RepositoryViewModel6 speakingSubmitUseCase = new RepositoryViewModel6(repository2_25);
        Repository2 repository2_26 = (Repository2) activityImpl.component.provider102.get();
        ResumeSessionUseCase speakingRecordingUseCase = new ResumeSessionUseCase(repository2_26);
        Repository2 repository2_27 = (Repository2) activityImpl.component.provider102.get();
        RepositoryViewModel18 repositoryViewModel18 = new RepositoryViewModel18(repository2_27);
        RecordingRepository recordingRepository = (RecordingRepository) activityImpl.component.provider107.get();
        DrainRecordingLevelUseCase drainRecordingLevelUseCase = new DrainRecordingLevelUseCase(recordingRepository);
        ErrorReporter examConfigRepository = singletonImpl.provider106.get();
        SessionLookup sessionLookup = activityImpl.provideSessionLookup();
        return new SpeakingExamViewModel(speakingAnswerRepository, repositoryHolder2, repositoryViewModel16, load, profileViewModel, historyViewModel, cancelRecordingUseCase, repoViewModel, speakingSessionStore, speakingHintRepository, speakingTimerUseCase, speakingSubmitUseCase, speakingRecordingUseCase, repositoryViewModel18, drainRecordingLevelUseCase, examConfigRepository, sessionLookup);
      }
      case 30: {
        // The settings object comes first, then the attempt use case, which wraps a single
        // provider102 result.
        SettingsViewModel2 settingsViewModel2_4 = activityImpl.provideSettingsViewModel2();
        Repository2 repository2_28 = (Repository2) activityImpl.component.provider102.get();
        GetAttemptUseCase attemptRepository = new GetAttemptUseCase(repository2_28);
        return new TestAttemptViewModel2(settingsViewModel2_4, attemptRepository);
      }
      case 31: {
        // Builds the same three wrappers as case 17, in the same order, but with no Context
        // argument.
        Repository2 repository2_29 = (Repository2) activityImpl.component.provider102.get();
        RepositoryViewModel5 repositoryViewModel5 = new RepositoryViewModel5(repository2_29);
        Repository2 repository2_30 = (Repository2) activityImpl.component.provider102.get();
        RecoverAttemptUseCase practiceRepository = new RecoverAttemptUseCase(repository2_30);
        ResponseMapper2 wordRepository = activityImpl.component.provider60.get();
        WordQueryUseCase wordQueryUseCase = new WordQueryUseCase(wordRepository);
        return new TestAttemptViewModel(repositoryViewModel5, practiceRepository, wordQueryUseCase);
      }
      case 32: {
        Repository2 repository2_31 = (Repository2) activityImpl.component.provider102.get();
        // A single provider102 result is wrapped in TranslationRepository and passed as the only
        // argument.
        TranslationRepository translationRepository = new TranslationRepository(repository2_31);
        return new TranslationViewModel(translationRepository);
      }
      case 33: {
        ApiResponseParser repository2_32 = activityImpl.component.provider102.get();
        AttemptViewModel attemptViewModel = new AttemptViewModel(repository2_32);
        Repository2 repository2_33 = (Repository2) activityImpl.component.provider102.get();
        AttemptViewModel2 attemptViewModel2_1 = new AttemptViewModel2(repository2_33);
        SessionLookup sessionLookup = activityImpl.provideSessionLookup();
        return new WritingPracticeViewModel(attemptViewModel, attemptViewModel2_1, sessionLookup);
      }
      case 34: {
        Repository2 repository2_34 = (Repository2) activityImpl.component.provider102.get();
        // A single provider102 result is wrapped in a GetWritingTestUseCase, the same wrapper type
        // cases 18 and 20 build.
        GetWritingTestUseCase testRepository = new GetWritingTestUseCase(repository2_34);
        return new SpeakingTestViewModel(testRepository);
      }
      case 35: {
        return new NoOpTask();
      }
      case 36: {
        // Builds the same AttemptViewModel wrapper as case 33 and passes it as the only argument.
        ApiResponseParser repository2_35 = activityImpl.component.provider102.get();
        AttemptViewModel attemptViewModel = new AttemptViewModel(repository2_35);
        return new SpeakingAttemptViewModel(attemptViewModel);
      }
      case 37: {
        Repository2 repository2_36 = (Repository2) activityImpl.component.provider102.get();
        // Combines one provider102 wrapper with the provider60-based word query use case that
        // cases 17 and 31 also build.
        RepositoryViewModel12 repositoryViewModel12 = new RepositoryViewModel12(repository2_36);
        ResponseMapper2 wordRepository = activityImpl.component.provider60.get();
        WordQueryUseCase wordQueryUseCase = new WordQueryUseCase(wordRepository);
        return new EssaySubmitViewModel(repositoryViewModel12, wordQueryUseCase);
      }
      case 38: {
        // The first four arguments come from activityImpl helpers. The fifth wraps a provider102
        // result in TranscribeUseCase.
        ProfileViewModel profileViewModel = activityImpl.provideProfileViewModel();
        HistoryViewModel historyViewModel = activityImpl.provideHistoryViewModel();
        CancelRecordingUseCase cancelRecordingUseCase = activityImpl.provideCancelRecordingUseCase();
        RepoViewModel repoViewModel = activityImpl.provideRepoViewModel();
        Repository2 repository2_37 = (Repository2) activityImpl.component.provider102.get();
        TranscribeUseCase dictationRepository = new TranscribeUseCase(repository2_37);
        return new DictationViewModel(profileViewModel, historyViewModel, cancelRecordingUseCase, repoViewModel, dictationRepository);
      }
      case 39: {
        // Builds the same RepositoryViewModel15 wrapper over provider56 that cases 13 and 65
        // build, and passes it as the only argument.
        return new SavedWordsViewModel(new RepositoryViewModel15((SyncBannerPhaseRepository) activityImpl.component.provider56.get()));
      }
      case 40: {
        // Like case 6, this takes SearchApi from the singleton graph and the handle straight from
        // activityImpl.
        SearchApi searchApi = (SearchApi) singletonImpl.provider96.get();
        SavedStateHandle handle = activityImpl.handle;
        return new ListeningConversationViewModel(searchApi, handle);
      }
      case 41: {
        // Provider109 and provider112 are each asked twice, alternating, one call per use case.
        // The ChannelInfoMapper is created inline, so each call gets a new one.
        ChemStoryRepository readingRepository = (ChemStoryRepository) activityImpl.component.provider109.get();
        RecentLearningUseCase recentLearningUseCase = new RecentLearningUseCase(readingRepository);
        ListeningRepository listeningRepository = (ListeningRepository) activityImpl.component.provider112.get();
        GetListeningTopicsUseCase getListeningTopicsUseCase = new GetListeningTopicsUseCase(listeningRepository);
        ChemStoryRepository readingRepository_1 = (ChemStoryRepository) activityImpl.component.provider109.get();
        RepositoryAction getShortsUseCase = new RepositoryAction(readingRepository_1);
        ListeningRepository listeningRepository_1 = (ListeningRepository) activityImpl.component.provider112.get();
        GetYoutubeChannelPreviewsUseCase getYoutubeChannelPreviewsUseCase = new GetYoutubeChannelPreviewsUseCase(listeningRepository_1);
        ChannelInfoMapper channelInfoMapper = new ChannelInfoMapper();
        return new ListeningViewModel(recentLearningUseCase, getListeningTopicsUseCase, getShortsUseCase, getYoutubeChannelPreviewsUseCase, channelInfoMapper);
      }
      case 42: {
        // The login screen's view model (key of LoginNewViewModel_HiltModules): LoginActivityNew's
        // LoginViewModel, built as its LoginNewViewModel_Factory does.
        repository.AuthRepository authApiService = (repository.AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        auth.LoginUseCase authViewModel4 = new auth.LoginUseCase(authApiService);
        repository.AuthRepository authApiService_1 = (repository.AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        auth.RegisterUseCase authViewModel = new auth.RegisterUseCase(authApiService_1);
        repository.AuthRepository authApiService_2 = (repository.AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        auth.EmailSignInUseCase loginFirebaseUseCase = new auth.EmailSignInUseCase(authApiService_2);
        repository.AuthRepository authApiService_3 = (repository.AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        auth.SignInWithTokenUseCase authViewModel2_1 = new auth.SignInWithTokenUseCase(authApiService_3);
        AppPreferenceStore appPreferenceStore = singletonImpl.appPreferenceStoreProvider.get();
        return new com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginViewModel(authViewModel4, authViewModel, loginFirebaseUseCase, authViewModel2_1, appPreferenceStore);
      }
      case 43: {
        return new IdleState();
      }
      case 44: {
        // Uses the same setting use case and mapper pair as case 57, with the application Context
        // added as the first argument.
        Context context_3 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        SettingRepository settingRepository = (SettingRepository) activityImpl.component.settingRepositoryProvider.get();
        app.settings.usecase.ApplySettingUseCase updateSettingUserUseCase = new app.settings.usecase.ApplySettingUseCase(settingRepository);
        // A new mapper is built on each call (as SettingEntityMapper_Factory does).
        SettingEntityMapper settingEntityMapper1 = new SettingEntityMapper();
        return new OnboardingChatViewModel(context_3, updateSettingUserUseCase, settingEntityMapper1);
      }
      case 45: {
        // The singleton provider74 result is cast to SpeechHandler and is the only argument.
        SpeechHandler speechHandler = (SpeechHandler) singletonImpl.provider74.get();
        return new RepositoryViewModel11(speechHandler);
      }
      case 46: {
        // ForgotPasswordUseCase here is the same imported class that case 10 names in full.
        // Together with the verify-code use case, it uses one of two separate
        // userAuthRepositoryProvider calls.
        repository.AuthRepository2 authRepository = (repository.AuthRepository2) singletonImpl.provider97.get();
        AuthRepository authApiService = (AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        ForgotPasswordUseCase forgotPasswordUseCase = new ForgotPasswordUseCase(authApiService);
        AuthRepository authApiService_1 = (AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        VerifyCodeUseCase verifyCodeUseCase = new VerifyCodeUseCase(authApiService_1);
        return new ResetPasswordViewModel2(authRepository, forgotPasswordUseCase, verifyCodeUseCase);
      }
      case 47: {
        // Builds twenty-one arguments. The screen component's purchaseRepositoryProvider is asked
        // five times and billingRepositoryProvider eight times, each result wrapped by a single
        // use case or view model.
        PurchasePackageRepository purchasePackageRepository = (PurchasePackageRepository) activityImpl.component.purchaseRepositoryProvider.get();
        PurchasePackageViewModel purchasePackageViewModel = new PurchasePackageViewModel(purchasePackageRepository);
        PurchasePackageRepository purchasePackageRepository_1 = (PurchasePackageRepository) activityImpl.component.purchaseRepositoryProvider.get();
        GetTransactionQrUseCase getTransactionQrUseCase = new GetTransactionQrUseCase(purchasePackageRepository_1);
        PurchasePackageRepository purchasePackageRepository_2 = (PurchasePackageRepository) activityImpl.component.purchaseRepositoryProvider.get();
        GetBankOrderStatusUseCase getBankOrderStatusUseCase = new GetBankOrderStatusUseCase(purchasePackageRepository_2);
        PurchasePackageRepository purchasePackageRepository_3 = (PurchasePackageRepository) activityImpl.component.purchaseRepositoryProvider.get();
        PurchasePackageViewModel2 purchasePackageViewModel2 = new PurchasePackageViewModel2(purchasePackageRepository_3);
        BillingRepository billingClientHolder = (BillingRepository) activityImpl.component.billingRepositoryProvider.get();
        // Seven use cases each call provider83.get() separately. Whether one BillingRepository
        // backs all of them depends on how provider83 is scoped.
        ConnectBillingUseCase connectBillingUseCase = new ConnectBillingUseCase(billingClientHolder);
        BillingRepository billingClientHolder_1 = (BillingRepository) activityImpl.component.billingRepositoryProvider.get();
        QueryProductsUseCase queryProductsUseCase = new QueryProductsUseCase(billingClientHolder_1);
        KolReviewRepository kolReviewRepository = (KolReviewRepository) activityImpl.component.provider115.get();
        KolReviewViewModel kolReviewViewModel = new KolReviewViewModel(kolReviewRepository);
        BillingRepository billingClientHolder_2 = (BillingRepository) activityImpl.component.billingRepositoryProvider.get();
        LaunchPurchaseUseCase launchPurchaseUseCase = new LaunchPurchaseUseCase(billingClientHolder_2);
        BillingRepository billingClientHolder_3 = (BillingRepository) activityImpl.component.billingRepositoryProvider.get();
        BillingViewModel billingViewModel = new BillingViewModel(billingClientHolder_3);
        // This one purchase repository comes from singletonImpl.purchaseRepositoryProvider. The
        // other five in this case come from activityImpl.component.purchaseRepositoryProvider.
        PurchasePackageRepository purchasePackageRepository_4 = (PurchasePackageRepository) singletonImpl.purchaseRepositoryProvider.get();
        PurchasePackageUseCase purchasePackageUseCase = new PurchasePackageUseCase(purchasePackageRepository_4);
        BillingRepository billingClientHolder_4 = (BillingRepository) activityImpl.component.billingRepositoryProvider.get();
        ObservePurchaseUpdatesUseCase observePurchaseUpdatesUseCase = new ObservePurchaseUpdatesUseCase(billingClientHolder_4);
        PurchasePackageRepository purchasePackageRepository_5 = (PurchasePackageRepository) activityImpl.component.purchaseRepositoryProvider.get();
        GetAffiliateCodePackageUseCase getAffiliateCodePackageUseCase = new GetAffiliateCodePackageUseCase(purchasePackageRepository_5);
        BillingRepository billingClientHolder_5 = (BillingRepository) activityImpl.component.billingRepositoryProvider.get();
        ObserveBillingUpdatesUseCase observeBillingUpdatesUseCase = new ObserveBillingUpdatesUseCase(billingClientHolder_5);
        BillingRepository billingClientHolder_6 = (BillingRepository) activityImpl.component.billingRepositoryProvider.get();
        CheckAlreadyPurchasedUseCase checkAlreadyPurchasedUseCase = new CheckAlreadyPurchasedUseCase(billingClientHolder_6);
        // The mapper and DefaultInit are built inline with no dependencies. The data holder,
        // preference store and app config come from singleton providers.
        PackageMapper2 packageMapper2 = new PackageMapper2();
        DefaultInit defaultInit = new DefaultInit();
        DataHolder dataHolder = (DataHolder) singletonImpl.provider86.get();
        AppPreferenceStore appPreferenceStore = singletonImpl.appPreferenceStoreProvider.get();
        UserRepository userRepository = (UserRepository) activityImpl.component.conversationRepositoryProvider.get();
        FetchUserMeUseCase fetchUserMeUseCase = new FetchUserMeUseCase(userRepository);
        AppConfigRepository appConfigRepository = (AppConfigRepository) singletonImpl.provider116.get();
        BillingRepository billingClientHolder_7 = (BillingRepository) activityImpl.component.billingRepositoryProvider.get();
        AcknowledgePurchaseUseCase acknowledgePurchaseUseCase = new AcknowledgePurchaseUseCase(billingClientHolder_7);
        return new PurchaseViewModel(purchasePackageViewModel, getTransactionQrUseCase, getBankOrderStatusUseCase, purchasePackageViewModel2, connectBillingUseCase, queryProductsUseCase, kolReviewViewModel, launchPurchaseUseCase, billingViewModel, purchasePackageUseCase, observePurchaseUpdatesUseCase, getAffiliateCodePackageUseCase, observeBillingUpdatesUseCase, checkAlreadyPurchasedUseCase, packageMapper2, defaultInit, dataHolder, appPreferenceStore, fetchUserMeUseCase, appConfigRepository, acknowledgePurchaseUseCase);
      }
      case 48: {
        // Reads provider58 from singletonImpl. Cases 65 and 72 read provider58 from
        // activityImpl.component.
        VocabFolderRepository2 vocabFolderRepository2 = (VocabFolderRepository2) singletonImpl.provider58.get();
        return new FolderListViewModel(vocabFolderRepository2);
      }
      case 49: {
        return new IndexedState();
      }
      case 50: {
        // Provider117 returns the concrete DiscoveryReadingRepositoryImpl and is asked once for
        // each use case. The audio file store is the singleton provider119 result, which cases 51
        // and 63 also use.
        DiscoveryReadingRepositoryImpl offlineStore = activityImpl.component.provider117.get();
        GetArticleUseCase getArticleUseCase = new GetArticleUseCase(offlineStore);
        DiscoveryReadingRepositoryImpl offlineStore_1 = activityImpl.component.provider117.get();
        SetFavoriteUseCase setFavoriteUseCase = new SetFavoriteUseCase(offlineStore_1);
        AudioFileStore audioFileStore = singletonImpl.provider119.get();
        return new ArticleViewModel(getArticleUseCase, setFavoriteUseCase, audioFileStore);
      }
      case 51: {
        DiscoveryReadingRepositoryImpl offlineStore = activityImpl.component.provider117.get();
        GetFeedUseCase getFeedUseCase = new GetFeedUseCase(offlineStore);
        AudioFileStore audioFileStore = singletonImpl.provider119.get();
        return new FeedViewModel(getFeedUseCase, audioFileStore);
      }
      case 52: {
        Context context_4 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        // Provider120 is asked four times, once for each practice use case. The application
        // Context comes first among the eight constructor arguments, and the last three come from
        // activityImpl helpers.
        ReadingPracticeRepositoryImpl practiceContentRepository = activityImpl.component.provider120.get();
        GetPracticeUseCase getPracticeUseCase = new GetPracticeUseCase(practiceContentRepository);
        ReadingPracticeRepositoryImpl practiceContentRepository_1 = activityImpl.component.provider120.get();
        StartPracticeUseCase startPracticeUseCase = new StartPracticeUseCase(practiceContentRepository_1);
        ReadingPracticeRepositoryImpl practiceContentRepository_2 = activityImpl.component.provider120.get();
        SubmitPracticeUseCase submitPracticeUseCase = new SubmitPracticeUseCase(practiceContentRepository_2);
        ReadingPracticeRepositoryImpl practiceContentRepository_3 = activityImpl.component.provider120.get();
        ScoreShadowingUseCase scoreShadowingUseCase = new ScoreShadowingUseCase(practiceContentRepository_3);
        ProfileViewModel profileViewModel = activityImpl.provideProfileViewModel();
        HistoryViewModel historyViewModel = activityImpl.provideHistoryViewModel();
        CancelRecordingUseCase cancelRecordingUseCase = activityImpl.provideCancelRecordingUseCase();
        return new PracticeViewModel2(context_4, getPracticeUseCase, startPracticeUseCase, submitPracticeUseCase, scoreShadowingUseCase, profileViewModel, historyViewModel, cancelRecordingUseCase);
      }
      case 53: {
        DiscoveryReadingRepositoryImpl offlineStore = activityImpl.component.provider117.get();
        // A single provider117 result is wrapped in ReadingSearchRepository and passed as the only
        // argument.
        ReadingSearchRepository readingSearchRepository = new ReadingSearchRepository(offlineStore);
        return new ReadingSearchViewModel(readingSearchRepository);
      }
      case 54: {
        // Provider109 is asked five times, once for each wrapper. Case 77 builds its five reading
        // use cases around one shared provider109 result.
        ChemStoryRepository readingRepository2_1 = (ChemStoryRepository) activityImpl.component.provider109.get();
        RecentLearningUseCase recentLearningUseCase = new RecentLearningUseCase(readingRepository2_1);
        ChemStoryRepository readingRepository2_2 = (ChemStoryRepository) activityImpl.component.provider109.get();
        ChemStoriesUseCase chemStoriesUseCase = new ChemStoriesUseCase(readingRepository2_2);
        ChemStoryRepository readingRepository2_3 = (ChemStoryRepository) activityImpl.component.provider109.get();
        ReadingViewModel readingViewModel = new ReadingViewModel(readingRepository2_3);
        ChemStoryRepository readingRepository2_4 = (ChemStoryRepository) activityImpl.component.provider109.get();
        ReadingViewModel3 readingViewModel3_1 = new ReadingViewModel3(readingRepository2_4);
        ChemStoryRepository readingRepository2_5 = (ChemStoryRepository) activityImpl.component.provider109.get();
        ReadingViewModel4 readingViewModel4 = new ReadingViewModel4(readingRepository2_5);
        return new ReadingViewModel2(recentLearningUseCase, chemStoriesUseCase, readingViewModel, readingViewModel3_1, readingViewModel4);
      }
      case 55: {
        // The reset use case wraps the screen component's auth repository, while AuthRepository2
        // comes from the singleton provider97, as in cases 10 and 46.
        AuthRepository authApiService = (AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        ResetPasswordUseCase resetPasswordUseCase = new ResetPasswordUseCase(authApiService);
        repository.AuthRepository2 authRepository = (repository.AuthRepository2) singletonImpl.provider97.get();
        return new ResetPasswordViewModel(resetPasswordUseCase, authRepository);
      }
      case 56: {
        return new RetryViewModel();
      }
      case 57: {
        // Like case 44 but without a Context. It builds a new mapper on each call.
        SettingRepository settingRepository_1 = (SettingRepository) activityImpl.component.settingRepositoryProvider.get();
        app.settings.usecase.ApplySettingUseCase applySettingUseCase = new app.settings.usecase.ApplySettingUseCase(settingRepository_1);
        SettingEntityMapper settingEntityMapper2 = new SettingEntityMapper();
        return new SettingViewModel(applySettingUseCase, settingEntityMapper2);
      }
      case 58: {
        // Shares its first six arguments (Context, SearchApi and the four helper objects) with
        // case 62. Both cases end with the handle read directly from activityImpl.
        Context context_5 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        SearchApi searchApi = (SearchApi) singletonImpl.provider96.get();
        ProfileViewModel profileViewModel = activityImpl.provideProfileViewModel();
        HistoryViewModel historyViewModel = activityImpl.provideHistoryViewModel();
        CancelRecordingUseCase cancelRecordingUseCase = activityImpl.provideCancelRecordingUseCase();
        RepoViewModel repoViewModel = activityImpl.provideRepoViewModel();
        Repository repository1 = (Repository) activityImpl.component.provider91.get();
        SubmitSpeechProgressUseCase submitSpeechProgressUseCase = new SubmitSpeechProgressUseCase(repository1);
        Repository repository2 = (Repository) activityImpl.component.provider91.get();
        SubmitSpeakAttemptUseCase submitSpeakAttemptUseCase = new SubmitSpeakAttemptUseCase(repository2);
        Repository repository3 = (Repository) activityImpl.component.provider91.get();
        RepositoryHolder3 repositoryHolder3 = new RepositoryHolder3(repository3);
        SavedStateHandle handle = activityImpl.handle;
        return new ShadowingViewModel(context_5, searchApi, profileViewModel, historyViewModel, cancelRecordingUseCase, repoViewModel, submitSpeechProgressUseCase, submitSpeakAttemptUseCase, repositoryHolder3, handle);
      }
      case 59: {
        return new SearchViewModel();
      }
      case 60: {
        // The two registration use cases use separate userAuthRepositoryProvider calls. The
        // preference store comes from the singleton graph.
        AuthRepository authApiService = (AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        RegisterEmailUseCase registerEmailUseCase = new RegisterEmailUseCase(authApiService);
        AuthRepository authApiService_1 = (AuthRepository) activityImpl.component.userAuthRepositoryProvider.get();
        RegisterSocialUseCase registerSocialUseCase = new RegisterSocialUseCase(authApiService_1);
        AppPreferenceStore appPreferenceStore = singletonImpl.appPreferenceStoreProvider.get();
        return new RegisterViewModel(registerEmailUseCase, registerSocialUseCase, appPreferenceStore);
      }
      case 61: {
        // Builds the same resume use case as case 2 from one provider91 call, plus the singleton
        // preference store.
        Repository repository1 = (Repository) activityImpl.component.provider91.get();
        ResumeSpeakSessionUseCase resumeSpeakSessionUseCase_1 = new ResumeSpeakSessionUseCase(repository1);
        AppPreferenceStore appPreferenceStore = singletonImpl.appPreferenceStoreProvider.get();
        return new ResumeSpeakSessionViewModel(resumeSpeakSessionUseCase_1, appPreferenceStore);
      }
      case 62: {
        Context context_6 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        SearchApi searchApi = (SearchApi) singletonImpl.provider96.get();
        ProfileViewModel profileViewModel = activityImpl.provideProfileViewModel();
        HistoryViewModel historyViewModel = activityImpl.provideHistoryViewModel();
        CancelRecordingUseCase cancelRecordingUseCase = activityImpl.provideCancelRecordingUseCase();
        RepoViewModel repoViewModel = activityImpl.provideRepoViewModel();
        // Same as case 58 up to the speech-progress use case, then adds a conversation-completion
        // use case instead of the attempt and holder wrappers.
        Repository repository1 = (Repository) activityImpl.component.provider91.get();
        SubmitSpeechProgressUseCase submitSpeechProgressUseCase = new SubmitSpeechProgressUseCase(repository1);
        Repository repository2 = (Repository) activityImpl.component.provider91.get();
        CompleteConversationUseCase completeConversationUseCase = new CompleteConversationUseCase(repository2);
        SavedStateHandle handle = activityImpl.handle;
        return new SpeakingConversationViewModel(context_6, searchApi, profileViewModel, historyViewModel, cancelRecordingUseCase, repoViewModel, submitSpeechProgressUseCase, completeConversationUseCase, handle);
      }
      case 63: {
        // Draws from three screen repositories (provider117, provider109 twice, provider112 twice)
        // and one singleton store. The ChannelInfoMapper is built inline, as in case 41.
        DiscoveryReadingRepositoryImpl offlineStore = activityImpl.component.provider117.get();
        GetFeedUseCase getFeedUseCase = new GetFeedUseCase(offlineStore);
        ChemStoryRepository readingRepository = (ChemStoryRepository) activityImpl.component.provider109.get();
        RepositoryAction getShortsUseCase = new RepositoryAction(readingRepository);
        ListeningRepository listeningRepository = (ListeningRepository) activityImpl.component.provider112.get();
        GetYoutubeChannelPreviewsUseCase getYoutubeChannelPreviewsUseCase = new GetYoutubeChannelPreviewsUseCase(listeningRepository);
        ListeningRepository listeningRepository_1 = (ListeningRepository) activityImpl.component.provider112.get();
        RepositoryViewModel8 repositoryViewModel8 = new RepositoryViewModel8(listeningRepository_1);
        ChemStoryRepository readingRepository_1 = (ChemStoryRepository) activityImpl.component.provider109.get();
        ReadingViewModel4 readingViewModel4 = new ReadingViewModel4(readingRepository_1);
        ChannelInfoMapper channelInfoMapper = new ChannelInfoMapper();
        AudioFileStore audioFileStore = singletonImpl.provider119.get();
        return new DiscoveryViewModel(getFeedUseCase, getShortsUseCase, getYoutubeChannelPreviewsUseCase, repositoryViewModel8, readingViewModel4, channelInfoMapper, audioFileStore);
      }
      case 64: {
        return new DefaultSyncTask();
      }
      case 65: {
        // TabVocabViewModelNew_Factory's twelve parameters, in its order.
        SyncBannerPhaseRepository vocabRepository = (SyncBannerPhaseRepository) activityImpl.component.provider56.get();
        VocabFolderRepository2 folderRepository = (VocabFolderRepository2) activityImpl.component.provider58.get();
        return new VocabListViewModel(new RepositoryViewModel15(vocabRepository), new GetVocabFoldersUseCase(folderRepository),
            new GetVocabRecentWordsUseCase(vocabRepository), new GetVocabWordCountUseCase(vocabRepository),
            new GetDueWordsForStudyUseCase(vocabRepository), new DeleteVocabFolderUseCase(folderRepository),
            new MoveTopVocabFolderUseCase(folderRepository), new GetVocabPacksUseCase(vocabRepository),
            new PackWordsSyncingUseCase(vocabRepository), new RepoFetchUseCase(vocabRepository),
            new SyncBootstrapHolder(activityImpl.component.syncBootstrapProvider.get()),
            new RepositoryViewModel2((SyncBannerPhaseRepository) activityImpl.component.provider56.get()));
      }
      case 66: {
        // Cases 11, 66, 67, 69 and 71 all take SpeechHandler from the singleton provider74, the
        // application Context and the singleton rxRetrofitProvider Retrofit. They differ only in
        // their other repositories.
        SpeechHandler speechHandler = (SpeechHandler) singletonImpl.provider74.get();
        Context context_7 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        retrofit2.Retrofit retrofitImpl = singletonImpl.rxRetrofitProvider.get();
        WordDao2 wordDao2 = activityImpl.component.vocabDaoProvider.get();
        SyncKeyFilter syncKeyFilter = activityImpl.component.syncKeyFilterProvider.get();
        // TutorSavedWordLookup is built from two providers at once: a WordDao2 and a
        // SyncKeyFilter, both taken from activityImpl.component.
        TutorSavedWordLookup pronunciationRepository = new TutorSavedWordLookup(wordDao2, syncKeyFilter);
        return new TutorPronunciationViewModel(speechHandler, context_7, retrofitImpl, pronunciationRepository);
      }
      case 67: {
        // The singleton provider122 result is cast to HistoryRepository here. Case 68 assigns the
        // same provider's result to ListRepository without a cast.
        HistoryRepository freeTalkHistoryRepository_1 = (HistoryRepository) singletonImpl.provider122.get();
        SpeechHandler speechHandler = (SpeechHandler) singletonImpl.provider74.get();
        SessionRepository2 sessionRepository2_1 = (SessionRepository2) singletonImpl.provider124.get();
        FreeTalkRepository freeTalkRepository = (FreeTalkRepository) singletonImpl.provider98.get();
        Context context_8 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        retrofit2.Retrofit retrofitImpl = singletonImpl.rxRetrofitProvider.get();
        return new FreeTalkViewModel(freeTalkHistoryRepository_1, speechHandler, sessionRepository2_1, freeTalkRepository, context_8, retrofitImpl);
      }
      case 68: {
        // No cast is needed, so provider122's declared type is assignable to ListRepository.
        ListRepository freeTalkHistoryRepository_2 = singletonImpl.provider122.get();
        return new FreeTalkHintViewModel(freeTalkHistoryRepository_2);
      }
      case 69: {
        // Like case 67, this takes its session repository from the singleton provider124 and
        // passes it first.
        SessionRepository2 sessionRepository2_2 = (SessionRepository2) singletonImpl.provider124.get();
        SpeechHandler speechHandler = (SpeechHandler) singletonImpl.provider74.get();
        Context context_9 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        retrofit2.Retrofit retrofitImpl = singletonImpl.rxRetrofitProvider.get();
        return new TutorShadowingViewModel(sessionRepository2_2, speechHandler, context_9, retrofitImpl);
      }
      case 70: {
        return new ListAdapter2();
      }
      case 71: {
        // The singleton vocabPracticeRepositoryProvider result is cast to TutorEntryPoint and
        // passed first.
        TutorEntryPoint tutorEntryPoint = (TutorEntryPoint) singletonImpl.vocabPracticeRepositoryProvider.get();
        SpeechHandler speechHandler = (SpeechHandler) singletonImpl.provider74.get();
        Context context_10 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        retrofit2.Retrofit retrofitImpl = singletonImpl.rxRetrofitProvider.get();
        return new SettingsViewModel(tutorEntryPoint, speechHandler, context_10, retrofitImpl);
      }
      case 72: {
        // The folder use case wraps the screen component's provider58. The widget updater comes
        // from the same singleton provider as in case 13.
        Context context_11 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.contextModule);
        GetVocabFoldersUseCase getVocabFoldersUseCase = new GetVocabFoldersUseCase((VocabFolderRepository2) activityImpl.component.provider58.get());
        WidgetVocabUpdater widgetVocabUpdater = singletonImpl.widgetPoolCoordinatorProvider.get();
        SavedStateHandle handle = activityImpl.handle;
        return new WidgetSettingsViewModel(context_11, getVocabFoldersUseCase, widgetVocabUpdater, handle);
      }
      case 73: {
        return new InjectableTask();
      }
      case 74: {
        // The lucky wheel's view model, built as its LuckyWheelViewModel_Factory does, on the app's one repository.
        domain.LuckySpinRepository luckySpinRepository = singletonImpl.luckySpinRepository();
        return com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelViewModel_Factory.newInstance(
            new app.garravel.LuckySpinDaysUseCase(luckySpinRepository), new app.garravel.PrizeDrawUseCase(),
            new app.garravel.MissionTicketsUseCase(luckySpinRepository), new app.garravel.RewardUseCase(luckySpinRepository),
            luckySpinRepository);
      }
      case 77: {
        // The reading tab's view model (app.dashboard.ReadingViewModel), its five use cases on the reading repository, as case 54 builds ReadingViewModel2's.
        ChemStoryRepository readingRepository = (ChemStoryRepository) activityImpl.component.provider109.get();
        return new app.dashboard.ReadingViewModel(new app.reading.GetContinueLearningUseCase(readingRepository),
            new app.dalmezo.GetChemStoriesUseCase(readingRepository), new app.dalmezo.GetNewsByTopicUseCase(readingRepository),
            new app.dalmezo.GetBilingualNewsUseCase(readingRepository), new app.dalmezo.GetBookStoreUseCase(readingRepository));
      }
      case 81: {
        // The listen tab's view model (app.fragments2.ListeningViewModel, @HiltViewModel @Inject; its generated factory is not
        // in the tree): its five constructor arguments built on the same repositories as case 41's.
        ChemStoryRepository chemStoryRepository = (ChemStoryRepository) activityImpl.component.provider109.get();
        ListeningRepository listeningRepository = (ListeningRepository) activityImpl.component.provider112.get();
        return new app.fragments2.ListeningViewModel(new app.reading.GetContinueLearningUseCase(chemStoryRepository),
            new usecases.ListeningPackUseCase(listeningRepository), new usecases.ChemStoryUseCase(chemStoryRepository),
            new usecases.ChemStoryListUseCase(listeningRepository), new ChannelInfoMapper());
      }
      // Cases exist for 0 through 74, 77 and 81. Any other id, such as 75, 76, 78 to 80 or a
      // negative number, reaches this line and throws AssertionError with the id as its detail
      // message.
      default: throw new AssertionError(id);
    }
  }
}
