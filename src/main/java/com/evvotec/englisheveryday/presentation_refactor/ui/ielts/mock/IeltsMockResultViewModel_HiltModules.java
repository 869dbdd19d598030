/*
 * Groups a BindsModule and a KeyModule for MockResultViewModel inside a holder that has no members
 * besides its private constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import androidx.lifecycle.ViewModel;
import unnamed.MockResultViewModel;

// ── MockResultViewModel ─────────────────────────────────────────────────
public final class IeltsMockResultViewModel_HiltModules {
    private IeltsMockResultViewModel_HiltModules() {
    }

    /**
     * With every constructor private, nothing here is instantiated; binds exposes
     * MockResultViewModel as ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MockResultViewModel vm);
    }

    public final static class KeyModule {
        private KeyModule() {
        }

        /**
         * Takes no input and always returns true; the result depends on no state.
         */
        public static boolean provide() {
            return true;
        }
    }
}
