package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result;

import unnamed.CloseableViewModel;
import unnamed.IeltsReviewViewModel;

// ── IeltsReviewViewModel ───────────────────────────────
public final class IeltsReviewViewModel_HiltModules {
    private IeltsReviewViewModel_HiltModules() {
    }

    /**
     * Nothing here is instantiated, as the constructors are private; binds exposes
     * IeltsReviewViewModel as CloseableViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract CloseableViewModel binds(IeltsReviewViewModel vm);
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
