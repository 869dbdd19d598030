package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import unnamed.CloseableViewModel;
import unnamed.MockResultViewModel;

// ── MockResultViewModel ─────────────────────────────────────────────────
public final class IeltsMockResultViewModel_HiltModules {
    private IeltsMockResultViewModel_HiltModules() {
    }

    /**
     * With every constructor private, nothing here is instantiated; binds exposes
     * MockResultViewModel as CloseableViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract CloseableViewModel binds(MockResultViewModel vm);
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
