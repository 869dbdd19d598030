/*
 * Holds the ReadingHistoryViewModel modules. BindsModule's abstract binds() exposes it as a
 * ViewModel, and KeyModule.provide() always returns true. None of the three classes can be
 * instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mini;

import unnamed.ReadingHistoryViewModel;
import androidx.lifecycle.ViewModel;

public final class IeltsMiniViewModel_HiltModules {
    private IeltsMiniViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ReadingHistoryViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
