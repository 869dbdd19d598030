/*
 * Activity-scoped Hilt component type from which Dagger generates the concrete component for each
 * activity. It extends many feature injector and entry-point interfaces, so the generated subclass
 * implements all of their abstract methods in one object. Hilt-managed activities can then cast
 * the component to the interface they need and inject themselves through it. The Hilt framework
 * interfaces it also extends supply an activity's default ViewModel factory and the builders for
 * fragment and view components. Those components therefore become children of this one and can see
 * its bindings.
 */
package com.evvotec.englisheveryday;

import com.evvotec.englisheveryday.activities.ActivityInjector;
import com.evvotec.englisheveryday.ads.FullScreenAdsInjector;
import com.evvotec.englisheveryday.features.account.AccountActivityInjector;
import com.evvotec.englisheveryday.features.bookmark.BookmarkActivityInjector;
import com.evvotec.englisheveryday.features.brief.BriefNewsV2ActivityEntryPoint;
import com.evvotec.englisheveryday.features.chemstories.ChemStoriesActivityInjector;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivityInjector;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryListActivityInjector;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryPlayerActivityInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionaryDownloadActivityInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionaryListActivityInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionaryLookupActivityInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingActivity_GeneratedInjector;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceActivityInjector;
import com.evvotec.englisheveryday.features.exercise.ExerciseActivityInjector;
import com.evvotec.englisheveryday.features.favorite.FavoriteActivityInjector;
import com.evvotec.englisheveryday.features.game.GameActivityEntryPoint;
import com.evvotec.englisheveryday.features.history.HistoryActivityComponent;
import com.evvotec.englisheveryday.features.intro.IntroActivityInjector;
import com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakComponent;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivityEntryPoint;
import com.evvotec.englisheveryday.features.offline.OfflineListActivityEntryPoint;
import com.evvotec.englisheveryday.features.order.DictionaryActivityInjector;
import com.evvotec.englisheveryday.features.order.ItemsActivityInjector;
import com.evvotec.englisheveryday.features.order.ShortcutActivityInjector;
import com.evvotec.englisheveryday.features.purchase.ActivityKOLReviewVideoPlayerEntryPoint;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivityEntryPoint;
import com.evvotec.englisheveryday.features.save.SavingWordEntryPoint;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideoInjector;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoInjector;
import com.evvotec.englisheveryday.features.video.videowithgame.ListHiddenWordInjector;
import com.evvotec.englisheveryday.features.video.youryoutube.ListVideoSubscribedEntryPoint;
import com.evvotec.englisheveryday.features.vocabulary.LearnVocabActivityInjector;
import com.evvotec.englisheveryday.features.website.TransParagraphActivityEntryPoint;
import com.evvotec.englisheveryday.features.website.TranslateBrowserInjector;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password.ChangePasswordActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password.ForgotPasswordActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password.ResetPasswordConfirmActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

@ActivityScoped
public abstract class ActivityEntryComponent implements com.folioreader.ui.activity.b_2,
        com.folioreader.ui.activity.h_2,
        ActivityInjector,
        FullScreenAdsInjector,
        AccountActivityInjector,
        BookmarkActivityInjector,
        BriefNewsV2ActivityEntryPoint,
        ChemStoriesActivityInjector,
        ChemStoryDetailActivityInjector,
        ChemStoryListActivityInjector,
        ChemStoryPlayerActivityInjector,
        DictionaryDownloadActivityInjector,
        DictionaryListActivityInjector,
        DictionarySettingActivity_GeneratedInjector,
        DictionaryLookupActivityInjector,
        EditorChoiceActivityInjector,
        ExerciseActivityInjector,
        FavoriteActivityInjector,
        GameActivityEntryPoint,
        HistoryActivityComponent,
        IntroActivityInjector,
        ListenAndSpeakComponent,
        NewsDetailWebviewActivityEntryPoint,
        OfflineListActivityEntryPoint,
        DictionaryActivityInjector,
        ItemsActivityInjector,
        ShortcutActivityInjector,
        ActivityKOLReviewVideoPlayerEntryPoint,
        PurchaseActivityEntryPoint,
        SavingWordEntryPoint,
        ActivityPlayVideoInjector,
        ChooseLevelVideoInjector,
        ListHiddenWordInjector,
        ListVideoSubscribedEntryPoint,
        LearnVocabActivityInjector,
        TransParagraphActivityEntryPoint,
        TranslateBrowserInjector,
        ReadStatusDetailActivityInjector,
        ChangePasswordActivityInjector,
        ForgotPasswordActivityInjector,
        LoginActivityInjector,
        OtpActivityInjector,
        ResetPasswordActivityInjector,
        ResetPasswordConfirmActivityInjector,
        SignUpActivityInjector,
        HostActivityInjector,
        LuckyWheelActivityInjector,
        PaymentOptionInjector,
        QrPaymentInjector,
        SettingActivityInjector,
        ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint {
}
