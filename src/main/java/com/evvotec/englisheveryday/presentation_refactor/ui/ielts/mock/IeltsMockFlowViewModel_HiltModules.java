package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import androidx.lifecycle.ViewModel;
import unnamed.MockTestViewModel;

// ── MockTestViewModel ───────────────────────────────────────────────────
public final class IeltsMockFlowViewModel_HiltModules {
    private IeltsMockFlowViewModel_HiltModules() {
    }

    /**
     * Neither this holder nor BindsModule can be instantiated, since both constructors are
     * private; binds exposes MockTestViewModel as ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MockTestViewModel vm);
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
