package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result;

import androidx.lifecycle.ViewModel;
import unnamed.IeltsReviewViewModel;

// ── IeltsReviewViewModel ───────────────────────────────
public final class IeltsReviewViewModel_HiltModules {
    private IeltsReviewViewModel_HiltModules() {
    }

    /**
     * Nothing here is instantiated, as the constructors are private; binds exposes
     * IeltsReviewViewModel as ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(IeltsReviewViewModel vm);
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
