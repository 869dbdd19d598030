/*
 * Creates one SwitchingProvider2 per view model for a single owner and saved-state handle, and
 * exposes them as a map that is looked up by view model class. The constructor builds 77
 * providers. Each gets the application component, this instance and an index: 0 through 74, then
 * 77 and 81. getHiltViewModelMap fills a string-keyed map from those fields and wraps it so
 * callers look entries up with a Class, while getHiltViewModelAssistedMap always returns an empty
 * map. The provide methods build other objects on demand, each taking one dependency from a
 * provider field of the application component.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Holds one provider per view model for a single owner and exposes them keyed by string. All 75
 * providers share the application component and this instance, and differ only in the index they
 * are built with.
 */
public final class HiltViewModelFactoryComponent extends ViewModelComponentEntry {
   /**
    * Application-level component whose provider fields (provider56, provider60, provider102 and
    * provider107) supply every dependency the provide methods pass on; this same instance is also
    * handed to each SwitchingProvider2.
    */
   public final AppComponentImpl component;
   /**
    * Stored as given and not read by any method in this class; the providers receive this instance
    * and can reach it through this public field.
    */
   public final SavedStateHandle handle;
   /**
    * Stored as given, with type UseCaseModule, and, like the handle, reachable by the providers
    * through this instance.
    */
   public final UseCaseModule owner;
   /**
    * Each provider field is final and set once in the constructor, so every map built later refers
    * to these same instances. The number in each field name matches the index passed to its
    * provider.
    */
   public final SwitchingProvider2 viewModelProvider0;
   public final SwitchingProvider2 viewModelProvider1;
   public final SwitchingProvider2 viewModelProvider2;
   public final SwitchingProvider2 viewModelProvider3;
   public final SwitchingProvider2 viewModelProvider4;
   public final SwitchingProvider2 viewModelProvider5;
   public final SwitchingProvider2 viewModelProvider6;
   public final SwitchingProvider2 viewModelProvider7;
   public final SwitchingProvider2 viewModelProvider8;
   public final SwitchingProvider2 viewModelProvider9;
   public final SwitchingProvider2 viewModelProvider10;
   public final SwitchingProvider2 viewModelProvider11;
   public final SwitchingProvider2 viewModelProvider12;
   public final SwitchingProvider2 viewModelProvider13;
   public final SwitchingProvider2 viewModelProvider14;
   public final SwitchingProvider2 viewModelProvider15;
   public final SwitchingProvider2 viewModelProvider16;
   public final SwitchingProvider2 viewModelProvider17;
   public final SwitchingProvider2 viewModelProvider18;
   public final SwitchingProvider2 viewModelProvider19;
   public final SwitchingProvider2 viewModelProvider20;
   public final SwitchingProvider2 viewModelProvider21;
   public final SwitchingProvider2 viewModelProvider22;
   public final SwitchingProvider2 viewModelProvider23;
   public final SwitchingProvider2 viewModelProvider24;
   public final SwitchingProvider2 viewModelProvider25;
   public final SwitchingProvider2 viewModelProvider26;
   public final SwitchingProvider2 viewModelProvider27;
   public final SwitchingProvider2 viewModelProvider28;
   public final SwitchingProvider2 viewModelProvider29;
   public final SwitchingProvider2 viewModelProvider30;
   public final SwitchingProvider2 viewModelProvider31;
   public final SwitchingProvider2 viewModelProvider32;
   public final SwitchingProvider2 viewModelProvider33;
   public final SwitchingProvider2 viewModelProvider34;
   public final SwitchingProvider2 viewModelProvider35;
   public final SwitchingProvider2 viewModelProvider36;
   public final SwitchingProvider2 viewModelProvider37;
   public final SwitchingProvider2 viewModelProvider38;
   public final SwitchingProvider2 viewModelProvider39;
   public final SwitchingProvider2 viewModelProvider40;
   public final SwitchingProvider2 viewModelProvider41;
   public final SwitchingProvider2 viewModelProvider42;
   public final SwitchingProvider2 viewModelProvider43;
   public final SwitchingProvider2 viewModelProvider44;
   public final SwitchingProvider2 viewModelProvider45;
   public final SwitchingProvider2 viewModelProvider46;
   public final SwitchingProvider2 viewModelProvider47;
   public final SwitchingProvider2 viewModelProvider48;
   public final SwitchingProvider2 viewModelProvider49;
   public final SwitchingProvider2 viewModelProvider50;
   public final SwitchingProvider2 viewModelProvider51;
   public final SwitchingProvider2 viewModelProvider52;
   public final SwitchingProvider2 viewModelProvider53;
   public final SwitchingProvider2 viewModelProvider54;
   public final SwitchingProvider2 viewModelProvider55;
   public final SwitchingProvider2 viewModelProvider56;
   public final SwitchingProvider2 viewModelProvider57;
   public final SwitchingProvider2 viewModelProvider58;
   public final SwitchingProvider2 viewModelProvider59;
   public final SwitchingProvider2 viewModelProvider60;
   public final SwitchingProvider2 viewModelProvider61;
   public final SwitchingProvider2 viewModelProvider62;
   public final SwitchingProvider2 viewModelProvider63;
   public final SwitchingProvider2 viewModelProvider64;
   public final SwitchingProvider2 viewModelProvider65;
   public final SwitchingProvider2 viewModelProvider66;
   public final SwitchingProvider2 viewModelProvider67;
   public final SwitchingProvider2 viewModelProvider68;
   public final SwitchingProvider2 viewModelProvider69;
   public final SwitchingProvider2 viewModelProvider70;
   public final SwitchingProvider2 viewModelProvider71;
   public final SwitchingProvider2 viewModelProvider72;
   public final SwitchingProvider2 viewModelProvider73;
   public final SwitchingProvider2 viewModelProvider74;
   /**
    * The last two providers use indexes 77 and 81 instead of continuing after 74, and their map
    * keys sit outside the unnamed package.
    */
   public final SwitchingProvider2 viewModelProvider77;
   public final SwitchingProvider2 viewModelProvider81;

