/*
 * Holds two holders that cannot be instantiated, both for TutorFreeTalkViewModel: BindsModule
 * types it as an androidx ViewModel, and KeyModule offers a flag.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk;

import androidx.lifecycle.ViewModel;
import unnamed.TutorFreeTalkViewModel;

public final class FreeTalkViewModel_HiltModules {
    private FreeTalkViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TutorFreeTalkViewModel vm);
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
