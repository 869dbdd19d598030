/*
 * Acts as the Hilt component for activities: it injects fields into activities, hands out builders
 * for fragment, view and view model child components, and lists the view model classes Hilt may
 * create. It keeps the application-wide singleton component and the activity-retained component it
 * was built from, and it passes both to every child builder; the fragment and view builders also
 * receive this component through self. HostActivity and LuckyWheelActivity are the only activities
 * that get fields set, each from the singleton component. getHiltInternalFactoryFactory pairs the
 * key map from getViewModelKeys with a new view model component builder, and that pairing is how a
 * requested view model class reaches a component that can construct it.
 */
package unnamed;

import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceActivity;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;
import com.evvotec.englisheveryday.activities.BaseActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingActivity;
import com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakActivity;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.presentation_refactor.dialog.loading.DialogViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.dialog.retry.RetryViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.dialog.upgrade_pro.UpgradeProViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginNewViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.entertainment.EntertainmentViewModelNew_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.explore.TabExploreViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.game.GameViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.home.HomeViewModelNew_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.IeltsBankViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.IeltsTestHubViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.listen.IeltsListeningTestViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mini.IeltsMiniFlowViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mini.IeltsMiniViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock.IeltsMockFlowViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock.IeltsMockHubViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock.IeltsMockResultViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result.IeltsResultViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result.IeltsReviewViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result.IeltsTranscriptViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking.IeltsSpeakingHubViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking.IeltsSpeakingProcessingViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking.IeltsSpeakingResultViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking.IeltsSpeakingTestViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test.IeltsConfirmViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test.IeltsNavGridViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test.IeltsTestViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing.IeltsWritingGradingViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing.IeltsWritingHubViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing.IeltsWritingPageViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing.IeltsWritingResultViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing.IeltsWritingReviewViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing.IeltsWritingTaskViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.listening.ListeningViewModelNew_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.mission.MissionUiViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.PurchaseViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.ReadingViewModelNew_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.hub.ReadingHubViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.hub.ReadingSearchViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.practice.ReadingPracticeViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader.ReaderFolderViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader.ReaderHighlightViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader.ReaderViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.readlisten.TabReadListenViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.chat.TutorChatViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryReviewViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing.TutorShadowingViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.completion.AiCompletionResultViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.dialog.AiLockViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.flashcard.AiFlashcardIntroViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.home.AiHomeViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.listening.ListeningConversationViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.preview.ConversationPreviewViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.prompt.ConversationPromptViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.result.SpeakResultViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.shadowing.ShadowingViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.speaking.SpeakingConversationViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.dialog.WordInfoViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.share.ShareVocabCollectionViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.viewmodel.BrowseWordsPagingViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.viewmodel.ListVocabularyViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.viewmodel.TabVocabViewModelNew_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.settings.WidgetSettingsViewModel_HiltModules;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity_MembersInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Holds no state beyond its three fields, so each builder, map and factory it returns is made anew
 * on every call.
 */
public final class ViewModelKeysComponent extends HiltComponentBase {
    /**
     * The activity-retained parent, passed unchanged to the fragment, view and view model
     * builders.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Application-wide root: the HostActivity providers and the lucky wheel repository method are
     * read from it, and every child builder receives it.
     */
    public final AppComponentImpl singletonComponent;
    /**
     * Initialised before the constructor body runs, so it is already set whenever the fragment and
     * view builders are handed it.
     */
    public final ViewModelKeysComponent self = this;