   public HiltViewModelFactoryComponent(AppComponentImpl component, ActivityRetainedComponentImpl activityRetainedComponent, UseCaseModule owner, SavedStateHandle handle) {
      // The three stored fields are assigned before any provider is built, so a provider
      // constructor that reads them through this would already find them set.
      this.component = component;
      this.handle = handle;
      this.owner = owner;
      // Indexes run from 0 through 74, one per provider. The index is the only constructor
      // argument that differs between them.
      this.viewModelProvider0 = new SwitchingProvider2(component, this, 0);
      this.viewModelProvider1 = new SwitchingProvider2(component, this, 1);
      this.viewModelProvider2 = new SwitchingProvider2(component, this, 2);
      this.viewModelProvider3 = new SwitchingProvider2(component, this, 3);
      this.viewModelProvider4 = new SwitchingProvider2(component, this, 4);
      this.viewModelProvider5 = new SwitchingProvider2(component, this, 5);
      this.viewModelProvider6 = new SwitchingProvider2(component, this, 6);
      this.viewModelProvider7 = new SwitchingProvider2(component, this, 7);
      this.viewModelProvider8 = new SwitchingProvider2(component, this, 8);
      this.viewModelProvider9 = new SwitchingProvider2(component, this, 9);
      this.viewModelProvider10 = new SwitchingProvider2(component, this, 10);
      this.viewModelProvider11 = new SwitchingProvider2(component, this, 11);
      this.viewModelProvider12 = new SwitchingProvider2(component, this, 12);
      this.viewModelProvider13 = new SwitchingProvider2(component, this, 13);
      this.viewModelProvider14 = new SwitchingProvider2(component, this, 14);
      this.viewModelProvider15 = new SwitchingProvider2(component, this, 15);
      this.viewModelProvider16 = new SwitchingProvider2(component, this, 16);
      this.viewModelProvider17 = new SwitchingProvider2(component, this, 17);
      this.viewModelProvider18 = new SwitchingProvider2(component, this, 18);
      this.viewModelProvider19 = new SwitchingProvider2(component, this, 19);
      this.viewModelProvider20 = new SwitchingProvider2(component, this, 20);
      this.viewModelProvider21 = new SwitchingProvider2(component, this, 21);
      this.viewModelProvider22 = new SwitchingProvider2(component, this, 22);
      this.viewModelProvider23 = new SwitchingProvider2(component, this, 23);
      this.viewModelProvider24 = new SwitchingProvider2(component, this, 24);
      this.viewModelProvider25 = new SwitchingProvider2(component, this, 25);
      this.viewModelProvider26 = new SwitchingProvider2(component, this, 26);
      this.viewModelProvider27 = new SwitchingProvider2(component, this, 27);
      this.viewModelProvider28 = new SwitchingProvider2(component, this, 28);
      this.viewModelProvider29 = new SwitchingProvider2(component, this, 29);
      this.viewModelProvider30 = new SwitchingProvider2(component, this, 30);
      this.viewModelProvider31 = new SwitchingProvider2(component, this, 31);
      this.viewModelProvider32 = new SwitchingProvider2(component, this, 32);
      this.viewModelProvider33 = new SwitchingProvider2(component, this, 33);
      this.viewModelProvider34 = new SwitchingProvider2(component, this, 34);
      this.viewModelProvider35 = new SwitchingProvider2(component, this, 35);
      this.viewModelProvider36 = new SwitchingProvider2(component, this, 36);
      this.viewModelProvider37 = new SwitchingProvider2(component, this, 37);
      this.viewModelProvider38 = new SwitchingProvider2(component, this, 38);
      this.viewModelProvider39 = new SwitchingProvider2(component, this, 39);
      this.viewModelProvider40 = new SwitchingProvider2(component, this, 40);
      this.viewModelProvider41 = new SwitchingProvider2(component, this, 41);
      this.viewModelProvider42 = new SwitchingProvider2(component, this, 42);
      this.viewModelProvider43 = new SwitchingProvider2(component, this, 43);
      this.viewModelProvider44 = new SwitchingProvider2(component, this, 44);
      this.viewModelProvider45 = new SwitchingProvider2(component, this, 45);
      this.viewModelProvider46 = new SwitchingProvider2(component, this, 46);
      this.viewModelProvider47 = new SwitchingProvider2(component, this, 47);
      this.viewModelProvider48 = new SwitchingProvider2(component, this, 48);
      this.viewModelProvider49 = new SwitchingProvider2(component, this, 49);
      this.viewModelProvider50 = new SwitchingProvider2(component, this, 50);
      this.viewModelProvider51 = new SwitchingProvider2(component, this, 51);
      this.viewModelProvider52 = new SwitchingProvider2(component, this, 52);
      this.viewModelProvider53 = new SwitchingProvider2(component, this, 53);
      this.viewModelProvider54 = new SwitchingProvider2(component, this, 54);
      this.viewModelProvider55 = new SwitchingProvider2(component, this, 55);
      this.viewModelProvider56 = new SwitchingProvider2(component, this, 56);
      this.viewModelProvider57 = new SwitchingProvider2(component, this, 57);
      this.viewModelProvider58 = new SwitchingProvider2(component, this, 58);
      this.viewModelProvider59 = new SwitchingProvider2(component, this, 59);
      this.viewModelProvider60 = new SwitchingProvider2(component, this, 60);
      this.viewModelProvider61 = new SwitchingProvider2(component, this, 61);
      this.viewModelProvider62 = new SwitchingProvider2(component, this, 62);
      this.viewModelProvider63 = new SwitchingProvider2(component, this, 63);
      this.viewModelProvider64 = new SwitchingProvider2(component, this, 64);
      this.viewModelProvider65 = new SwitchingProvider2(component, this, 65);
      this.viewModelProvider66 = new SwitchingProvider2(component, this, 66);
      this.viewModelProvider67 = new SwitchingProvider2(component, this, 67);
      this.viewModelProvider68 = new SwitchingProvider2(component, this, 68);
      this.viewModelProvider69 = new SwitchingProvider2(component, this, 69);
      this.viewModelProvider70 = new SwitchingProvider2(component, this, 70);
      this.viewModelProvider71 = new SwitchingProvider2(component, this, 71);
      this.viewModelProvider72 = new SwitchingProvider2(component, this, 72);
      this.viewModelProvider73 = new SwitchingProvider2(component, this, 73);
      this.viewModelProvider74 = new SwitchingProvider2(component, this, 74);
      // An index, its field name and its map entry must change together, because nothing but the
      // shared number ties the three to one another.
      this.viewModelProvider77 = new SwitchingProvider2(component, this, 77);
      this.viewModelProvider81 = new SwitchingProvider2(component, this, 81);
   }

