/*
 * Holds the PracticeViewModel modules. BindsModule declares it as a ViewModel, and
 * KeyModule.provide() always returns true. Private constructors keep all three classes from being
 * instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.listen;

import unnamed.PracticeViewModel;
import androidx.lifecycle.ViewModel;

public final class IeltsListeningTestViewModel_HiltModules {
    private IeltsListeningTestViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PracticeViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
