package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro;

import androidx.lifecycle.ViewModel;
import unnamed.RepositoryViewModel11;

/**
 * Holds the Hilt modules for the tutor-pick ViewModel: BindsModule maps RepositoryViewModel11 into
 * the ViewModel bindings, and KeyModule supplies a fixed key value. The private constructors keep
 * these classes from being instantiated.
 */
public final class OnboardingTutorPickViewModel_HiltModules {
    private OnboardingTutorPickViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Abstract with no body; it only declares that RepositoryViewModel11 binds as a
         * ViewModel.
         */
        public abstract ViewModel binds(RepositoryViewModel11 viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true and reads no state.
         */
        public static boolean provide() {
            return true;
        }
    }
}