    /**
     * Stores both parents as given, with no null check; a null singleton component would only fail
     * later, when injectHostActivity or injectLuckyWheelActivity reads from it.
     */
    public ViewModelKeysComponent(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = appComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    /**
     * HostActivity's popup manager and purchase sync come from the singleton component.
     */
    @Override
    public final void injectHostActivity(HostActivity hostActivity) {
        // get() runs on each injection; whether activities share one popup manager depends on how
        // that provider is scoped, which this class does not decide.
        HostActivity_MembersInjector.injectPopupManager(hostActivity, singletonComponent.popupManagerProvider.get());
        // The provided value is cast to PurchaseManager, the parameter type of the injector; a
        // provider yielding another type would make this line throw ClassCastException.
        HostActivity_MembersInjector.injectUnsentPurchaseSync(hostActivity, (PurchaseManager) singletonComponent.purchaseSyncProvider.get());
    }

    /**
     * The activities below have no injected members, so their inject methods set nothing.
     */
    @Override
    public final void injectOnboardingChatActivity(OnboardingChatActivity onboardingChatActivity) {
    }

    @Override
    public final void injectOnboardingTutorPickActivity(OnboardingTutorPickActivity onboardingTutorPickActivity) {
    }

    @Override
    public final void injectPaymentOptionActivity(PaymentOptionActivity paymentOptionActivity) {
    }

    @Override
    public final void injectQrPaymentActivity(QrPaymentActivity qrPaymentActivity) {
    }

    /**
     * Fully qualified because OfflineListActivity is not among the imports.
     */
    @Override
    public final void injectOfflineListActivity(com.evvotec.englisheveryday.features.offline.OfflineListActivity offlineListActivity) {
    }

    @Override
    public final void injectBaseActivity(BaseActivity baseActivity) {
    }

    /**
     * Overloaded with the ReadStatusDetailActivity method of the same name below; the compiler
     * picks one by the static type of the argument.
     */
    @Override
    public final void inject(DictionarySettingActivity dictionarySettingActivity) {
    }

    @Override
    public final void injectInto(ListenAndSpeakActivity listenAndSpeakActivity) {
    }

    @Override
    public final void injectNewsDetailWebviewActivity(NewsDetailWebviewActivity newsDetailWebviewActivity) {
    }

    @Override
    public final void inject(ReadStatusDetailActivity readStatusDetailActivity) {
    }

    @Override
    public final void injectActivity(EditorChoiceActivity editorChoiceActivity) {
    }

    @Override
    public final void injectExerciseDetailActivity(ExerciseDetailActivity exerciseDetailActivity) {
    }

    @Override
    public final void injectLuckyWheelActivity(com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity luckyWheelActivity) {
        // Unlike HostActivity's dependencies, the repository comes from a method on the singleton
        // component rather than from a provider field, and it is fetched once per injection.
        com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity_MembersInjector.injectLuckySpinRepository(
                luckyWheelActivity, singletonComponent.luckySpinRepository());
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment components sit below this activity component, so the builder gets self along
        // with both ancestors, which lets fragments reach activity-level bindings.
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.self);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hilt's internal factory uses the key map to decide which requested classes it builds
        // itself, and it uses the component builder to build them. Both arguments are created
        // fresh here, the builder exactly as getViewModelComponentBuilder makes it, so each call
        // rebuilds the whole key map.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // No self is passed because view model components hang off the activity-retained
        // component, so a view model does not depend on the activity instance that first requested
        // it.
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    /**
     * Hilt's view model factory checks whether a requested class is a key in this map. Every value
     * put here is either the constant its key module provides or a literal true, so membership is
     * what matters. The map is rebuilt on each call, not cached.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // 75 is the exact number of entries added below; keep it in step when a view model is
        // added or removed.
        MapBuilder<String, Boolean> builderWithExpectedSize = MapBuilder.newMapBuilder(75);
        // Each key must be the exact binary name that Class.getName() returns for the view model,
        // package included. A class Inner nested in unnamed.Outer would need the key
        // unnamed.Outer$Inner, and a misspelt key is simply never matched.
        builderWithExpectedSize.put("unnamed.AiResultViewModel", AiCompletionResultViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.AiFlashcardIntroViewModel", AiFlashcardIntroViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.ConversationListViewModel", AiHomeViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.SimpleViewModel", AiLockViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.SkippedWordsViewModel", BrowseWordsPagingViewModel_HiltModules.KeyModule.provide());
        // View models outside the unnamed package keep their full package path in the key, since
        // the whole name is compared.
        builderWithExpectedSize.put("com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordViewModel", ChangePasswordViewModel_HiltModules.KeyModule.provide());
        // ConversationPreview sorts ahead of ConversationPrompt because e precedes o at the first
        // letter where they differ.
        builderWithExpectedSize.put("unnamed.GeneratedConversationViewModel", ConversationPreviewViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.SpeakViewModel", ConversationPromptViewModel_HiltModules.KeyModule.provide());
        // A key's package need not match its module's package: this module is imported from
        // presentation_refactor, while the key names a class in app.dialog.
        builderWithExpectedSize.put("app.dialog.DialogViewModel", DialogViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.NotImplementedStub", EntertainmentViewModelNew_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordViewModel", ForgotPasswordViewModel_HiltModules.KeyModule.provide());
        // No key in this map repeats another; names that share part of their text, such as this
        // one and unnamed.FreeTalkViewModel further down, are separate entries.
        builderWithExpectedSize.put("unnamed.TutorFreeTalkViewModel", FreeTalkViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.InjectedViewModel", GameViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.HomeViewModel2", HomeViewModelNew_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel", HostViewModel_HiltModules.KeyModule.provide());
        // The Ielts modules run from here through the writing-task entry in ASCII order of module
        // name; an entry's position changes no lookup, which goes by key alone.
        builderWithExpectedSize.put("unnamed.SkillTestViewModel", IeltsBankViewModel_HiltModules.KeyModule.provide());
        // Keys are compared as plain strings, so a name that does not end in ViewModel is handled
        // like any other.
        builderWithExpectedSize.put("unnamed.DefaultInteractor", IeltsConfirmViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.PracticeViewModel", IeltsListeningTestViewModel_HiltModules.KeyModule.provide());
        // ASCII order puts IeltsMiniFlowViewModel before IeltsMiniViewModel, because F sorts
        // before V at the first letter where they differ.
        builderWithExpectedSize.put("unnamed.DrawSessionViewModel", IeltsMiniFlowViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.ReadingHistoryViewModel", IeltsMiniViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.MockTestViewModel", IeltsMockFlowViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.HistoryViewModel2", IeltsMockHubViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.MockResultViewModel", IeltsMockResultViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.TutorTaskStub", IeltsNavGridViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.VocabSelectionViewModel", IeltsResultViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.IeltsReviewViewModel", IeltsReviewViewModel_HiltModules.KeyModule.provide());
        // The four speaking modules run Hub, Processing, Result, Test, with the letters after
        // IeltsSpeaking deciding the order.
        builderWithExpectedSize.put("unnamed.IeltsSkillHubViewModel", IeltsSpeakingHubViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.SpeakingPart2ViewModel", IeltsSpeakingProcessingViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.IeltsSpeakingPart3ViewModel", IeltsSpeakingResultViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.SpeakingExamViewModel", IeltsSpeakingTestViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.TestAttemptViewModel2", IeltsTestHubViewModel_HiltModules.KeyModule.provide());
        // TestAttemptViewModel2 and TestAttemptViewModel are separate keys; the trailing digit
        // makes a different class name.
        builderWithExpectedSize.put("unnamed.TestAttemptViewModel", IeltsTestViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.TranslationViewModel", IeltsTranscriptViewModel_HiltModules.KeyModule.provide());
        // The six writing modules run Grading, Hub, Page, Result, Review, Task; Result precedes
        // Review because s comes before v.
        builderWithExpectedSize.put("unnamed.WritingPracticeViewModel", IeltsWritingGradingViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.SpeakingTestViewModel", IeltsWritingHubViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.NoOpTask", IeltsWritingPageViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.SpeakingAttemptViewModel", IeltsWritingResultViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.EssaySubmitViewModel", IeltsWritingReviewViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.DictationViewModel", IeltsWritingTaskViewModel_HiltModules.KeyModule.provide());
        // ListVocabulary sorts ahead of ListeningConversation because uppercase V (86) comes
        // before lowercase e (101) in ASCII.
        builderWithExpectedSize.put("unnamed.SavedWordsViewModel", ListVocabularyViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.ListeningConversationViewModel", ListeningConversationViewModel_HiltModules.KeyModule.provide());
        // This key has the same simple name as the app.fragments2 entry below but a different
        // package, so the two keys name different classes and both are kept.
        builderWithExpectedSize.put("unnamed.ListeningViewModel", ListeningViewModelNew_HiltModules.KeyModule.provide());
        // The listen tab's view model (app.fragments2.ListeningFragment): its generated key module is not in the tree; its provide() is true like every key module's.
        builderWithExpectedSize.put("app.fragments2.ListeningViewModel", true);
        builderWithExpectedSize.put("com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginViewModel", LoginNewViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.IdleState", MissionUiViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.OnboardingChatViewModel", OnboardingChatViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.RepositoryViewModel11", OnboardingTutorPickViewModel_HiltModules.KeyModule.provide());
        // ResetPasswordViewModel2 here and ResetPasswordViewModel further down are two different
        // keys, each taking its flag from a different module.
        builderWithExpectedSize.put("unnamed.ResetPasswordViewModel2", OtpViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.PurchaseViewModel", PurchaseViewModel_HiltModules.KeyModule.provide());
        // ReaderFolder and ReaderHighlight precede ReaderViewModel because F and H sort before V.
        builderWithExpectedSize.put("unnamed.FolderListViewModel", ReaderFolderViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.IndexedState", ReaderHighlightViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.ArticleViewModel", ReaderViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.FeedViewModel", ReadingHubViewModel_HiltModules.KeyModule.provide());
        // PracticeViewModel2 is a separate key from the PracticeViewModel entry among the Ielts
        // modules above.
        builderWithExpectedSize.put("unnamed.PracticeViewModel2", ReadingPracticeViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.ReadingSearchViewModel", ReadingSearchViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.ReadingViewModel2", ReadingViewModelNew_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.ResetPasswordViewModel", ResetPasswordViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.RetryViewModel", RetryViewModel_HiltModules.KeyModule.provide());
        // SettingViewModel and the SettingsViewModel key below differ by one letter and are
        // separate entries.
        builderWithExpectedSize.put("unnamed.SettingViewModel", SettingUserViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.ShadowingViewModel", ShadowingViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.SearchViewModel", ShareVocabCollectionViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.RegisterViewModel", SignUpViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.ResumeSpeakSessionViewModel", SpeakResultViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.SpeakingConversationViewModel", SpeakingConversationViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.DiscoveryViewModel", TabExploreViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.DefaultSyncTask", TabReadListenViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.VocabListViewModel", TabVocabViewModelNew_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.TutorPronunciationViewModel", TutorChatViewModel_HiltModules.KeyModule.provide());
        // TutorHistoryReview precedes TutorHistory because R sorts before V; the keys they fill,
        // FreeTalkViewModel and FreeTalkHintViewModel, are distinct.
        builderWithExpectedSize.put("unnamed.FreeTalkViewModel", TutorHistoryReviewViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.FreeTalkHintViewModel", TutorHistoryViewModel_HiltModules.KeyModule.provide());
        // unnamed.TutorShadowingViewModel is the type ShadowingHeaderBinding.setVariable casts its
        // value to, and having its name here lets Hilt's factory construct it.
        builderWithExpectedSize.put("unnamed.TutorShadowingViewModel", TutorShadowingViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.ListAdapter2", UpgradeProViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.SettingsViewModel", VocabPracticeViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.WidgetSettingsViewModel", WidgetSettingsViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.put("unnamed.InjectableTask", WordInfoViewModel_HiltModules.KeyModule.provide());
        // Fully qualified because neither the lucky wheel view model nor its module is imported;
        // it sits outside the alphabetical run, which affects no lookup.
        builderWithExpectedSize.put("com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelViewModel", com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelViewModel_HiltModules.KeyModule.provide());
        // The reading tab's view model (OxfordPage's, @HiltViewModel; the tree has no ReadingViewModel_HiltModules): its key module provides true.
        builderWithExpectedSize.put("app.dashboard.ReadingViewModel", true);
        // Keyed by class name, so a view model class is loaded only when it is asked for.
        return LazyClassKeyMap.of(builderWithExpectedSize.build());
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // View components also descend from this activity component, so self is passed alongside
        // both ancestors, as with the fragment builder.
        return new TargetAdapter(this.singletonComponent, this.activityRetainedComponent, this.self);
    }
}
