/*
 * Holds two holders that cannot be instantiated, both for FreeTalkHintViewModel: BindsModule types
 * it as an androidx ViewModel, and KeyModule offers a flag.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history;

import androidx.lifecycle.ViewModel;
import unnamed.FreeTalkHintViewModel;

public final class TutorHistoryViewModel_HiltModules {
    private TutorHistoryViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(FreeTalkHintViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true, whatever the state of the app.
         */
        public static boolean provide() {
            return true;
        }
    }
}
