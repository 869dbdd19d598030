package unnamed;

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

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

/**
 * Holds the singleton and activity-retained components and passes both, plus itself, to the child
 * builders it creates.
 */
public final class ViewModelKeysComponent extends HiltComponentBase {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final AppComponentImpl singletonComponent;
    /**
     * Handed to the fragment and view builders as their parent component.
     */
    public final ViewModelKeysComponent self = this;

    public ViewModelKeysComponent(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = appComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new ClientBuilder2(this.singletonComponent, this.activityRetainedComponent, this.self);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a fresh key map and a new view model component builder on every call; nothing is
        // cached.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The view model builder gets only the two outer components, not this one.
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // 74 is the exact number of entries added below; keep it in step when a view model is
        // added or removed.
        AsyncHelper.checkNonnegative(74, "expectedSize");
        Accumulator builderWithExpectedSize = new Accumulator(74);
        int i = AppHelpers.m;
        // Entries follow the alphabetical order of the view model class names, so a missing or
        // repeated one shows up in review. Each key string is paired with the provide() result of
        // that view model's KeyModule.
        builderWithExpectedSize.putEntry("gi", AiCompletionResultViewModel_HiltModules.KeyModule.provide());
        int i2 = ViewModelKeyHolder.o;
        builderWithExpectedSize.putEntry("ni", AiFlashcardIntroViewModel_HiltModules.KeyModule.provide());
        int i3 = ViewModelKeyRegistry.d;
        builderWithExpectedSize.putEntry("ij", AiHomeViewModel_HiltModules.KeyModule.provide());
        int i4 = FlowBuilders.j;
        builderWithExpectedSize.putEntry("lj", AiLockViewModel_HiltModules.KeyModule.provide());
        int i5 = ViewModelKeyRegistry.d;
        builderWithExpectedSize.putEntry("ky0", BrowseWordsPagingViewModel_HiltModules.KeyModule.provide());
        int i6 = ApiRequest2.f;
        builderWithExpectedSize.putEntry("j91", ChangePasswordViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("e22", ConversationPreviewViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("n22", ConversationPromptViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("a13", DialogViewModel_HiltModules.KeyModule.provide());
        int i7 = ViewModelKeyTable.g;
        builderWithExpectedSize.putEntry("uh3", EntertainmentViewModelNew_HiltModules.KeyModule.provide());
        int i8 = ViewModelKeyTable.g;
        builderWithExpectedSize.putEntry("rg4", ForgotPasswordViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("sv4", FreeTalkViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("s05", GameViewModel_HiltModules.KeyModule.provide());
        int i9 = AppHelpers.m;
        builderWithExpectedSize.putEntry("to5", HomeViewModelNew_HiltModules.KeyModule.provide());
        int i10 = xd2.l;
        builderWithExpectedSize.putEntry("kq5", HostViewModel_HiltModules.KeyModule.provide());
        int i11 = AsyncHelper.m;
        builderWithExpectedSize.putEntry("ax5", IeltsBankViewModel_HiltModules.KeyModule.provide());
        int i12 = WidgetTextHelper.e;
        builderWithExpectedSize.putEntry("ox5", IeltsConfirmViewModel_HiltModules.KeyModule.provide());
        int i13 = ViewModelKeyIndex.c;
        builderWithExpectedSize.putEntry("ez5", IeltsListeningTestViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("n06", IeltsMiniFlowViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("k26", IeltsMiniViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("c36", IeltsMockFlowViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("u36", IeltsMockHubViewModel_HiltModules.KeyModule.provide());
        int i14 = ApiRequest2.f;
        builderWithExpectedSize.putEntry("t46", IeltsMockResultViewModel_HiltModules.KeyModule.provide());
        int i15 = AppUtils6.g;
        builderWithExpectedSize.putEntry("k56", IeltsNavGridViewModel_HiltModules.KeyModule.provide());
        int i16 = BaseAdapter2.d;
        builderWithExpectedSize.putEntry("h86", IeltsResultViewModel_HiltModules.KeyModule.provide());
        int i17 = xd2.l;
        builderWithExpectedSize.putEntry("n86", IeltsReviewViewModel_HiltModules.KeyModule.provide());
        int i18 = AsyncHelper.m;
        builderWithExpectedSize.putEntry("nb6", IeltsSpeakingHubViewModel_HiltModules.KeyModule.provide());
        int i19 = WidgetTextHelper.e;
        builderWithExpectedSize.putEntry("ed6", IeltsSpeakingProcessingViewModel_HiltModules.KeyModule.provide());
        int i20 = ViewModelKeyIndex.c;
        builderWithExpectedSize.putEntry("le6", IeltsSpeakingResultViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("eg6", IeltsSpeakingTestViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("zh6", IeltsTestHubViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("si6", IeltsTestViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("yj6", IeltsTranscriptViewModel_HiltModules.KeyModule.provide());
        int i21 = ApiRequest2.f;
        builderWithExpectedSize.putEntry("gl6", IeltsWritingGradingViewModel_HiltModules.KeyModule.provide());
        int i22 = AppUtils6.g;
        builderWithExpectedSize.putEntry("vl6", IeltsWritingHubViewModel_HiltModules.KeyModule.provide());
        int i23 = BaseAdapter2.d;
        builderWithExpectedSize.putEntry("fm6", IeltsWritingPageViewModel_HiltModules.KeyModule.provide());
        int i24 = xd2.l;
        builderWithExpectedSize.putEntry("vm6", IeltsWritingResultViewModel_HiltModules.KeyModule.provide());
        int i25 = AsyncHelper.m;
        builderWithExpectedSize.putEntry("jn6", IeltsWritingReviewViewModel_HiltModules.KeyModule.provide());
        int i26 = WidgetTextHelper.e;
        builderWithExpectedSize.putEntry("io6", IeltsWritingTaskViewModel_HiltModules.KeyModule.provide());
        int i27 = WidgetTextHelper.e;
        builderWithExpectedSize.putEntry("yr7", ListVocabularyViewModel_HiltModules.KeyModule.provide());
        int i28 = c17.c;
        builderWithExpectedSize.putEntry("ot7", ListeningConversationViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("wt7", ListeningViewModelNew_HiltModules.KeyModule.provide());
        int i29 = AppHelpers.m;
        builderWithExpectedSize.putEntry("zy7", LoginNewViewModel_HiltModules.KeyModule.provide());
        int i30 = Analytics4.p;
        builderWithExpectedSize.putEntry("fp8", MissionUiViewModel_HiltModules.KeyModule.provide());
        int i31 = Analytics4.p;
        builderWithExpectedSize.putEntry("zm9", OnboardingChatViewModel_HiltModules.KeyModule.provide());
        int i32 = DrawableFactory.k_2;
        builderWithExpectedSize.putEntry("no9", OnboardingTutorPickViewModel_HiltModules.KeyModule.provide());
        int i33 = ViewModelKeyRegistry.d;
        builderWithExpectedSize.putEntry("mr9", OtpViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("mka", PurchaseViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("tta", ReaderFolderViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("fua", ReaderHighlightViewModel_HiltModules.KeyModule.provide());
        int i34 = Analytics4.p;
        builderWithExpectedSize.putEntry("eva", ReaderViewModel_HiltModules.KeyModule.provide());
        int i35 = AppUtils4.d;
        builderWithExpectedSize.putEntry("qwa", ReadingHubViewModel_HiltModules.KeyModule.provide());
        int i36 = AppHelpers.m;
        builderWithExpectedSize.putEntry("gya", ReadingPracticeViewModel_HiltModules.KeyModule.provide());
        int i37 = ViewModelKeyHolder.o;
        builderWithExpectedSize.putEntry("rya", ReadingSearchViewModel_HiltModules.KeyModule.provide());
        int i38 = ViewModelKeyRegistry.d;
        builderWithExpectedSize.putEntry("wya", ReadingViewModelNew_HiltModules.KeyModule.provide());
        int i39 = c17.c;
        builderWithExpectedSize.putEntry("i7b", ResetPasswordViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("rab", RetryViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("vzb", SettingUserViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("s4c", ShadowingViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("j6c", ShareVocabCollectionViewModel_HiltModules.KeyModule.provide());
        int i40 = AppUtils4.d;
        builderWithExpectedSize.putEntry("g9c", SignUpViewModel_HiltModules.KeyModule.provide());
        int i41 = BaseAdapter2.d;
        builderWithExpectedSize.putEntry("bhc", SpeakResultViewModel_HiltModules.KeyModule.provide());
        int i42 = xd2.l;
        builderWithExpectedSize.putEntry("jhc", SpeakingConversationViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("c2d", TabExploreViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("o2d", TabReadListenViewModel_HiltModules.KeyModule.provide());
        int i43 = ApiRequest2.f;
        builderWithExpectedSize.putEntry("h3d", TabVocabViewModelNew_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("xnd", TutorChatViewModel_HiltModules.KeyModule.provide());
        int i44 = Analytics4.p;
        builderWithExpectedSize.putEntry("zqd", TutorHistoryReviewViewModel_HiltModules.KeyModule.provide());
        int i45 = AppUtils4.d;
        builderWithExpectedSize.putEntry("jrd", TutorHistoryViewModel_HiltModules.KeyModule.provide());
        int i46 = AppHelpers.m;
        builderWithExpectedSize.putEntry("jzd", TutorShadowingViewModel_HiltModules.KeyModule.provide());
        int i47 = FlowBuilders.j;
        builderWithExpectedSize.putEntry("n9e", UpgradeProViewModel_HiltModules.KeyModule.provide());
        int i48 = FlowBuilders.j;
        builderWithExpectedSize.putEntry("fye", VocabPracticeViewModel_HiltModules.KeyModule.provide());
        builderWithExpectedSize.putEntry("n6f", WidgetSettingsViewModel_HiltModules.KeyModule.provide());
        int i49 = AppHelpers.m;
        builderWithExpectedSize.putEntry("f9f", WordInfoViewModel_HiltModules.KeyModule.provide());
        // The map is made immutable before being wrapped in jj7, so callers cannot add keys to it.
        KeyMap buildImmutable = builderWithExpectedSize.buildImmutable(true);
        return new jj7(buildImmutable);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new TargetAdapter(this.singletonComponent, this.activityRetainedComponent, this.self);
    }
}
