package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import unnamed.MockTestViewModel;
import unnamed.CloseableViewModel;

// ── MockTestViewModel ───────────────────────────────────────────────────
public final class IeltsMockFlowViewModel_HiltModules {
    private IeltsMockFlowViewModel_HiltModules() {
    }

    /**
     * Neither this holder nor BindsModule can be instantiated, since both constructors are
     * private; binds exposes MockTestViewModel as CloseableViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract CloseableViewModel binds(MockTestViewModel vm);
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
