/*
 * Builds RepositoryViewModel11. get() pulls a SpeechHandler from the wrapped provider and passes
 * it to newInstance. The constructor is private, so create() is the only way to obtain a factory.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro;

import unnamed.SpeechHandler;
import unnamed.RepositoryViewModel11;
import javax.inject.Provider;

public final class OnboardingTutorPickViewModel_Factory implements Provider {
    private final Provider repositoryProvider;

    private OnboardingTutorPickViewModel_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RepositoryViewModel11 get() {
        // The provider is raw, so its result is cast here; a provider that yields another type
        // throws ClassCastException at this point.
        return newInstance((SpeechHandler) this.repositoryProvider.get());
    }

    public static OnboardingTutorPickViewModel_Factory create(final Provider repositoryProvider) {
        return new OnboardingTutorPickViewModel_Factory(repositoryProvider);
    }

    public static RepositoryViewModel11 newInstance(final SpeechHandler repository) {
        return new RepositoryViewModel11(repository);
    }
}