   /**
    * No view model here is registered for assisted creation, so callers that look one up get no
    * entry.
    */
   @Override
   public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Collections.emptyMap returns an immutable map, so callers cannot add entries to it.
      return Collections.emptyMap();
   }

   /**
    * Builds a new immutable map on each call rather than caching one. Every call returns a
    * distinct map over the same 75 provider instances.
    */
   @Override
   public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // 75 is the number of putEntry calls below and of provider fields. Adding or removing a view
      // model means changing both 75s, a field, a constructor line and an entry together.
      MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(75);
      // Each entry maps a view model class name to its provider.
      // Entry order follows the provider index, with 0 first and 74 last. Each key string appears
      // exactly once in this list.
      builder.put("unnamed.AiResultViewModel", this.viewModelProvider0);
      builder.put("unnamed.AiFlashcardIntroViewModel", this.viewModelProvider1);
      builder.put("unnamed.ConversationListViewModel", this.viewModelProvider2);
      builder.put("unnamed.SimpleViewModel", this.viewModelProvider3);
      builder.put("unnamed.SkippedWordsViewModel", this.viewModelProvider4);
      // Keys must equal the full name that Class.getName returns. If a view model class is moved
      // or renamed without editing its string here, a lookup by that class finds no provider.
      builder.put("com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordViewModel", this.viewModelProvider5);
      builder.put("unnamed.GeneratedConversationViewModel", this.viewModelProvider6);
      builder.put("unnamed.SpeakViewModel", this.viewModelProvider7);
      builder.put("app.dialog.DialogViewModel", this.viewModelProvider8);
      builder.put("unnamed.NotImplementedStub", this.viewModelProvider9);
      builder.put("com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordViewModel", this.viewModelProvider10);
      builder.put("unnamed.TutorFreeTalkViewModel", this.viewModelProvider11);
      builder.put("unnamed.InjectedViewModel", this.viewModelProvider12);
      builder.put("unnamed.HomeViewModel2", this.viewModelProvider13);
      builder.put("com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel", this.viewModelProvider14);
      builder.put("unnamed.SkillTestViewModel", this.viewModelProvider15);
      builder.put("unnamed.DefaultInteractor", this.viewModelProvider16);
      builder.put("unnamed.PracticeViewModel", this.viewModelProvider17);
      builder.put("unnamed.DrawSessionViewModel", this.viewModelProvider18);
      builder.put("unnamed.ReadingHistoryViewModel", this.viewModelProvider19);
      builder.put("unnamed.MockTestViewModel", this.viewModelProvider20);
      builder.put("unnamed.HistoryViewModel2", this.viewModelProvider21);
      builder.put("unnamed.MockResultViewModel", this.viewModelProvider22);
      builder.put("unnamed.TutorTaskStub", this.viewModelProvider23);
      builder.put("unnamed.VocabSelectionViewModel", this.viewModelProvider24);
      builder.put("unnamed.IeltsReviewViewModel", this.viewModelProvider25);
      builder.put("unnamed.IeltsSkillHubViewModel", this.viewModelProvider26);
      builder.put("unnamed.SpeakingPart2ViewModel", this.viewModelProvider27);
      builder.put("unnamed.IeltsSpeakingPart3ViewModel", this.viewModelProvider28);
      builder.put("unnamed.SpeakingExamViewModel", this.viewModelProvider29);
      builder.put("unnamed.TestAttemptViewModel2", this.viewModelProvider30);
      builder.put("unnamed.TestAttemptViewModel", this.viewModelProvider31);
      builder.put("unnamed.TranslationViewModel", this.viewModelProvider32);
      builder.put("unnamed.WritingPracticeViewModel", this.viewModelProvider33);
      builder.put("unnamed.SpeakingTestViewModel", this.viewModelProvider34);
      builder.put("unnamed.NoOpTask", this.viewModelProvider35);
      builder.put("unnamed.SpeakingAttemptViewModel", this.viewModelProvider36);
      builder.put("unnamed.EssaySubmitViewModel", this.viewModelProvider37);
      builder.put("unnamed.DictationViewModel", this.viewModelProvider38);
      builder.put("unnamed.SavedWordsViewModel", this.viewModelProvider39);
      builder.put("unnamed.ListeningConversationViewModel", this.viewModelProvider40);
      builder.put("unnamed.ListeningViewModel", this.viewModelProvider41);
      builder.put("com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginViewModel", this.viewModelProvider42);
      builder.put("unnamed.IdleState", this.viewModelProvider43);
      builder.put("unnamed.OnboardingChatViewModel", this.viewModelProvider44);
      builder.put("unnamed.RepositoryViewModel11", this.viewModelProvider45);
      builder.put("unnamed.ResetPasswordViewModel2", this.viewModelProvider46);
      builder.put("unnamed.PurchaseViewModel", this.viewModelProvider47);
      builder.put("unnamed.FolderListViewModel", this.viewModelProvider48);
      builder.put("unnamed.IndexedState", this.viewModelProvider49);
      builder.put("unnamed.ArticleViewModel", this.viewModelProvider50);
      builder.put("unnamed.FeedViewModel", this.viewModelProvider51);
      builder.put("unnamed.PracticeViewModel2", this.viewModelProvider52);
      builder.put("unnamed.ReadingSearchViewModel", this.viewModelProvider53);
      builder.put("unnamed.ReadingViewModel2", this.viewModelProvider54);
      builder.put("unnamed.ResetPasswordViewModel", this.viewModelProvider55);
      builder.put("unnamed.RetryViewModel", this.viewModelProvider56);
      builder.put("unnamed.SettingViewModel", this.viewModelProvider57);
      builder.put("unnamed.ShadowingViewModel", this.viewModelProvider58);
      builder.put("unnamed.SearchViewModel", this.viewModelProvider59);
      builder.put("unnamed.RegisterViewModel", this.viewModelProvider60);
      builder.put("unnamed.ResumeSpeakSessionViewModel", this.viewModelProvider61);
      builder.put("unnamed.SpeakingConversationViewModel", this.viewModelProvider62);
      builder.put("unnamed.DiscoveryViewModel", this.viewModelProvider63);
      builder.put("unnamed.DefaultSyncTask", this.viewModelProvider64);
      builder.put("unnamed.VocabListViewModel", this.viewModelProvider65);
      builder.put("unnamed.TutorPronunciationViewModel", this.viewModelProvider66);
      builder.put("unnamed.FreeTalkViewModel", this.viewModelProvider67);
      builder.put("unnamed.FreeTalkHintViewModel", this.viewModelProvider68);
      builder.put("unnamed.TutorShadowingViewModel", this.viewModelProvider69);
      builder.put("unnamed.ListAdapter2", this.viewModelProvider70);
      builder.put("unnamed.SettingsViewModel", this.viewModelProvider71);
      builder.put("unnamed.WidgetSettingsViewModel", this.viewModelProvider72);
      builder.put("unnamed.InjectableTask", this.viewModelProvider73);
      // Index 74 closes the run of consecutive indexes; the two entries after it keep their own
      // numbers.
      builder.put("com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelViewModel", this.viewModelProvider74);
      builder.put("app.dashboard.ReadingViewModel", this.viewModelProvider77);
      // unnamed.ListeningViewModel at index 41 and app.fragments2.ListeningViewModel here share a
      // simple name but are distinct keys, because lookup compares full names.
      builder.put("app.fragments2.ListeningViewModel", this.viewModelProvider81);
      // Keyed by class name, so a view model class is loaded only when it is asked for.
      return LazyClassKeyMap.of(builder.build());
   }

   /**
    * Builds a new HistoryViewModel on every call. The RecordingRepository comes from provider107,
    * so whether repeated calls share one repository depends on how that provider is set up.
    */
   public final HistoryViewModel provideHistoryViewModel() {
      return new HistoryViewModel((RecordingRepository)this.component.provider107.get());
   }

   /**
    * Uses the same source as the history view model, so both see one repository whenever
    * provider107 returns a shared instance.
    */
   public final ProfileViewModel provideProfileViewModel() {
      return new ProfileViewModel((RecordingRepository)this.component.provider107.get());
   }

   /**
    * Takes a Repository2 from provider102. The cast throws ClassCastException if that provider
    * ever yields another type.
    */
   public final LoadTranslationUseCase provideLoadTranslationUseCase() {
      return new LoadTranslationUseCase((Repository2)this.component.provider102.get());
   }

   /**
    * Shares provider102 with the translation use case and makes a new SettingsViewModel2 per call.
    */
   public final SettingsViewModel2 provideSettingsViewModel2() {
      return new SettingsViewModel2((Repository2)this.component.provider102.get());
   }

   /**
    * One of four methods here that read provider107, along with the history, profile and repo view
    * models.
    */
   public final CancelRecordingUseCase provideCancelRecordingUseCase() {
      return new CancelRecordingUseCase((RecordingRepository)this.component.provider107.get());
   }

   /**
    * The only method here that reads provider56, and it casts the value to
    * SyncBannerPhaseRepository.
    */
   public final RepositoryViewModel15 provideRepositoryViewModel15() {
      return new RepositoryViewModel15((SyncBannerPhaseRepository)this.component.provider56.get());
   }

   /**
    * Returns a fresh RepoViewModel on each call, built over the provider107 repository.
    */
   public final RepoViewModel provideRepoViewModel() {
      return new RepoViewModel((RecordingRepository)this.component.provider107.get());
   }

   /**
    * provider60's value is passed without a cast, so its declared type must already fit the
    * SessionLookup constructor for this to compile.
    */
   public final SessionLookup provideSessionLookup() {
      return new SessionLookup(this.component.provider60.get());
   }
}
