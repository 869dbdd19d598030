package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The activity component's injector for OnboardingChatActivity (its Hilt base calls it once the context is there). */
@OriginatingElement(topLevelClass = OnboardingChatActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingChatActivityInjector {
    void injectOnboardingChatActivity(OnboardingChatActivity activity);
}
