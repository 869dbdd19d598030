package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.result;

import androidx.lifecycle.ViewModel;
import unnamed.TranslationViewModel;

// ── TranslationViewModel ─────────────────────────────────
public final class IeltsTranscriptViewModel_HiltModules {
    private IeltsTranscriptViewModel_HiltModules() {
    }

    /**
     * This holder and BindsModule have private constructors and are never instantiated; binds
     * exposes TranslationViewModel as ViewModel.
     */
    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TranslationViewModel vm);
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
