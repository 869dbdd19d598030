/*
 * Holds a BindsModule and a KeyModule for HistoryViewModel2; the outer class has no members
 * besides its private constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mock;

import androidx.lifecycle.ViewModel;
import unnamed.HistoryViewModel2;

// ── HistoryViewModel2 ───────────────────────────────────────────────────
public final class IeltsMockHubViewModel_HiltModules {
    private IeltsMockHubViewModel_HiltModules() {
    }

    /**
     * Private constructors keep this holder and BindsModule uninstantiated; binds exposes
     * HistoryViewModel2 as ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HistoryViewModel2 vm);
    }

    public final static class KeyModule {
        private KeyModule() {
        }

        /**
         * Takes no arguments and returns the constant true on every call.
         */
        public static boolean provide() {
            return true;
        }
    }
}
