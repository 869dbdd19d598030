package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import unnamed.CloseableViewModel;
import unnamed.IeltsSkillHubViewModel;

// ── IeltsSkillHubViewModel (Speaking) ─────────────────────────────────────────────
public final class IeltsSpeakingHubViewModel_HiltModules {
    private IeltsSpeakingHubViewModel_HiltModules() {
    }

    /**
     * Because every constructor is private, neither this holder nor BindsModule is instantiated;
     * binds exposes IeltsSkillHubViewModel as CloseableViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract CloseableViewModel binds(IeltsSkillHubViewModel vm);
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
