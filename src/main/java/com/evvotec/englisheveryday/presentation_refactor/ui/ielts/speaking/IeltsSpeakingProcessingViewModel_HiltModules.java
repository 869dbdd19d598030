package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import androidx.lifecycle.ViewModel;
import unnamed.SpeakingPart2ViewModel;

// ── SpeakingPart2ViewModel ────────────────────────────────────────────────
public final class IeltsSpeakingProcessingViewModel_HiltModules {
    private IeltsSpeakingProcessingViewModel_HiltModules() {
    }

    /**
     * Private constructors mean this holder and BindsModule are never instantiated; binds exposes
     * SpeakingPart2ViewModel as ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SpeakingPart2ViewModel vm);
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
