package unnamed;

import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceActivityInjector;
import com.evvotec.englisheveryday.activities.ActivityInjector;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingActivity_GeneratedInjector;
import com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakComponent;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivityEntryPoint;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivityInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity_GeneratedInjector;
import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.qr_payment.QrPaymentActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's activity component: the injectors of the activity bases that inject through it, and the
 * entry points Hilt reads from an activity's component (view model factories, fragment and view
 * component builders). The activity bases whose injection sets nothing only check the component
 * against this class.
 */
@ActivityScoped
public abstract class HiltComponentBase implements HostActivityInjector, OnboardingChatActivityInjector,
        OnboardingTutorPickActivityInjector, PaymentOptionActivity_GeneratedInjector, QrPaymentActivity_GeneratedInjector,
        com.evvotec.englisheveryday.features.offline.OfflineListActivityEntryPoint,
        ActivityInjector, DictionarySettingActivity_GeneratedInjector, ListenAndSpeakComponent,
        NewsDetailWebviewActivityEntryPoint, ReadStatusDetailActivityInjector,
        EditorChoiceActivityInjector, ExerciseDetailComponent,
        com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivityInjector,
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
}
