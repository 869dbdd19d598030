package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import androidx.lifecycle.ViewModel;
import unnamed.SpeakingExamViewModel;

// ── SpeakingExamViewModel ─────────────────────────────
public final class IeltsSpeakingTestViewModel_HiltModules {
    private IeltsSpeakingTestViewModel_HiltModules() {
    }

    /**
     * No instance of this holder or BindsModule can be made, since both constructors are private;
     * binds exposes SpeakingExamViewModel as ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SpeakingExamViewModel vm);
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
