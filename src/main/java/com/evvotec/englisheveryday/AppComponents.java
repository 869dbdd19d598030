/*
 * Builds the app's object graph as a tree of nested components: one app-wide component made
 * through Builder, and retained-activity, activity, fragment, view, view-with-fragment, view-model
 * and service components that each hold links to their parents and reach up to the app component
 * for shared objects. App-wide objects are created on first request by a switch over integer ids
 * and cached with DoubleCheck, so each exists once per app component. Use cases and
 * view-model-level objects are created fresh on every request, around those cached data sources.
 * Activities and fragments receive fields through inject methods, most of which set nothing. View
 * models are found by class name through two lazily keyed maps, one giving a flag per class and
 * the other a provider.
 */
package com.evvotec.englisheveryday;

import Ba.H0_2;
import unnamed.PurchaseFragment;

import Fa.ReadingFragment;
import Fa.h0;

import analytics.AnalyticsService;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.AccountApi;
import api.ChemApi;
import unnamed.ContentApi;
import api.SessionApi;
import api.SettingsApi;
import api.VocabApi;
import api.WordApi;

import authenticator.OauthRefreshAuthenticator;

import authmapper.AuthMapper;

import authusecase.ChangePasswordUseCase;
import authusecase.FacebookLoginUseCase;
import authusecase.GetUserCountryUseCase;
import authusecase.GoogleLoginUseCase;
import authusecase.GoogleSignUpUseCase;
import auth.LoginUseCase;
import authusecase.RequestOtpUseCase;
import authusecase.ResetPasswordUseCase;
import authusecase.SaveSessionUseCase;
import authusecase.SignUpUseCase;
import authusecase.VerifyOtpUseCase;

import banners.BannerFragment;

import billingusecase.AcknowledgePurchaseUseCase;
import billingusecase.ConnectBillingUseCase;
import billingusecase.ConsumePurchaseUseCase;
import billingusecase.LaunchBillingFlowUseCase;
import billingusecase.ObservePurchasesUseCase;
import billingusecase.QueryProductsUseCase;
import billingusecase.QueryPurchasesUseCase;

import blocks.BlockDetailFragment;
import blocks.BlockListFragment;

import boards.BoardDetailFragment;
import boards.BoardListFragment;

import cards.CardFragment;

import cells.CellFragment;

import chemdata.ChemRepository;

import chemmapper.ChemMapper;

import columns.ColumnFragment;

import com.folioreader.ui.activity.FolioActivity;
import com.folioreader.ui.activity.SearchActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.evvotec.englisheveryday.activities.MainScreenActivity;
import com.evvotec.englisheveryday.ads.FullScreenAdsActivity;
import com.evvotec.englisheveryday.data_refactor.remote.builder.RetrofitBuilder_Factory;
import com.evvotec.englisheveryday.data_refactor.remote.builder.RetrofitBuilder_MembersInjector;
import com.evvotec.englisheveryday.features.account.AccountDetailFragment;
import unnamed.AccountFragment;
import com.evvotec.englisheveryday.features.account.AccountFragment_MembersInjector;
import com.evvotec.englisheveryday.features.account.AccountSettingFragment;
import unnamed.EditAccountFragment;
import com.evvotec.englisheveryday.features.account.EditAccountFragment_MembersInjector;
import com.evvotec.englisheveryday.features.account.ImagePickerActivity;
import com.evvotec.englisheveryday.features.bookmark.BookmarkActivity;
import com.evvotec.englisheveryday.features.bookmark.BookmarkListFragment;
import com.evvotec.englisheveryday.features.brief.BriefNewsDetailFragment;
import com.evvotec.englisheveryday.features.brief.BriefNewsListFragment;
import com.evvotec.englisheveryday.features.brief.BriefNewsPageFragment;
import com.evvotec.englisheveryday.features.brief.BriefNewsV2Activity;
import com.evvotec.englisheveryday.features.chemstories.ChemQuizActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryListFragment;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryTopicFragment;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.features.dictionary.AnhVietDictActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionaryDetailFragment;
import com.evvotec.englisheveryday.features.dictionary.DictionaryHistoryFragment;
import com.evvotec.englisheveryday.features.dictionary.DictionaryListFragment;
import com.evvotec.englisheveryday.features.dictionary.DictionaryMainFragment;
import com.evvotec.englisheveryday.features.dictionary.DictionaryOptionFragment;
import com.evvotec.englisheveryday.features.dictionary.DictionaryPageFragment;
import com.evvotec.englisheveryday.features.dictionary.DictionaryResultFragment;
import com.evvotec.englisheveryday.features.dictionary.DictionarySearchFragment;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionaryTabFragment;
import com.evvotec.englisheveryday.features.dictionary.SingleDictActivity;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceActivity;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceDetailFragment;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceListFragment;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoicePageFragment;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity_MembersInjector;
import com.evvotec.englisheveryday.features.exercise.ExerciseListFragment;
import com.evvotec.englisheveryday.features.exercise.ExerciseResultFragment;
import com.evvotec.englisheveryday.features.favorite.ChooseFavTopicActivity;
import com.evvotec.englisheveryday.features.game.GameActivity;
import com.evvotec.englisheveryday.features.game.GameLevelFragment;
import com.evvotec.englisheveryday.features.game.GameListFragment;
import com.evvotec.englisheveryday.features.game.GameOptionFragment;
import com.evvotec.englisheveryday.features.game.GamePlayFragment;
import com.evvotec.englisheveryday.features.game.GameResultFragment;
import com.evvotec.englisheveryday.features.game.GameReviewFragment;
import com.evvotec.englisheveryday.features.game.GameScoreFragment;
import com.evvotec.englisheveryday.features.game.GameStartFragment;
import com.evvotec.englisheveryday.features.game.RankingGameFragment;
import com.evvotec.englisheveryday.features.history.HistoryActivity;
import com.evvotec.englisheveryday.features.history.HistoryDetailFragment;
import unnamed.HistoryListFragment;
import com.evvotec.englisheveryday.features.history.HistoryTabFragment;
import com.evvotec.englisheveryday.features.home.HomeDetailFragment;
import com.evvotec.englisheveryday.features.home.HomeListFragment;
import com.evvotec.englisheveryday.features.home.HomeNewsFragment;
import com.evvotec.englisheveryday.features.home.HomePageFragment;
import com.evvotec.englisheveryday.features.home.HomeTopicFragment;
import com.evvotec.englisheveryday.features.home.TabHomeFragment;
import com.evvotec.englisheveryday.features.home.TabHomeFragment_MembersInjector;
import com.evvotec.englisheveryday.features.intro.IntroActivity;
import com.evvotec.englisheveryday.features.intro.IntroPageFragment;
import com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakActivity;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailListFragment;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailPageFragment;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity_MembersInjector;
import com.evvotec.englisheveryday.features.offline.OfflineListActivity;
import com.evvotec.englisheveryday.features.offline.OfflineListFragment;
import com.evvotec.englisheveryday.features.order.OrderDictionaryActivity;
import com.evvotec.englisheveryday.features.order.OrderItemsActivity;
import com.evvotec.englisheveryday.features.order.OrderShortcutActivity;
import com.evvotec.englisheveryday.features.purchase.ActivityKOLReviewVideoPlayer;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.features.purchase.PurchaseOptionFragment;
import com.evvotec.englisheveryday.features.save.SavedWordDetailFragment;
import com.evvotec.englisheveryday.features.save.SavedWordListFragment;
import com.evvotec.englisheveryday.features.save.SavedWordTabFragment;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity_MembersInjector;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.features.video.VideoDetailFragment;
import com.evvotec.englisheveryday.features.video.VideoLevelFragment;
import app.videolist.VideoListFragment;
import com.evvotec.englisheveryday.features.video.VideoPageFragment;
import com.evvotec.englisheveryday.features.video.videowithgame.ListHiddenWordActivity;
import com.evvotec.englisheveryday.features.video.youryoutube.ListVideoSubscribedActivity;
import com.evvotec.englisheveryday.features.video.youryoutube.SubscribedChannelFragment;
import com.evvotec.englisheveryday.features.video.youryoutube.SubscribedVideoListFragment;
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabFromNotifActivity;
import com.evvotec.englisheveryday.features.vocabulary.QuizVocabResultFragment;
import com.evvotec.englisheveryday.features.vocabulary.QuizVocabResultFragment_MembersInjector;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyCardFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyDetailFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyEditFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyFilterFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyFinishFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyGroupFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyGuideFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyInfoFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyIntroFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyItemFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyLessonFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyLevelFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyListFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyOptionFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyPageFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyPickerFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyPracticeFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyPreviewFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyProgressFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyQuizFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyRecordFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyReportFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyReviewFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyScoreFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularySearchFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularySettingFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyShareFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyStartFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularySummaryFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyTabFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyTestFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabularyTopicFragment;
import com.evvotec.englisheveryday.features.website.TransParagraphActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.features.website.WebsiteListFragment;
import com.evvotec.englisheveryday.features.website.WebsiteTabFragment;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import com.evvotec.englisheveryday.features.writer.WriterDetailFragment;
import com.evvotec.englisheveryday.features.writer.WriterEditFragment;
import com.evvotec.englisheveryday.features.writer.WriterListFragment;
import com.evvotec.englisheveryday.features.writer.WriterPageFragment;
import com.evvotec.englisheveryday.fragments.ContentFragment;
import com.evvotec.englisheveryday.presentation_refactor.dialog.loading.DialogViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.dialog.retry.RetryViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.dialog.upgrade_pro.UpgradeProViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew_MembersInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginNewViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordSuccessActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpActivity_MembersInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.entertainment.EntertainmentViewModelNew_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.game.GameViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.home.HomeFragmentNew_MembersInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.home.HomeViewModelNew_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.z0_2;
import com.evvotec.englisheveryday.presentation_refactor.ui.listening.ListeningViewModelNew_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.m0_2;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.PurchaseViewModel_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.reading.ReadingViewModelNew_HiltModules;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserViewModel_HiltModules;

