package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import androidx.lifecycle.ViewModel;
import unnamed.IeltsSkillHubViewModel;

// ── IeltsSkillHubViewModel (Speaking) ─────────────────────────────────────────────
public final class IeltsSpeakingHubViewModel_HiltModules {
    private IeltsSpeakingHubViewModel_HiltModules() {
    }

    /**
     * Because every constructor is private, neither this holder nor BindsModule is instantiated;
     * binds exposes IeltsSkillHubViewModel as ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(IeltsSkillHubViewModel vm);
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
