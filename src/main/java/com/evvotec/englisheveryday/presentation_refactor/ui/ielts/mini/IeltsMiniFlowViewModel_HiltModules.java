/*
 * Holds the DrawSessionViewModel modules. BindsModule declares it as a ViewModel, and
 * KeyModule.provide() returns true on every call. Private constructors keep all three classes from
 * being instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.mini;

import unnamed.DrawSessionViewModel;
import androidx.lifecycle.ViewModel;

public final class IeltsMiniFlowViewModel_HiltModules {
    private IeltsMiniFlowViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DrawSessionViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