import contentusecase.GetArticleDetailUseCase;
import contentusecase.GetArticlesUseCase;
import contentusecase.GetCategoriesUseCase;
import contentusecase.GetContentConfigUseCase;
import contentusecase.MarkArticleReadUseCase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import di.ApiModule;
import di.ApiModule_ProvideAccountApiFactory;
import di.ApiModule_ProvideAnalyticsServiceFactory;
import di.ApiModule_ProvideAuthApiFactory;
import di.ApiModule_ProvideChemApiFactory;
import di.ApiModule_ProvideContentApiFactory;
import di.ApiModule_ProvideRetrofitApiFactory;
import di.ApiModule_ProvideSessionApiFactory;
import di.ApiModule_ProvideSettingsApiFactory;
import di.ApiModule_ProvideVocabApiFactory;
import di.ApiModule_ProvideWordApiFactory;
import di.AuthModule;
import di.AuthModule_ProvideAppPrefsFactory;
import di.AuthModule_ProvideAuthDataSourceFactory;
import di.AuthModule_ProvideChemLocalDataSourceFactory;
import di.AuthModule_ProvideChemStoryDataSourceFactory;
import di.AuthModule_ProvideDatabaseServiceFactory;
import di.AuthModule_ProvideFileDataSourceFactory;
import di.AuthModule_ProvideFileStorageFactory;
import di.AuthModule_ProvideGetLockFeatureUseCaseFactory;
import di.AuthModule_ProvideLocalPreferencesRepositoryFactory;
import di.AuthModule_ProvideLuckySpinRepositoryFactory;
import di.AuthModule_ProvideOfflineDataSourceFactory;
import di.AuthModule_ProvidePopupManagerFactory;
import di.AuthModule_ProvidePutLockFeatureUseCaseFactory;
import di.AuthModule_ProvideUserDataSourceFactory;
import di.AuthModule_ProvideVocabularyDataSourceFactory;
import di.DatabaseModule;
import di.DatabaseModule_ProvideFirebaseAuthFactory;
import di.DatabaseModule_ProvideFirestoreFactory;
import di.SignInModule;
import di.SignInModule_ProvideGoogleSignInClientFactory;
import di.SignInModule_ProvideGoogleSignInOptionsFactory;

import feeds.FeedDetailFragment;
import feeds.FeedListFragment;

import frames.FrameDetailFragment;
import frames.FrameListFragment;
import frames.FrameTabFragment;

import groups.GroupDetailFragment;
import groups.GroupListFragment;
import groups.GroupTabFragment;

import homedata.HomeRepository;

import homemapper.HomeMapper;

import homemodule.HomeViewModelModule;
import homemodule.HomeViewModelModule_ProvideHomeConfigFactory;
import homemodule.HomeViewModelModule_ProvideHomeRepositoryFactory;

import imageusecase.GetGoogleImagesUseCase;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.dialog.LoadingDialog;

import layouts.LayoutDetailFragment;
import layouts.LayoutListFragment;
import layouts.LayoutTabFragment;

import listeningmapper.ListeningMapper;

import listeningusecase.GetListeningContentUseCase;
import listeningusecase.GetListeningDetailUseCase;
import listeningusecase.GetListeningListUseCase;

import lists.ListDetailFragment;
import lists.ListItemFragment;
import lists.ListMainFragment;
import lists.ListResultFragment;
import lists.ListTabFragment;

import lockfeature.GetLockFeatureUseCase;
import lockfeature.ObserveLockFeatureUseCase;
import lockfeature.PutLockFeatureUseCase;

import luckyspinusecase.ClaimLuckySpinRewardUseCase;
import luckyspinusecase.GetLuckySpinInfoUseCase;
import luckyspinusecase.GetLuckySpinRewardsUseCase;
import luckyspinusecase.SpinLuckyWheelUseCase;

import ma.RetryDialog;

import menus.MenuFragment;

import networkbuilder.RetrofitBuilder;

import notices.NoticeFragment;

import unnamed.UpgradeProDialog;

import offlineusecase.GetOfflineDataUseCase;

import overlays.OverlayFragment;

import pagers.PagerFragment;

import pages.PageDetailFragment;
import pages.PageEditFragment;
import pages.PageItemFragment;
import pages.PageListFragment;
import pages.PageOptionFragment;
import pages.PagePreviewFragment;
import pages.PageResultFragment;
import pages.PageTabFragment;

import panels.PanelFragment;

import parts.PartFragment;

import popup.PopupManager;

import app.analytics.AppPrefs;
import prefs.LocalPreferencesRepository;

import purchasemapper.ProductMapper;
import purchasemapper.PurchaseMapper;

import repository.AuthDataSource;
import repository.ChemLocalDataSource;
import repository.ChemStoryDataSource;
import repository.DatabaseService;
import repository.FileDataSource;
import unnamed.FileStorage;
import repository.LuckySpinRepository;
import repository.OfflineDataSource;
import repository.UserDataSource;
import repository.VocabularyDataSource;

import repositoryimpl.AuthDataSourceImpl;
import repositoryimpl.ChemStoryDataSourceImpl;
import repositoryimpl.DatabaseServiceImpl;
import repositoryimpl.FileDataSourceImpl;
import repositoryimpl.OfflineDataSourceImpl;
import repositoryimpl.SettingsRepository;
import repositoryimpl.VocabularyDataSourceImpl;

import screens.ScreenDetailFragment;
import screens.ScreenItemFragment;
import screens.ScreenListFragment;
import screens.ScreenOptionFragment;
import screens.ScreenPreviewFragment;
import screens.ScreenResultFragment;
import screens.ScreenTabFragment;

import sections.SectionDetailFragment;
import sections.SectionListFragment;
import sections.SectionTabFragment;

import settingsmapper.SettingsMapper;

import sheets.SheetDetailFragment;
import sheets.SheetItemFragment;
import sheets.SheetListFragment;
import sheets.SheetOptionFragment;
import sheets.SheetResultFragment;
import sheets.SheetTabFragment;

import slides.SlideDetailFragment;
import slides.SlideListFragment;

import stages.StageFragment;

import steps.StepFragment;

import storage.LocalStorageUseCase;

import subscriptionusecase.GetProStatusUseCase;
import subscriptionusecase.GetSubscriptionPlansUseCase;
import subscriptionusecase.UpdateProStatusUseCase;
import subscriptionusecase.VerifySubscriptionUseCase;

import tabs.TabDetailFragment;
import tabs.TabListFragment;

import tiles.TileFragment;

import tools.ToolFragment;

import usermapper.SettingUserMapper;

import views.ViewDetailFragment;
import views.ViewListFragment;
import views.ViewTabFragment;

import vocabmapper.VocabularyMapper;
import vocabmapper.WordMapper;

import com.evvotec.englisheveryday.features.game.GameFragment;

import widgets.WidgetFragment;

import app.home2.HomeFragmentNew;
import app.home2.S0_2;

import app.fragments2.ListeningFragment;
import app.fragments2.d0_2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.LazyClassKeyMap;
import retrofit2.Retrofit;

/**
 * Holds the whole graph. Its only public member is builder(), and every implementation below is a
 * private nested class, so other code reaches the components only through the abstract component
 * types they extend and the builder interfaces they implement.
 */
public final class AppComponents {
  /**
   * Returns a new Builder on each call. Builders share no state, so two builders give two
   * independent app components, each with its own set of cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for one app component. Only the application-context module has a setter.
   * The database, sign-in, API and auth modules have no setters, so they stay null until build()
   * fills them with default instances.
   */
  public static final class Builder {
    /**
     * Required module. Every context-dependent binding below reads the context through it:
     * preferences, the Retrofit builder, the authenticator, Google sign-in, local preferences and
     * the file data source.
     */
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private SignInModule signInModule;

    private ApiModule apiModule;

    private AuthModule authModule;

    /**
     * Private, so builder() is the only way to get an instance.
     */
    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the setter, rather than later inside
     * build(). Returns this for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Checks the one required module, fills the four optional modules with defaults and passes all
     * five to a new AppComponentImpl. A second build() on the same Builder makes a second
     * component that shares the module objects but has its own cached bindings.
     */
    public AppSingletonComponent build() {
      // Throws IllegalStateException naming ApplicationContextModule when
      // applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // None of the four optional fields has a setter, so on the first build() each of them is
      // null and gets a new default module here.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (signInModule == null) {
        this.signInModule = new SignInModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      // Constructor argument order is context, database, sign-in, API, auth, and it must match
      // AppComponentImpl's parameter list.
      return new AppComponentImpl(applicationContextModule, databaseModule, signInModule, apiModule, authModule);
    }
  }

  /**
   * Builds the component that lives across configuration changes of one activity. It needs a
   * SavedStateHandleHolder before build() and keeps a link to the app component that created it.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppActivityRetainedComponent build() {
      // build() refuses to run until the holder has been set; a missing holder raises
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(appComponentImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null-checked at the setter, so a null holder fails here with NullPointerException rather
      // than at build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Makes one activity-level component per Activity. It is created by
   * ActivityRetainedCImpl.activityComponentBuilder(), which supplies both parent links.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null-checked on entry. The builder returns itself so the caller can chain build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      // The Activity must be supplied first; without it build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a view-level component under an activity. The View is required by build(), but the
   * resulting ViewCImpl keeps only its three parent links.
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private View view;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public AppViewComponent build() {
      // Fails with IllegalStateException if view(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Works like ViewCBuilder, but sits under a fragment component, so the resulting component is
   * linked to app, retained, activity and fragment levels.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public AppViewWithFragmentComponent build() {
      // The View is the one required input, so this check throws when it is missing.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Produces one FragmentCImpl per Fragment. It is obtained from
   * ActivityCImpl.fragmentComponentBuilder(), which passes the activity's own parents along.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public AppFragmentComponent build() {
      // Rejects a build without a fragment, raising IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Collects the two values a view model component needs. build() also creates a new
   * HomeViewModelModule, so each view model component gets its own module instance for the home
   * repository and home config bindings.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public AppViewModelComponent build() {
      // The checks run in this order, so when neither setter was called the exception names
      // SavedStateHandle, not ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The HomeViewModelModule is made here rather than set by the caller, so there is no setter
      // for it and a new one is made on every build().
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, new HomeViewModelModule(), savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builds a service-level component. The Service is required by build(), while ServiceCImpl keeps
   * only its link to the app component.
   */
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    private final AppComponentImpl appComponentImpl;

