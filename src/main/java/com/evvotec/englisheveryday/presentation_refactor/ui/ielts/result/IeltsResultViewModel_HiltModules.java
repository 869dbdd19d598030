package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result;

import unnamed.CloseableViewModel;
import unnamed.VocabSelectionViewModel;

// ── VocabSelectionViewModel ─────────────────────────────────────────────
public final class IeltsResultViewModel_HiltModules {
    private IeltsResultViewModel_HiltModules() {
    }

    /**
     * Private constructors stop instantiation of this holder and BindsModule; binds exposes
     * VocabSelectionViewModel as CloseableViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract CloseableViewModel binds(VocabSelectionViewModel vm);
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
