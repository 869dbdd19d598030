package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result;

import androidx.lifecycle.ViewModel;
import unnamed.VocabSelectionViewModel;

// ── VocabSelectionViewModel ─────────────────────────────────────────────
public final class IeltsResultViewModel_HiltModules {
    private IeltsResultViewModel_HiltModules() {
    }

    /**
     * Private constructors stop instantiation of this holder and BindsModule; binds exposes
     * VocabSelectionViewModel as ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(VocabSelectionViewModel vm);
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