    private ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AppServiceComponent build() {
      // Throws IllegalStateException when service(...) was not called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponentImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Holds every app-wide binding as a Provider field. initialize() fills all of them from the
   * constructor; each wraps a SwitchingProvider in DoubleCheck, so the first get() builds the
   * object and every later get() on this component returns that same object.
   */
  private static final class AppComponentImpl extends AppSingletonComponent {
    /**
     * Shared Google sign-in client; both the login and the sign-up activity receive this one
     * instance through their inject helpers.
     */
    private Provider<GoogleSignInClient> googleSignInClient;

    /**
     * Built from the auth module alone, with no other binding involved.
     */
    private Provider<UserDataSource> userDataSource;

    private Provider<ContentApi> contentApi;

    private Provider<VocabularyDataSource> vocabularyDataSource;

    private Provider<VocabApi> vocabApi;

    private Provider<FirebaseFirestore> firestore;

    private Provider<ChemStoryDataSource> chemStoryDataSource;

    private Provider<ChemApi> chemApi;

    /**
     * Repository behind the local chem data source; it needs the chem API and a new ChemMapper.
     */
    private Provider<ChemRepository> chemRepository;

    private Provider<ChemLocalDataSource> chemLocalDataSource;

    private Provider<FileDataSource> fileDataSource;

    private Provider<OfflineDataSource> offlineDataSource;

    private Provider<FileStorage> fileStorage;

    /**
     * Authenticator that is set into the RetrofitBuilder after the builder is constructed; see
     * injectOauthAuthenticator.
     */
    private Provider<OauthRefreshAuthenticator> oauthAuthenticatorProvider;

    /**
     * One RetrofitBuilder shared by both Retrofit providers, retrofitApi and authApi.
     */
    private Provider<RetrofitBuilder> retrofitBuilder;

    private Provider<AppPrefs> appPrefs;

    /**
     * Main Retrofit, built from the shared builder plus a LocalStorageUseCase. The word, account,
     * settings, analytics, content, vocab and chem APIs are all created from it.
     */
    private Provider<Retrofit> retrofitApi;

    private Provider<WordApi> wordApi;

    private Provider<DatabaseService> databaseService;

    private Provider<PutLockFeatureUseCase> putLockFeatureUseCase;

    private Provider<PopupManager> popupManager;

    private Provider<GetLockFeatureUseCase> getLockFeatureUseCase;

    private Provider<AccountApi> accountApi;

    /**
     * Second Retrofit, built from the builder alone. Of the APIs shown, only the session API is
     * created from it.
     */
    private Provider<Retrofit> authApi;

    private Provider<SessionApi> sessionApi;

    private Provider<FirebaseAuth> firebaseAuth;

    private Provider<AuthDataSource> authDataSource;

    private Provider<SettingsApi> settingsApi;

    /**
     * Local preferences built from the application context; the settings repository reads it
     * alongside the settings API.
     */
    private Provider<LocalPreferencesRepository> localPreferencesRepositoryProvider;

    private Provider<SettingsRepository> settingsRepository;

    /**
     * Lucky spin repository, layered on the settings repository. Three fragments, two activities
     * and the lucky-wheel use cases all use this one instance.
     */
    private Provider<LuckySpinRepository> luckySpinRepository;

    private Provider<AnalyticsService> analyticsService;

    private Provider<GoogleSignInOptions> googleSignInOptions;

    /**
     * Self reference handed to every SwitchingProvider. Field initializers run before the
     * constructor body, so this is already set when initialize() creates the providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The five module references are kept so the switch can pass them to module factory methods
     * when a binding is first requested.
     */
    private final AuthModule authModule;

    private final ApiModule apiModule;

    private final ApplicationContextModule applicationContextModule;

    private final DatabaseModule databaseModule;

    private final SignInModule signInModule;

    /**
     * Stores the modules, then assigns the providers. Providers read these fields only when get()
     * runs, so every module field must be set before any provider is used; the constructor
     * finishes both steps before returning.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, SignInModule signInModuleParam,
        ApiModule apiModuleParam, AuthModule authModuleParam) {
      this.authModule = authModuleParam;
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      this.signInModule = signInModuleParam;
      initialize(applicationContextModuleParam, databaseModuleParam, signInModuleParam, apiModuleParam, authModuleParam);
    }

    /**
     * Builds a new AuthDataSourceImpl from the account API, session API, FirebaseAuth and a new
     * AuthMapper. Only provider id 9 calls it, and DoubleCheck makes that happen once per
     * component.
     */
    private AuthDataSourceImpl buildAuthUseCase() {
      return new AuthDataSourceImpl(accountApi.get(), sessionApi.get(), firebaseAuth.get(), new AuthMapper());
    }

    /**
     * New FileDataSourceImpl over the application context. Only provider id 30 calls it, so the
     * cached instance is the one the billing use cases see.
     */
    private FileDataSourceImpl buildContextUseCase() {
      return new FileDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Not cached: injectApp calls this each time an App is injected and gets a new use case,
     * though the auth data source inside is the shared singleton.
     */
    private GetUserCountryUseCase buildCountryUseCase() {
      return new GetUserCountryUseCase(authDataSource.get());
    }

    /**
     * New LocalStorageUseCase over the context and the shared AppPrefs. It is used only when the
     * main Retrofit (id 3) is first built.
     */
    private LocalStorageUseCase buildStorageUseCase() {
      return new LocalStorageUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appPrefs.get());
    }

    /**
     * Assigns 33 provider fields with ids 0 to 32, each id used exactly once. No get() runs here,
     * so the order is not load-bearing; it still lists a binding's dependencies before the
     * binding, e.g. the authenticator (5) before the Retrofit builder (4) before the main Retrofit
     * (3).
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final SignInModule signInModuleParam,
        final ApiModule apiModuleParam, final AuthModule authModuleParam) {
      // DoubleCheck is what makes these singletons. It memoises the first result under a lock, so
      // concurrent first calls still get one instance; a bare SwitchingProvider would build a new
      // object on every get().
      this.oauthAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 5));
      this.retrofitBuilder = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 4));
      this.appPrefs = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 6));
      this.retrofitApi = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 3));
      // Trace of a first wordApi.get(): id 2 asks retrofitApi (id 3); that asks retrofitBuilder
      // (id 4), which asks the authenticator (id 5). Id 3 then builds a LocalStorageUseCase that
      // asks appPrefs (id 6). Later calls to any of these return the cached objects.
      this.wordApi = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 2));
      this.databaseService = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 1));
      this.putLockFeatureUseCase = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 0));
      this.popupManager = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 7));
      this.getLockFeatureUseCase = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 8));
      this.accountApi = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 10));
      this.authApi = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 12));
      this.sessionApi = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 11));
      this.firebaseAuth = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 13));
      // The auth data source depends on accountApi (10), sessionApi (11) and firebaseAuth (13), so
      // it is assigned after all three.
      this.authDataSource = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 9));
      this.settingsApi = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 16));
      this.localPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 17));
      this.settingsRepository = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 15));
      // The lucky spin repository (14) needs the settings repository (15), which in turn needs the
      // settings API (16) and local preferences (17), so those come first.
      this.luckySpinRepository = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 14));
      this.analyticsService = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 18));
      this.googleSignInOptions = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 20));
      // The client (19) reads the options (20) on first use; both are cached, so the options built
      // once are the ones held inside the client.
      this.googleSignInClient = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 19));
      this.userDataSource = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 21));
      this.contentApi = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 23));
      this.vocabularyDataSource = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 22));
      this.vocabApi = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 25));
      this.firestore = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 26));
      // The chem story source (24) needs the vocab API (25) and Firestore (26), so both are
      // assigned before it.
      this.chemStoryDataSource = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 24));
      this.chemApi = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 29));
      this.chemRepository = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 28));
      // The local chem source (27) wraps the chem repository (28), which wraps the chem API (29).
      this.chemLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 27));
      this.fileDataSource = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 30));
      this.offlineDataSource = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 31));
      this.fileStorage = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 32));
    }

    /**
     * Sets five fields on the App and returns the same instance. AppPrefs, the popup manager and
     * both lock-feature use cases are shared singletons; the country use case is built new for
     * this call.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectPutLockFeatureUseCase(instance, putLockFeatureUseCase.get());
      App_MembersInjector.injectPopupManager(instance, popupManager.get());
      App_MembersInjector.injectGetLockFeatureUseCase(instance, getLockFeatureUseCase.get());
      App_MembersInjector.injectGetUserCountryUseCase(instance, buildCountryUseCase());
      App_MembersInjector.injectAppPrefs(instance, appPrefs.get());
      return instance;
    }

    /**
     * Sets the authenticator on a RetrofitBuilder and returns it. Only provider id 4 calls this,
     * so the cached builder already carries the authenticator when either Retrofit is made from
     * it.
     */
    private RetrofitBuilder injectOauthAuthenticator(RetrofitBuilder instance) {
      RetrofitBuilder_MembersInjector.injectOauthRefreshAuthenticator(instance, oauthAuthenticatorProvider.get());
      return instance;
    }

    /**
     * New OfflineDataSourceImpl over the shared Firestore; provider id 31 caches it.
     */
    private OfflineDataSourceImpl buildFirestoreRepository() {
      return new OfflineDataSourceImpl(firestore.get());
    }

    /**
     * Returns a VocabularyDataSourceImpl built from the content API and new vocabulary and word
     * mappers; only provider id 22 calls it.
     */
    private VocabularyDataSourceImpl buildWordUseCase() {
      return new VocabularyDataSourceImpl(contentApi.get(), new VocabularyMapper(), new WordMapper());
    }

    /**
     * Returns a ChemStoryDataSourceImpl over the vocab API and Firestore; only provider id 24
     * calls it.
     */
    private ChemStoryDataSourceImpl buildVocabRepository() {
      return new ChemStoryDataSourceImpl(vocabApi.get(), firestore.get());
    }

    /**
     * DatabaseServiceImpl over the word API. Provider id 1 caches it, and both lock-feature use
     * cases at app level and the observe-lock use case at view model level reuse that one
     * instance.
     */
    private DatabaseServiceImpl buildWordRepository() {
      return new DatabaseServiceImpl(wordApi.get());
    }

    /**
     * Returns the same cached AppPrefs the rest of the graph uses, creating it on the first call.
     */
    @Override
    public AppPrefs getAppPrefs() {
      return appPrefs.get();
    }

    /**
     * Entry point for the application object. It delegates to injectApp and discards the returned
     * instance, which is the one passed in.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Returns an empty immutable set: no binding contributes a value to this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new builder on each call, always bound to this app component, so every retained component
     * shares its app-wide singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    /**
     * Same for services: a new builder per call, linked to this app component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(appComponentImpl);
    }

    // Creates the application-scoped binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Component whose provider fields and helper methods get() reads. They are looked up when
       * get() runs, not when the provider is created.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * Chooses the branch in get(). The switch handles 0 to 32.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * Builds the object for this id, pulling dependencies through the component's other
       * providers so shared ones come from their caches. The unchecked cast relies on initialize()
       * pairing each id with a field of the matching type; a wrong pairing compiles but fails with
       * ClassCastException where the value is used.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Uses the cached database service (id 1), so the put (id 0) and get (id 8) lock-feature
          // use cases work on the same DatabaseServiceImpl.
          return (T) AuthModule_ProvidePutLockFeatureUseCaseFactory.providePutLockFeatureUseCase(appComponentImpl.authModule, appComponentImpl.databaseService.get());

          case 1:
          // Wraps the DatabaseServiceImpl from buildWordRepository through the auth module; the
          // first call here also triggers the word API and main Retrofit chain.
          return (T) AuthModule_ProvideDatabaseServiceFactory.provideDatabaseService(appComponentImpl.authModule, appComponentImpl.buildWordRepository());

          case 2:
          return (T) ApiModule_ProvideWordApiFactory.provideWordApi(appComponentImpl.apiModule, appComponentImpl.retrofitApi.get());

          case 3:
          // Main Retrofit: the shared builder plus a LocalStorageUseCase made only for this build.
          return (T) ApiModule_ProvideRetrofitApiFactory.provideRetrofitApi(appComponentImpl.apiModule, appComponentImpl.retrofitBuilder.get(), appComponentImpl.buildStorageUseCase());

          case 4:
          // Creates the builder from the application context, then sets its authenticator before
          // the result is cached.
          return (T) appComponentImpl.injectOauthAuthenticator(RetrofitBuilder_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule)));

          case 5:
          // Constructed directly from the application context rather than through a module method.
          return (T) new OauthRefreshAuthenticator(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 6:
          // AppPrefs comes from the auth module and the application context; the popup manager,
          // the main Retrofit's storage use case and several view model objects read it.
          return (T) AuthModule_ProvideAppPrefsFactory.provideAppPrefs(appComponentImpl.authModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 7:
          return (T) AuthModule_ProvidePopupManagerFactory.providePopupManager(appComponentImpl.authModule, appComponentImpl.appPrefs.get());

          case 8:
          return (T) AuthModule_ProvideGetLockFeatureUseCaseFactory.provideGetLockFeatureUseCase(appComponentImpl.authModule, appComponentImpl.databaseService.get());

          case 9:
          // Wraps the AuthDataSourceImpl from buildAuthUseCase. The app's country lookup and every
          // auth use case in the view model component share this one object.
          return (T) AuthModule_ProvideAuthDataSourceFactory.provideAuthDataSource(appComponentImpl.authModule, appComponentImpl.buildAuthUseCase());

          case 10:
          // Like the other APIs built from retrofitApi, the account API shares the main Retrofit
          // instance.
          return (T) ApiModule_ProvideAccountApiFactory.provideAccountApi(appComponentImpl.apiModule, appComponentImpl.retrofitApi.get());

          case 11:
          // The session API is the only API here made from the second Retrofit (id 12); the others
          // use id 3.
          return (T) ApiModule_ProvideSessionApiFactory.provideSessionApi(appComponentImpl.apiModule, appComponentImpl.authApi.get());

          case 12:
          // Second Retrofit: same cached RetrofitBuilder as id 3, but without the
          // LocalStorageUseCase.
          return (T) ApiModule_ProvideAuthApiFactory.provideAuthApi(appComponentImpl.apiModule, appComponentImpl.retrofitBuilder.get());

          case 13:
          // Needs only the database module; no other binding feeds it. Id 26 builds Firestore the
          // same way.
          return (T) DatabaseModule_ProvideFirebaseAuthFactory.provideFirebaseAuth(appComponentImpl.databaseModule);

          case 14:
          // Chain: lucky spin repository, then settings repository (15), then settings API (16)
          // and local preferences (17); the settings API itself rides on the main Retrofit.
          return (T) AuthModule_ProvideLuckySpinRepositoryFactory.provideLuckySpinRepository(appComponentImpl.authModule, appComponentImpl.settingsRepository.get());

          case 15:
          // Built directly with a new SettingsMapper; DoubleCheck means this branch runs once per
          // component.
          return (T) new SettingsRepository(appComponentImpl.settingsApi.get(), appComponentImpl.localPreferencesRepositoryProvider.get(), new SettingsMapper());

          case 16:
          return (T) ApiModule_ProvideSettingsApiFactory.provideSettingsApi(appComponentImpl.apiModule, appComponentImpl.retrofitApi.get());

          case 17:
          return (T) AuthModule_ProvideLocalPreferencesRepositoryFactory.provideLocalPreferencesRepository(appComponentImpl.authModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 18:
          // The analytics service is also made from the main Retrofit. The images use case and the
          // home repository read the cached instance.
          return (T) ApiModule_ProvideAnalyticsServiceFactory.provideAnalyticsService(appComponentImpl.apiModule, appComponentImpl.retrofitApi.get());

          case 19:
          // Client and options are both cached, so the options built by id 20 are the ones inside
          // the client.
          return (T) SignInModule_ProvideGoogleSignInClientFactory.provideGoogleSignInClient(appComponentImpl.signInModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), appComponentImpl.googleSignInOptions.get());

          case 20:
          return (T) SignInModule_ProvideGoogleSignInOptionsFactory.provideGoogleSignInOptions(appComponentImpl.signInModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 21:
          // Built from the auth module alone. The objects for view model ids 3, 10 and 13 receive
          // this shared instance.
          return (T) AuthModule_ProvideUserDataSourceFactory.provideUserDataSource(appComponentImpl.authModule);

          case 22:
          // Wraps the VocabularyDataSourceImpl from buildWordUseCase; the subscription and
          // pro-status use cases all read this instance.
          return (T) AuthModule_ProvideVocabularyDataSourceFactory.provideVocabularyDataSource(appComponentImpl.authModule, appComponentImpl.buildWordUseCase());

          case 23:
          return (T) ApiModule_ProvideContentApiFactory.provideContentApi(appComponentImpl.apiModule, appComponentImpl.retrofitApi.get());

          case 24:
          // Wraps the ChemStoryDataSourceImpl from buildVocabRepository; the article, category,
          // content config and listening content use cases read it.
          return (T) AuthModule_ProvideChemStoryDataSourceFactory.provideChemStoryDataSource(appComponentImpl.authModule, appComponentImpl.buildVocabRepository());

          case 25:
          return (T) ApiModule_ProvideVocabApiFactory.provideVocabApi(appComponentImpl.apiModule, appComponentImpl.retrofitApi.get());

          case 26:
          return (T) DatabaseModule_ProvideFirestoreFactory.provideFirestore(appComponentImpl.databaseModule);

          case 27:
          // The local chem data source is layered on ChemRepository (id 28), which uses the chem
          // API (29) and a new ChemMapper.
          return (T) AuthModule_ProvideChemLocalDataSourceFactory.provideChemLocalDataSource(appComponentImpl.authModule, appComponentImpl.chemRepository.get());

          case 28:
          return (T) new ChemRepository(appComponentImpl.chemApi.get(), new ChemMapper());

          case 29:
          return (T) ApiModule_ProvideChemApiFactory.provideChemApi(appComponentImpl.apiModule, appComponentImpl.retrofitApi.get());

          case 30:
          // This file data source is the one every billing use case in the view model component
          // wraps.
          return (T) AuthModule_ProvideFileDataSourceFactory.provideFileDataSource(appComponentImpl.authModule, appComponentImpl.buildContextUseCase());

          case 31:
          // Offline data source over Firestore, used by GetOfflineDataUseCase in the view model
          // component.
          return (T) AuthModule_ProvideOfflineDataSourceFactory.provideOfflineDataSource(appComponentImpl.authModule, appComponentImpl.buildFirestoreRepository());

          case 32:
          // Built from the auth module alone; the object for view model id 11 receives it.
          return (T) AuthModule_ProvideFileStorageFactory.provideFileStorage(appComponentImpl.authModule);

          // Only ids 0 to 32 are handled; any other id raises AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component kept across configuration changes of one activity. It has one binding, the retained
   * lifecycle, and creates activity components that share it and the app component.
   */
  private static final class ActivityRetainedCImpl extends AppActivityRetainedComponent {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The holder is required by the builder and passed to initialize().
     */
    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Cached with DoubleCheck, so every getActivityRetainedLifecycle() call on this component
      // returns the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity built under this retained component gets a builder linked to both parents.
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switch with a single valid id, 0, for the retained lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 raises AssertionError carrying the id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The lifecycle comes from a factory method that takes no arguments.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * View component nested in a fragment. It declares no bindings; it only records its four
   * parents.
   */
  private static final class ViewWithFragmentCImpl extends AppViewWithFragmentComponent {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Per-fragment component. Five inject methods set fields, each a cached lucky spin repository or
   * popup manager from the app component. Every other inject method has an empty body, so those
   * fragments get nothing set here.
   */
  private static final class FragmentCImpl extends AppFragmentComponent {
    private final FragmentCImpl fragmentCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Sets the shared lucky spin repository and returns the fragment. The edit-account and
     * quiz-result fragments, and two activities, receive the same instance.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectLuckySpinRepository(instance, appComponentImpl.luckySpinRepository.get());
      return instance;
    }

    private EditAccountFragment injectEditAccountFragment2(EditAccountFragment instance) {
      EditAccountFragment_MembersInjector.injectLuckySpinRepository(instance, appComponentImpl.luckySpinRepository.get());
      return instance;
    }

    /**
     * Sets the cached popup manager. The App and TabHomeFragment receive the same object, so all
     * three hold one instance.
     */
    private HomeFragmentNew injectHomeFragment2(HomeFragmentNew instance) {
      HomeFragmentNew_MembersInjector.injectPopupManager(instance, appComponentImpl.popupManager.get());
      return instance;
    }

    private QuizVocabResultFragment injectQuizVocabResultFragment2(QuizVocabResultFragment instance) {
      QuizVocabResultFragment_MembersInjector.injectLuckySpinRepository(instance, appComponentImpl.luckySpinRepository.get());
      return instance;
    }

    /**
     * Same popup manager as the home fragment and the App.
     */
    private TabHomeFragment injectTabHomeFragment2(TabHomeFragment instance) {
      TabHomeFragment_MembersInjector.injectPopupManager(instance, appComponentImpl.popupManager.get());
      return instance;
    }

    /**
     * Empty body: calling it sets nothing on the fragment. The same holds for every inject method
     * below that has an empty body.
     */
    @Override
    public void injectPageListFragment(PageListFragment arg0) {
    }

    @Override
    public void injectVocabularyProgressFragment(VocabularyProgressFragment arg0) {
    }

    /**
     * Delegates to the helper that sets the lucky spin repository.
     */
    @Override
    public void injectQuizVocabResultFragment(QuizVocabResultFragment arg0) {
      injectQuizVocabResultFragment2(arg0);
    }

    @Override
    public void injectPanelFragment(PanelFragment arg0) {
    }

    @Override
    public void injectVocabularyScoreFragment(VocabularyScoreFragment arg0) {
    }

    @Override
    public void injectVocabularyFilterFragment(VocabularyFilterFragment arg0) {
    }

    @Override
    public void injectHomeDetailFragment(HomeDetailFragment arg0) {
    }

    @Override
    public void injectPageOptionFragment(PageOptionFragment arg0) {
    }

    @Override
    public void injectGameResultFragment(GameResultFragment arg0) {
    }

    @Override
    public void injectSheetListFragment(SheetListFragment arg0) {
    }

    @Override
    public void injectSubscribedVideoListFragment(SubscribedVideoListFragment arg0) {
    }

    @Override
    public void injectPageEditFragment(PageEditFragment arg0) {
    }

    @Override
    public void injectSheetDetailFragment(SheetDetailFragment arg0) {
    }

    @Override
    public void injectColumnFragment(ColumnFragment arg0) {
    }

    @Override
    public void injectGameLevelFragment(GameLevelFragment arg0) {
    }

    @Override
    public void injectAccountDetailFragment(AccountDetailFragment arg0) {
    }

    @Override
    public void injectHomeListFragment(HomeListFragment arg0) {
    }

    @Override
    public void injectVocabularyLevelFragment(VocabularyLevelFragment arg0) {
    }

    @Override
    public void injectVocabularyListFragment(VocabularyListFragment arg0) {
    }

    @Override
    public void injectCardFragment(CardFragment arg0) {
    }

    @Override
    public void injectExerciseListFragment(ExerciseListFragment arg0) {
    }

    @Override
    public void injectChemStoryListFragment(ChemStoryListFragment arg0) {
    }

    @Override
    public void injectVocabularySummaryFragment(VocabularySummaryFragment arg0) {
    }

    @Override
    public void injectSheetTabFragment(SheetTabFragment arg0) {
    }

    @Override
    public void injectTabListFragment(TabListFragment arg0) {
    }

    @Override
    public void injectListMainFragment(ListMainFragment arg0) {
    }

    @Override
    public void injectVocabularyItemFragment(VocabularyItemFragment arg0) {
    }

    @Override
    public void injectGamePlayFragment(GamePlayFragment arg0) {
    }

    @Override
    public void injectDictionaryListFragment(DictionaryListFragment arg0) {
    }

    @Override
    public void injectViewListFragment(ViewListFragment arg0) {
    }

    @Override
    public void injectScreenResultFragment(ScreenResultFragment arg0) {
    }

    @Override
    public void injectVocabularyTestFragment(VocabularyTestFragment arg0) {
    }

    @Override
    public void injectHistoryListFragment(HistoryListFragment arg0) {
    }

    @Override
    public void injectSectionListFragment(SectionListFragment arg0) {
    }

    @Override
    public void injectBlockDetailFragment(BlockDetailFragment arg0) {
    }

    @Override
    public void injectVideoListFragment(VideoListFragment arg0) {
    }

    @Override
    public void injectSectionDetailFragment(SectionDetailFragment arg0) {
    }

    /**
     * Delegates to injectEditAccountFragment2, which sets the lucky spin repository.
     */
    @Override
    public void injectEditAccountFragment(EditAccountFragment fragment) {
      injectEditAccountFragment2(fragment);
    }

    @Override
    public void injectBriefNewsListFragment(BriefNewsListFragment arg0) {
    }

    @Override
    public void injectFrameTabFragment(FrameTabFragment arg0) {
    }

    @Override
    public void injectBoardDetailFragment(BoardDetailFragment arg0) {
    }

    @Override
    public void injectListDetailFragment(ListDetailFragment arg0) {
    }

    /**
     * Delegates to injectAccountFragment2; same repository as the edit-account fragment.
     */
    @Override
    public void injectAccountFragment(AccountFragment fragment) {
      injectAccountFragment2(fragment);
    }

    @Override
    public void injectLayoutDetailFragment(LayoutDetailFragment arg0) {
    }

    @Override
    public void injectVocabularyPickerFragment(VocabularyPickerFragment arg0) {
    }

    @Override
    public void injectBoardListFragment(BoardListFragment arg0) {
    }

    @Override
    public void injectScreenPreviewFragment(ScreenPreviewFragment arg0) {
    }

    @Override
    public void injectVideoDetailFragment(VideoDetailFragment arg0) {
    }

    @Override
    public void injectVocabularyTabFragment(VocabularyTabFragment arg0) {
    }

    @Override
    public void injectGameScoreFragment(GameScoreFragment arg0) {
    }

    @Override
    public void injectVocabularyPageFragment(VocabularyPageFragment arg0) {
    }

    @Override
    public void injectExerciseResultFragment(ExerciseResultFragment arg0) {
    }

    @Override
    public void injectPagerFragment(PagerFragment arg0) {
    }

    @Override
    public void injectWebsiteListFragment(WebsiteListFragment arg0) {
    }

    @Override
    public void injectHomeNewsFragment(HomeNewsFragment arg0) {
    }

    @Override
    public void injectOverlayFragment(OverlayFragment arg0) {
    }

    @Override
    public void injectVocabularyReportFragment(VocabularyReportFragment arg0) {
    }

    @Override
    public void injectSectionTabFragment(SectionTabFragment arg0) {
    }

    @Override
    public void injectFrameDetailFragment(FrameDetailFragment arg0) {
    }

    @Override
    public void injectTileFragment(TileFragment arg0) {
    }

    @Override
    public void injectVocabularyStartFragment(VocabularyStartFragment arg0) {
    }

    @Override
    public void injectPurchaseFragment(PurchaseFragment arg0) {
    }

    @Override
    public void injectListTabFragment(ListTabFragment arg0) {
    }

    @Override
    public void injectDictionaryResultFragment(DictionaryResultFragment arg0) {
    }

    @Override
    public void injectVocabularyGroupFragment(VocabularyGroupFragment arg0) {
    }

    @Override
    public void injectVocabularyPracticeFragment(VocabularyPracticeFragment arg0) {
    }

    @Override
    public void injectListItemFragment(ListItemFragment arg0) {
    }

    @Override
    public void injectAccountSettingFragment(AccountSettingFragment arg0) {
    }

    @Override
    public void injectBriefNewsDetailFragment(BriefNewsDetailFragment arg0) {
    }

    @Override
    public void injectVocabularyDetailFragment(VocabularyDetailFragment arg0) {
    }

    @Override
    public void injectVideoLevelFragment(VideoLevelFragment arg0) {
    }

    @Override
    public void injectNewsDetailPageFragment(NewsDetailPageFragment arg0) {
    }

    @Override
    public void injectGameFragment(GameFragment arg0) {
    }

    @Override
    public void injectSheetItemFragment(SheetItemFragment arg0) {
    }

    @Override
    public void injectVocabularySearchFragment(VocabularySearchFragment arg0) {
    }

    /**
     * The loading, retry and upgrade-pro dialogs are also injected through this fragment
     * component, all with empty bodies.
     */
    @Override
    public void injectLoadingDialog(LoadingDialog arg0) {
    }

    /**
     * Delegates to the helper that sets the popup manager.
     */
    @Override
    public void injectTabHomeFragment(TabHomeFragment fragment) {
      injectTabHomeFragment2(fragment);
    }

    @Override
    public void injectGameStartFragment(GameStartFragment arg0) {
    }

    @Override
    public void injectScreenDetailFragment(ScreenDetailFragment arg0) {
    }

    @Override
    public void injectSheetOptionFragment(SheetOptionFragment arg0) {
    }

    @Override
    public void injectRankingGameFragment(RankingGameFragment arg0) {
    }

    @Override
    public void injectVocabularyTopicFragment(VocabularyTopicFragment arg0) {
    }

    @Override
    public void injectDictionaryDetailFragment(DictionaryDetailFragment arg0) {
    }

    @Override
    public void injectDictionarySearchFragment(DictionarySearchFragment arg0) {
    }

    @Override
    public void injectWriterListFragment(WriterListFragment arg0) {
    }

    @Override
    public void injectHomeTopicFragment(HomeTopicFragment arg0) {
    }

    @Override
    public void injectBlockListFragment(BlockListFragment arg0) {
    }

    @Override
    public void injectFeedListFragment(FeedListFragment arg0) {
    }

    @Override
    public void injectWriterDetailFragment(WriterDetailFragment arg0) {
    }

    @Override
    public void injectLayoutTabFragment(LayoutTabFragment arg0) {
    }

    @Override
    public void injectCellFragment(CellFragment arg0) {
    }

    @Override
    public void injectDictionaryHistoryFragment(DictionaryHistoryFragment arg0) {
    }

    @Override
    public void injectListResultFragment(ListResultFragment arg0) {
    }

    @Override
    public void injectSheetResultFragment(SheetResultFragment arg0) {
    }

    @Override
    public void injectHistoryDetailFragment(HistoryDetailFragment arg0) {
    }

    @Override
    public void injectSlideDetailFragment(SlideDetailFragment arg0) {
    }

    @Override
    public void injectListeningFragment(ListeningFragment arg0) {
    }

    @Override
    public void injectBriefNewsPageFragment(BriefNewsPageFragment arg0) {
    }

    @Override
    public void injectNewsDetailListFragment(NewsDetailListFragment arg0) {
    }

    @Override
    public void injectSavedWordListFragment(SavedWordListFragment arg0) {
    }

    @Override
    public void injectVocabularyEditFragment(VocabularyEditFragment arg0) {
    }

    @Override
    public void injectSavedWordDetailFragment(SavedWordDetailFragment arg0) {
    }

    @Override
    public void injectWebsiteTabFragment(WebsiteTabFragment arg0) {
    }

    @Override
    public void injectVocabularyReviewFragment(VocabularyReviewFragment arg0) {
    }

    @Override
    public void injectGroupDetailFragment(GroupDetailFragment arg0) {
    }

    @Override
    public void injectMenuFragment(MenuFragment arg0) {
    }

    /**
     * Fragments use the activity's factory, which carries the activity's view model key map and a
     * new view model component builder on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectDictionaryTabFragment(DictionaryTabFragment arg0) {
    }

    @Override
    public void injectBannerFragment(BannerFragment arg0) {
    }

    @Override
    public void injectVocabularyCardFragment(VocabularyCardFragment arg0) {
    }

    @Override
    public void injectVocabularyPreviewFragment(VocabularyPreviewFragment arg0) {
    }

    @Override
    public void injectNoticeFragment(NoticeFragment arg0) {
    }

    @Override
    public void injectScreenOptionFragment(ScreenOptionFragment arg0) {
    }

    @Override
    public void injectReadingFragment(ReadingFragment arg0) {
    }

    @Override
    public void injectScreenTabFragment(ScreenTabFragment arg0) {
    }

    @Override
    public void injectDictionaryPageFragment(DictionaryPageFragment arg0) {
    }

    @Override
    public void injectVocabularyRecordFragment(VocabularyRecordFragment arg0) {
    }

    @Override
    public void injectDictionaryMainFragment(DictionaryMainFragment arg0) {
    }

    @Override
    public void injectPageTabFragment(PageTabFragment arg0) {
    }

    @Override
    public void injectVocabularySettingFragment(VocabularySettingFragment arg0) {
    }

    @Override
    public void injectPageItemFragment(PageItemFragment arg0) {
    }

    @Override
    public void injectGroupListFragment(GroupListFragment arg0) {
    }

    @Override
    public void injectVocabularyFinishFragment(VocabularyFinishFragment arg0) {
    }

    @Override
    public void injectToolFragment(ToolFragment arg0) {
    }

    @Override
    public void injectHistoryTabFragment(HistoryTabFragment arg0) {
    }

    @Override
    public void injectVideoPageFragment(VideoPageFragment arg0) {
    }

    @Override
    public void injectViewTabFragment(ViewTabFragment arg0) {
    }

    @Override
    public void injectRetryDialog(RetryDialog arg0) {
    }

    @Override
    public void injectEditorChoiceListFragment(EditorChoiceListFragment arg0) {
    }

    @Override
    public void injectDictionaryOptionFragment(DictionaryOptionFragment arg0) {
    }

    @Override
    public void injectVocabularyInfoFragment(VocabularyInfoFragment arg0) {
    }

    @Override
    public void injectWidgetFragment(WidgetFragment arg0) {
    }

    @Override
    public void injectStageFragment(StageFragment arg0) {
    }

    @Override
    public void injectPageResultFragment(PageResultFragment arg0) {
    }

    @Override
    public void injectStepFragment(StepFragment arg0) {
    }

    @Override
    public void injectEditorChoiceDetailFragment(EditorChoiceDetailFragment arg0) {
    }

    @Override
    public void injectGameListFragment(GameListFragment arg0) {
    }

    @Override
    public void injectOfflineListFragment(OfflineListFragment arg0) {
    }

    @Override
    public void injectVocabularyGuideFragment(VocabularyGuideFragment arg0) {
    }

    @Override
    public void injectVocabularyLessonFragment(VocabularyLessonFragment arg0) {
    }

    @Override
    public void injectScreenListFragment(ScreenListFragment arg0) {
    }

    @Override
    public void injectGameOptionFragment(GameOptionFragment arg0) {
    }

    @Override
    public void injectChemStoryTopicFragment(ChemStoryTopicFragment arg0) {
    }

    @Override
    public void injectPartFragment(PartFragment arg0) {
    }

    @Override
    public void injectSubscribedChannelFragment(SubscribedChannelFragment arg0) {
    }

    @Override
    public void injectScreenItemFragment(ScreenItemFragment arg0) {
    }

    @Override
    public void injectFrameListFragment(FrameListFragment arg0) {
    }

    @Override
    public void injectFeedDetailFragment(FeedDetailFragment arg0) {
    }

    @Override
    public void injectTabDetailFragment(TabDetailFragment arg0) {
    }

    @Override
    public void injectLayoutListFragment(LayoutListFragment arg0) {
    }

    @Override
    public void injectUpgradeProDialog(UpgradeProDialog arg0) {
    }

    @Override
    public void injectSavedWordTabFragment(SavedWordTabFragment arg0) {
    }

    @Override
    public void injectWriterEditFragment(WriterEditFragment arg0) {
    }

    @Override
    public void injectBookmarkListFragment(BookmarkListFragment arg0) {
    }

    @Override
    public void injectPurchaseOptionFragment(PurchaseOptionFragment arg0) {
    }

    @Override
    public void injectIntroPageFragment(IntroPageFragment arg0) {
    }

    @Override
    public void injectPagePreviewFragment(PagePreviewFragment arg0) {
    }

    @Override
    public void injectWriterPageFragment(WriterPageFragment arg0) {
    }

    /**
     * Delegates to injectHomeFragment2 for the popup manager.
     */
    @Override
    public void injectHomeFragmentNew(HomeFragmentNew fragment) {
      injectHomeFragment2(fragment);
    }

    /**
     * View components built here are linked to this fragment and to its activity, retained and app
     * parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectVocabularyShareFragment(VocabularyShareFragment arg0) {
    }

    @Override
    public void injectPageDetailFragment(PageDetailFragment arg0) {
    }

    @Override
    public void injectHomePageFragment(HomePageFragment arg0) {
    }

    @Override
    public void injectVocabularyIntroFragment(VocabularyIntroFragment arg0) {
    }

    @Override
    public void injectVocabularyQuizFragment(VocabularyQuizFragment arg0) {
    }

    @Override
    public void injectViewDetailFragment(ViewDetailFragment arg0) {
    }

    @Override
    public void injectContentFragment(ContentFragment arg0) {
    }

    @Override
    public void injectSlideListFragment(SlideListFragment arg0) {
    }

    @Override
    public void injectEditorChoicePageFragment(EditorChoicePageFragment arg0) {
    }

    @Override
    public void injectGroupTabFragment(GroupTabFragment arg0) {
    }

    @Override
    public void injectVocabularyOptionFragment(VocabularyOptionFragment arg0) {
    }

    @Override
    public void injectGameReviewFragment(GameReviewFragment arg0) {
    }
  }

  /**
   * View component under an activity; no bindings, only the three parent links.
   */
  private static final class ViewCImpl extends AppViewComponent {
    private final ViewCImpl viewCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-activity component. It hands out fragment, view and view model builders linked to itself
   * and sets fields on five activities; every other activity inject method has an empty body.
   */
  private static final class ActivityCImpl extends AppActivityComponent {
    private final ActivityCImpl activityCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A new GetGoogleImagesUseCase on each call, over the shared analytics service; only the
     * saving-word injection uses it.
     */
    private GetGoogleImagesUseCase createGoogleImagesUseCase() {
      return new GetGoogleImagesUseCase(appComponentImpl.analyticsService.get());
    }

    /**
     * Sets the shared lucky spin repository and returns the activity.
     */
    private ExerciseDetailActivity injectExerciseDetailActivity2(
        ExerciseDetailActivity instance) {
      ExerciseDetailActivity_MembersInjector.injectLuckySpinRepository(instance, appComponentImpl.luckySpinRepository.get());
      return instance;
    }

    /**
     * The login and sign-up activities receive the same cached GoogleSignInClient, so sign-in
     * state held by the client is shared between them.
     */
    private LoginActivityNew injectLoginActivityNew2(LoginActivityNew instance) {
      LoginActivityNew_MembersInjector.injectMGoogleSignInClient(instance, appComponentImpl.googleSignInClient.get());
      return instance;
    }

    /**
     * Sets the lucky spin repository, the same instance given to the exercise-detail activity.
     */
    private NewsDetailWebviewActivity injectNewsDetailWebviewActivity2(
        NewsDetailWebviewActivity instance) {
      NewsDetailWebviewActivity_MembersInjector.injectLuckySpinRepository(instance, appComponentImpl.luckySpinRepository.get());
      return instance;
    }

    /**
     * Each SavingWordActivity injection gets a newly built images use case.
     */
    private SavingWordActivity injectSavingWord2(SavingWordActivity instance) {
      SavingWordActivity_MembersInjector.injectGetGoogleImagesUseCase(instance, createGoogleImagesUseCase());
      return instance;
    }

    private SignUpActivity injectSignUp2(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectMGoogleSignInClient(instance, appComponentImpl.googleSignInClient.get());
      return instance;
    }

    /**
     * Empty body: no members of this activity are set here. The same holds for the other empty
     * activity inject methods.
     */
    @Override
    public void injectImagePickerActivity(ImagePickerActivity arg0) {
    }

    @Override
    public void injectOrderItemsActivity(OrderItemsActivity arg0) {
    }

    @Override
    public void injectChooseLevelVideoActivity(ChooseLevelVideoActivity arg0) {
    }

    @Override
    public void injectTransParagraphActivity(TransParagraphActivity arg0) {
    }

    @Override
    public void injectChemStoryVideoDetailActivity(ChemStoryVideoDetailActivity arg0) {
    }

    @Override
    public void injectPurchaseActivity(PurchaseActivity arg0) {
    }

    @Override
    public void injectOrderShortcutActivity(OrderShortcutActivity arg0) {
    }

    @Override
    public void injectSettingUserActivityNew(SettingUserActivityNew arg0) {
    }

    @Override
    public void injectLearnVocabFromNotifActivity(LearnVocabFromNotifActivity arg0) {
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity arg0) {
    }

    @Override
    public void injectSingleDictActivity(SingleDictActivity arg0) {
    }

    @Override
    public void injectFullScreenAdsActivity(FullScreenAdsActivity arg0) {
    }

    @Override
    public void injectBriefNewsV2Activity(BriefNewsV2Activity arg0) {
    }

    @Override
    public void injectChooseFavTopicActivity(ChooseFavTopicActivity arg0) {
    }

    /**
     * An activity from the folio reader library also has an inject method here, with nothing set.
     */
    @Override
    public void injectFolioActivity(FolioActivity arg0) {
    }

    @Override
    public void injectOfflineListActivity(OfflineListActivity arg0) {
    }

    @Override
    public void injectGameActivity(GameActivity arg0) {
    }

    @Override
    public void injectDictionaryContainerActivity(DictionaryContainerActivity arg0) {
    }

    @Override
    public void injectChemStoryDetailActivity(ChemStoryDetailActivity arg0) {
    }

    @Override
    public void injectPaymentOptionActivity(PaymentOptionActivity arg0) {
    }

    @Override
    public void injectTranslateBrowserActivity(TranslateBrowserActivity arg0) {
    }

    @Override
    public void injectIntroActivity(IntroActivity arg0) {
    }

    @Override
    public void injectLuckyWheelActivity(LuckyWheelActivity arg0) {
    }

    /**
     * Delegates to the helper that sets the Google sign-in client.
     */
    @Override
    public void injectLoginActivityNew(LoginActivityNew activity) {
      injectLoginActivityNew2(activity);
    }

    @Override
    public void injectMainScreenActivity(MainScreenActivity arg0) {
    }

    @Override
    public void injectNewsDetailWebviewActivity(NewsDetailWebviewActivity newsDetailWebviewActivity) {
      injectNewsDetailWebviewActivity2(newsDetailWebviewActivity);
    }

    @Override
    public void injectDictionarySettingActivity(DictionarySettingActivity arg0) {
    }

    /**
     * Delegates to injectSavingWord2.
     */
    @Override
    public void injectSavingWordActivity(SavingWordActivity activity) {
      injectSavingWord2(activity);
    }

    @Override
    public void injectExerciseDetailActivity(ExerciseDetailActivity exerciseDetailActivity) {
      injectExerciseDetailActivity2(exerciseDetailActivity);
    }

    @Override
    public void injectEditorChoiceActivity(EditorChoiceActivity arg0) {
    }

    /**
     * Fragments built from this builder share this activity's parents as well as the activity
     * component itself.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The host activity is injected with nothing here.
     */
    @Override
    public void injectHostActivity(HostActivity arg0) {
    }

    /**
     * Passes the view model key map and a new ViewModelCBuilder to the factory, so each factory
     * built here gets its own builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    /**
     * A new builder per call; callers must set both SavedStateHandle and ViewModelLifecycle before
     * build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    /**
     * Maps 18 class names to the Boolean from each view model's KeyModule. LazyClassKeyMap keeps
     * String keys and matches a Class lookup by its name, so the classes need not be loaded to
     * build the map. These names must match those in ViewModelCImpl's key holder, which supplies
     * providers for the same classes.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // builderWithExpectedSize(18) only presizes the builder, so a nineteenth entry still works.
      // ImmutableMap's build() throws IllegalArgumentException on a duplicate key, so two key
      // fields holding the same string would fail on the first call.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(18)
          .put(LazyClassKeyProvider.changePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.dialogViewModel, DialogViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.entertainmentViewModelNew, EntertainmentViewModelNew_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.forgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.gameViewModel, GameViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.homeViewModelNew, HomeViewModelNew_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.hostViewModel, HostViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.listeningViewModelNew, ListeningViewModelNew_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.loginNewViewModel, LoginNewViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.luckyWheelViewModel, LuckyWheelViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.otpViewModel, OtpViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.purchaseViewModel, PurchaseViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.readingViewModelNew, ReadingViewModelNew_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.resetPasswordViewModel, ResetPasswordViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.retryViewModel, RetryViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.settingUserViewModel, SettingUserViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.signUpViewModel, SignUpViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.upgradeProViewModel, UpgradeProViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public void injectChemVideoPlayerActivity(ChemVideoPlayerActivity arg0) {
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity arg0) {
    }

    @Override
    public void injectChemQuizActivity(ChemQuizActivity arg0) {
    }

    @Override
    public void injectResetPasswordSuccessActivity(ResetPasswordSuccessActivity arg0) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity arg0) {
    }

    @Override
    public void injectListVideoSubscribedActivity(ListVideoSubscribedActivity arg0) {
    }

    @Override
    public void injectActivityKOLReviewVideoPlayer(ActivityKOLReviewVideoPlayer arg0) {
    }

    @Override
    public void injectOrderDictionaryActivity(OrderDictionaryActivity arg0) {
    }

    @Override
    public void injectReadStatusDetailActivity(ReadStatusDetailActivity arg0) {
    }

    @Override
    public void injectListenAndSpeakActivity(ListenAndSpeakActivity arg0) {
    }

    @Override
    public void injectActivityPlayVideo(ActivityPlayVideo arg0) {
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
    }

    @Override
    public void injectQrPaymentActivity(QrPaymentActivity arg0) {
    }

    @Override
    public void injectListHiddenWordActivity(ListHiddenWordActivity arg0) {
    }

    @Override
    public void injectHistoryActivity(HistoryActivity arg0) {
    }

    /**
     * View components created here are linked to this activity and its retained and app parents.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Delegates to injectSignUp2, which sets the shared Google sign-in client.
     */
    @Override
    public void injectSignUpActivity(SignUpActivity activity) {
      injectSignUp2(activity);
    }

    @Override
    public void injectOtpActivity(OtpActivity arg0) {
    }

    @Override
    public void injectBookmarkActivity(BookmarkActivity arg0) {
    }

    @Override
    public void injectAnhVietDictActivity(AnhVietDictActivity arg0) {
    }

    // Class names used as keys of the lazy view model key map.
    private static final class LazyClassKeyProvider {
      /**
       * Keys are compared with class names exactly as written here. Changing one without the
       * matching change in the provider key holder leaves that view model with a key and no
       * provider.
       */
      static String luckyWheelViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.m0";

      static String readingViewModelNew = "Fa.h0";

      static String hostViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.host.z0";

      static String gameViewModel = "wa.i";

      static String otpViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.r";

      static String settingUserViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.setting.p";

      static String upgradeProViewModel = "oa.f";

      static String retryViewModel = "ma.e";

      static String resetPasswordViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.q";

      static String listeningViewModelNew = "ya.d0";

      static String changePasswordViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.k";

      static String loginNewViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.H";

      static String dialogViewModel = "ka.a";

      static String homeViewModelNew = "xa.S0";

      static String forgotPasswordViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.k";

      static String entertainmentViewModelNew = "va.a";

      static String signUpViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.x";

      static String purchaseViewModel = "Ba.H0";
    }
  }

  /**
   * Per-view-model component. It keeps 18 providers, one per view model class, each a bare
   * SwitchingProvider with no DoubleCheck, so every get() builds a new object. Use case helpers
   * also create fresh objects on each call, while the data sources inside them come from the app
   * component's caches.
   */
  private static final class ViewModelCImpl extends AppViewModelComponent {
    private Provider<com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.k_2> changePasswordViewModelProvider;

    private Provider<ka.a_2> dialogViewModelProvider;

    private Provider<va.a_2> entertainmentViewModelProvider;

    private Provider<com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.k_2> forgotPasswordViewModelProvider;

    private Provider<wa.i_2> gameViewModelProvider;

    private Provider<S0_2> homeViewModelNewProvider;

    private Provider<z0_2> hostViewModelProvider;

    private Provider<d0_2> listeningViewModelProvider;

    /**
     * Provider for id 8, keyed by loginNewViewModel in getHiltViewModelMap.
     */
    private Provider<com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.H_2> lNew;

    private Provider<m0_2> luckyWheelViewModelProvider;

    private Provider<com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.r_2> otpViewModelProvider;

    private Provider<H0_2> purchaseViewModelProvider;

    private Provider<h0> readingViewModelProvider;

    private Provider<com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.q_2> resetPasswordViewModelProvider;

    private Provider<ma.e_2> retryViewModelProvider;

    private Provider<com.evvotec.englisheveryday.presentation_refactor.ui.setting.p_2> settingUserViewModelProvider;

    private Provider<com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.x_2> signUpViewModelProvider;

    private Provider<oa.f_2> upgradeProViewModelProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Module instance created by ViewModelCBuilder.build() for this component; the home repository
     * and the home config come from it.
     */
    private final HomeViewModelModule homeViewModelModule;

    /**
     * The SavedStateHandle and lifecycle reach initialize() along with the module, and
     * appComponentImpl and activityRetainedCImpl are stored for the switch.
     */
    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, HomeViewModelModule viewModelModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.homeViewModelModule = viewModelModuleParam;
      initialize(viewModelModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Like every use case helper in this class, returns a new object per call; this one wraps the
     * shared auth data source.
     */
    private ChangePasswordUseCase changePasswordUseCase() {
      return new ChangePasswordUseCase(appComponentImpl.authDataSource.get());
    }

    /**
     * The billing use cases here and below (query products and purchases, launch flow,
     * acknowledge, consume, observe, connect) all wrap the one cached file data source.
     */
    private QueryProductsUseCase queryProductsUseCase() {
      return new QueryProductsUseCase(appComponentImpl.fileDataSource.get());
    }

    private QueryPurchasesUseCase queryPurchasesUseCase() {
      return new QueryPurchasesUseCase(appComponentImpl.fileDataSource.get());
    }

    private RequestOtpUseCase requestOtpUseCase() {
      return new RequestOtpUseCase(appComponentImpl.authDataSource.get());
    }

    /**
     * The subscription plan, pro status, verify and update use cases all wrap the cached
     * vocabulary data source (app id 22).
     */
    private GetSubscriptionPlansUseCase getSubscriptionPlansUseCase() {
      return new GetSubscriptionPlansUseCase(appComponentImpl.vocabularyDataSource.get());
    }

    /**
     * The article, article detail, category, content config, mark-read and listening content use
     * cases all wrap the cached chem story data source (app id 24).
     */
    private GetArticlesUseCase getArticlesUseCase() {
      return new GetArticlesUseCase(appComponentImpl.chemStoryDataSource.get());
    }

    private GetArticleDetailUseCase getArticleDetailUseCase() {
      return new GetArticleDetailUseCase(appComponentImpl.chemStoryDataSource.get());
    }

    private GetCategoriesUseCase getCategoriesUseCase() {
      return new GetCategoriesUseCase(appComponentImpl.chemStoryDataSource.get());
    }

    private GetContentConfigUseCase getContentConfigUseCase() {
      return new GetContentConfigUseCase(appComponentImpl.chemStoryDataSource.get());
    }

    /**
     * Built from this component's HomeViewModelModule and the shared analytics service. It is not
     * cached, so each object built by id 5 gets its own repository.
     */
    private HomeRepository homeRepository() {
      return HomeViewModelModule_ProvideHomeRepositoryFactory.provideHomeRepository(homeViewModelModule, appComponentImpl.analyticsService.get());
    }

    /**
     * The listening list and detail use cases wrap the local chem data source (app id 27);
     * listening content wraps the chem story source instead.
     */
    private GetListeningListUseCase getListeningListUseCase() {
      return new GetListeningListUseCase(appComponentImpl.chemLocalDataSource.get());
    }

    /**
     * Reads the same cached lucky spin repository that the fragments and activities receive.
     */
    private GetLuckySpinInfoUseCase getLuckySpinInfoUseCase() {
      return new GetLuckySpinInfoUseCase(appComponentImpl.luckySpinRepository.get());
    }

    private MarkArticleReadUseCase markArticleReadUseCase() {
      return new MarkArticleReadUseCase(appComponentImpl.chemStoryDataSource.get());
    }

    private GetProStatusUseCase getProStatusUseCase() {
      return new GetProStatusUseCase(appComponentImpl.vocabularyDataSource.get());
    }

    private GetListeningContentUseCase getListeningContentUseCase() {
      return new GetListeningContentUseCase(appComponentImpl.chemStoryDataSource.get());
    }

    private VerifySubscriptionUseCase verifySubscriptionUseCase() {
      return new VerifySubscriptionUseCase(appComponentImpl.vocabularyDataSource.get());
    }

    private GetListeningDetailUseCase getListeningDetailUseCase() {
      return new GetListeningDetailUseCase(appComponentImpl.chemLocalDataSource.get());
    }

    /**
     * Assigns the 18 providers with ids 0 to 17 in field order. None are wrapped in DoubleCheck,
     * so keeping one view model instance is left to whoever calls get().
     */
    private void initialize(final HomeViewModelModule viewModelModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.changePasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.dialogViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.entertainmentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.gameViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.homeViewModelNewProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.hostViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.listeningViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.lNew = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.luckyWheelViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.otpViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.purchaseViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.readingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.retryViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.settingUserViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.signUpViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.upgradeProViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
    }

    /**
     * Wraps the cached offline data source (app id 31), which is built over Firestore.
     */
    private GetOfflineDataUseCase getOfflineDataUseCase() {
      return new GetOfflineDataUseCase(appComponentImpl.offlineDataSource.get());
    }

    private LaunchBillingFlowUseCase launchBillingFlowUseCase() {
      return new LaunchBillingFlowUseCase(appComponentImpl.fileDataSource.get());
    }

    /**
     * The login, Google login and Facebook login use cases share one auth data source, so the
     * object for id 8 gets three use cases over a single AuthDataSourceImpl.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(appComponentImpl.authDataSource.get());
    }

    private GoogleLoginUseCase googleLoginUseCase() {
      return new GoogleLoginUseCase(appComponentImpl.authDataSource.get());
    }

    private FacebookLoginUseCase facebookLoginUseCase() {
      return new FacebookLoginUseCase(appComponentImpl.authDataSource.get());
    }

    private AcknowledgePurchaseUseCase acknowledgePurchaseUseCase() {
      return new AcknowledgePurchaseUseCase(appComponentImpl.fileDataSource.get());
    }

    private ConsumePurchaseUseCase consumePurchaseUseCase() {
      return new ConsumePurchaseUseCase(appComponentImpl.fileDataSource.get());
    }

    private UpdateProStatusUseCase updateProStatusUseCase() {
      return new UpdateProStatusUseCase(appComponentImpl.vocabularyDataSource.get());
    }

    private ConnectBillingUseCase connectBillingUseCase() {
      return new ConnectBillingUseCase(appComponentImpl.fileDataSource.get());
    }

    private SignUpUseCase signUpUseCase() {
      return new SignUpUseCase(appComponentImpl.authDataSource.get());
    }

    private GoogleSignUpUseCase googleSignUpUseCase() {
      return new GoogleSignUpUseCase(appComponentImpl.authDataSource.get());
    }

    private ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(appComponentImpl.authDataSource.get());
    }

    private ObservePurchasesUseCase observePurchasesUseCase() {
      return new ObservePurchasesUseCase(appComponentImpl.fileDataSource.get());
    }

    private SaveSessionUseCase saveSessionUseCase() {
      return new SaveSessionUseCase(appComponentImpl.authDataSource.get());
    }

    /**
     * The spin and claim use cases, like GetLuckySpinInfoUseCase, wrap the cached lucky spin
     * repository.
     */
    private SpinLuckyWheelUseCase spinLuckyWheelUseCase() {
      return new SpinLuckyWheelUseCase(appComponentImpl.luckySpinRepository.get());
    }

    private ClaimLuckySpinRewardUseCase claimLuckySpinRewardUseCase() {
      return new ClaimLuckySpinRewardUseCase(appComponentImpl.luckySpinRepository.get());
    }

    /**
     * Wraps the cached database service, the same one behind the app-level put and get
     * lock-feature use cases.
     */
    private ObserveLockFeatureUseCase observeLockFeatureUseCase() {
      return new ObserveLockFeatureUseCase(appComponentImpl.databaseService.get());
    }

    /**
     * Used with requestOtpUseCase by the object for id 10, both over the shared auth data source.
     */
    private VerifyOtpUseCase verifyOtpUseCase() {
      return new VerifyOtpUseCase(appComponentImpl.authDataSource.get());
    }

    /**
     * Returns an empty map: this component has no assisted entries.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Pairs each class name with its provider. The raw Provider casts let typed providers sit in a
     * Provider<ViewModel> map. The map is rebuilt on each call but always wraps the same provider
     * fields.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(18)
          .put(LazyClassKeyProvider.changePasswordViewModel, ((Provider) (changePasswordViewModelProvider)))
          .put(LazyClassKeyProvider.dialogViewModel, ((Provider) (dialogViewModelProvider)))
          .put(LazyClassKeyProvider.entertainmentViewModelNew, ((Provider) (entertainmentViewModelProvider)))
          .put(LazyClassKeyProvider.forgotPasswordViewModel, ((Provider) (forgotPasswordViewModelProvider)))
          .put(LazyClassKeyProvider.gameViewModel, ((Provider) (gameViewModelProvider)))
          .put(LazyClassKeyProvider.homeViewModelNew, ((Provider) (homeViewModelNewProvider)))
          .put(LazyClassKeyProvider.hostViewModel, ((Provider) (hostViewModelProvider)))
          .put(LazyClassKeyProvider.listeningViewModelNew, ((Provider) (listeningViewModelProvider)))
          .put(LazyClassKeyProvider.loginNewViewModel, ((Provider) (lNew)))
          .put(LazyClassKeyProvider.luckyWheelViewModel, ((Provider) (luckyWheelViewModelProvider)))
          .put(LazyClassKeyProvider.otpViewModel, ((Provider) (otpViewModelProvider)))
          .put(LazyClassKeyProvider.purchaseViewModel, ((Provider) (purchaseViewModelProvider)))
          .put(LazyClassKeyProvider.readingViewModelNew, ((Provider) (readingViewModelProvider)))
          .put(LazyClassKeyProvider.resetPasswordViewModel, ((Provider) (resetPasswordViewModelProvider)))
          .put(LazyClassKeyProvider.retryViewModel, ((Provider) (retryViewModelProvider)))
          .put(LazyClassKeyProvider.settingUserViewModel, ((Provider) (settingUserViewModelProvider)))
          .put(LazyClassKeyProvider.signUpViewModel, ((Provider) (signUpViewModelProvider)))
          .put(LazyClassKeyProvider.upgradeProViewModel, ((Provider) (upgradeProViewModelProvider))).build());
    }

    // Creates the view model selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Parent links used by the switch. activityRetainedCImpl is stored but no branch reads it.
       */
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the branch in get(); the switch handles 0 to 17.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each branch constructs a new object, with fresh use cases and mappers and cached app-level
       * objects.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Id 0 takes one use case over the auth data source.
          return (T) new com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.k_2(viewModelCImpl.changePasswordUseCase());

          case 1:
          // Ids 1, 2, 4, 14 and 17 take no constructor arguments.
          return (T) new ka.a_2();

          case 2:
          return (T) new va.a_2();

          case 3:
          // Id 3 takes a request-OTP use case and the shared user data source.
          return (T) new com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.k_2(viewModelCImpl.requestOtpUseCase(), appComponentImpl.userDataSource.get());

          case 4:
          return (T) new wa.i_2();

          case 5:
          // Four arguments: the application context, a new home repository, a new HomeMapper, and
          // the config from this component's HomeViewModelModule.
          return (T) new S0_2(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule), viewModelCImpl.homeRepository(), new HomeMapper(), HomeViewModelModule_ProvideHomeConfigFactory.provideHomeConfig(viewModelCImpl.homeViewModelModule));

          case 6:
          // The shared analytics service plus a new pro-status use case.
          return (T) new z0_2(appComponentImpl.analyticsService.get(), viewModelCImpl.getProStatusUseCase());

          case 7:
          // Five arguments in constructor order: content config (chem story source), listening
          // list (local chem source), listening content (chem story source), listening detail
          // (local chem source), and a new ListeningMapper.
          return (T) new d0_2(viewModelCImpl.getContentConfigUseCase(), viewModelCImpl.getListeningListUseCase(), viewModelCImpl.getListeningContentUseCase(), viewModelCImpl.getListeningDetailUseCase(), new ListeningMapper());

          case 8:
          // Four use cases over the auth data source plus the shared AppPrefs.
          return (T) new com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.H_2(viewModelCImpl.loginUseCase(), viewModelCImpl.facebookLoginUseCase(), viewModelCImpl.googleLoginUseCase(), viewModelCImpl.saveSessionUseCase(), appComponentImpl.appPrefs.get());

          case 9:
          // GetLuckySpinRewardsUseCase is built with no dependencies, unlike the other three
          // lucky-spin use cases, and the repository is also passed in directly.
          return (T) new m0_2(viewModelCImpl.getLuckySpinInfoUseCase(), new GetLuckySpinRewardsUseCase(), viewModelCImpl.spinLuckyWheelUseCase(), viewModelCImpl.claimLuckySpinRewardUseCase(), appComponentImpl.luckySpinRepository.get());

          case 10:
          // The shared user data source plus request-OTP and verify-OTP use cases built for this
          // call.
          return (T) new com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.r_2(appComponentImpl.userDataSource.get(), viewModelCImpl.requestOtpUseCase(), viewModelCImpl.verifyOtpUseCase());

          case 11:
          // Sixteen arguments in constructor order: twelve use cases, new product and purchase
          // mappers, the shared file storage and AppPrefs. Each use case has its own class, so
          // swapping two of them fails to compile rather than passing the wrong one.
          return (T) new H0_2(viewModelCImpl.getProStatusUseCase(), viewModelCImpl.verifySubscriptionUseCase(), viewModelCImpl.queryPurchasesUseCase(), viewModelCImpl.connectBillingUseCase(), viewModelCImpl.getOfflineDataUseCase(), viewModelCImpl.launchBillingFlowUseCase(), viewModelCImpl.observePurchasesUseCase(), viewModelCImpl.updateProStatusUseCase(), viewModelCImpl.consumePurchaseUseCase(), viewModelCImpl.getSubscriptionPlansUseCase(), viewModelCImpl.acknowledgePurchaseUseCase(), viewModelCImpl.queryProductsUseCase(), new ProductMapper(), new PurchaseMapper(), appComponentImpl.fileStorage.get(), appComponentImpl.appPrefs.get());

          case 12:
          // Five use cases, all over the chem story data source.
          return (T) new h0(viewModelCImpl.getContentConfigUseCase(), viewModelCImpl.getCategoriesUseCase(), viewModelCImpl.markArticleReadUseCase(), viewModelCImpl.getArticlesUseCase(), viewModelCImpl.getArticleDetailUseCase());

          case 13:
          // A reset-password use case plus the shared user data source, the same pairing as id 3.
          return (T) new com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.q_2(viewModelCImpl.resetPasswordUseCase(), appComponentImpl.userDataSource.get());

          case 14:
          return (T) new ma.e_2();

          case 15:
          // The observe-lock-feature use case and a new SettingUserMapper.
          return (T) new com.evvotec.englisheveryday.presentation_refactor.ui.setting.p_2(viewModelCImpl.observeLockFeatureUseCase(), new SettingUserMapper());

          case 16:
          // The sign-up and Google sign-up use cases share the auth data source; AppPrefs is the
          // app-wide instance.
          return (T) new com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.x_2(viewModelCImpl.signUpUseCase(), viewModelCImpl.googleSignUpUseCase(), appComponentImpl.appPrefs.get());

          case 17:
          return (T) new oa.f_2();

          // Only ids 0 to 17 are handled; any other id raises AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }

    // Class names used as keys of the lazy view model provider map.
    private static final class LazyClassKeyProvider {
      /**
       * Same strings as the activity component's key holder; both holders must stay in step so
       * each flagged class has a provider.
       */
      static String readingViewModelNew = "Fa.h0";

      static String resetPasswordViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.q";

      static String forgotPasswordViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.k";

      static String otpViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.r";

      static String settingUserViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.setting.p";

      static String loginNewViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.H";

      static String purchaseViewModel = "Ba.H0";

      static String gameViewModel = "wa.i";

      static String homeViewModelNew = "xa.S0";

      static String dialogViewModel = "ka.a";

      static String listeningViewModelNew = "ya.d0";

      static String entertainmentViewModelNew = "va.a";

      static String hostViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.host.z0";

      static String retryViewModel = "ma.e";

      static String signUpViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.x";

      static String changePasswordViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.k";

      static String luckyWheelViewModel = "com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.m0";

      static String upgradeProViewModel = "oa.f";
    }
  }

  /**
   * Service-level component with no bindings; it keeps only its link to the app component.
   */
  private static final class ServiceCImpl extends AppServiceComponent {
    private final ServiceCImpl serviceCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ServiceCImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
