package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import unnamed.SpeakingPart2ViewModel;
import unnamed.CloseableViewModel;

// ── SpeakingPart2ViewModel ────────────────────────────────────────────────
public final class IeltsSpeakingProcessingViewModel_HiltModules {
    private IeltsSpeakingProcessingViewModel_HiltModules() {
    }

    /**
     * Private constructors mean this holder and BindsModule are never instantiated; binds exposes
     * SpeakingPart2ViewModel as CloseableViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract CloseableViewModel binds(SpeakingPart2ViewModel vm);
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
