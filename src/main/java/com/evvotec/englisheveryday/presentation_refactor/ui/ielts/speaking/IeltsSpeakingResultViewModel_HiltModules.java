package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import androidx.lifecycle.ViewModel;
import unnamed.IeltsSpeakingPart3ViewModel;

// ── IeltsSpeakingPart3ViewModel (Result) ─────────────────────────────────
public final class IeltsSpeakingResultViewModel_HiltModules {
    private IeltsSpeakingResultViewModel_HiltModules() {
    }

    /**
     * This holder and BindsModule keep private constructors and are not instantiated; binds
     * exposes IeltsSpeakingPart3ViewModel as ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(IeltsSpeakingPart3ViewModel vm);
    }

    public final static class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true.
         */
        public static boolean provide() {
            return true;
        }
    }
}
