package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The activity component's injector for OnboardingTutorPickActivity (its Hilt base calls it once the context is there). */
@OriginatingElement(topLevelClass = OnboardingTutorPickActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingTutorPickActivityInjector {
    void injectOnboardingTutorPickActivity(OnboardingTutorPickActivity activity);
}
