package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro;

import unnamed.SpeechHandler;
import unnamed.Provider3;
import unnamed.RepositoryViewModel11;

public final class OnboardingTutorPickViewModel_Factory implements Provider3 {
    private final Provider3 repositoryProvider;

    /**
     * Private; instances come only from create.
     */
    private OnboardingTutorPickViewModel_Factory(Provider3 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RepositoryViewModel11 get() {
        // Each call builds a new view model with a repository fetched from the provider. A
        // provider yielding anything but a SpeechHandler throws ClassCastException.
        return newInstance((SpeechHandler) this.repositoryProvider.get());
    }

    public static OnboardingTutorPickViewModel_Factory create(final Provider3 repositoryProvider) {
        return new OnboardingTutorPickViewModel_Factory(repositoryProvider);
    }

    public static RepositoryViewModel11 newInstance(final SpeechHandler repository) {
        return new RepositoryViewModel11(repository);
    }
}
