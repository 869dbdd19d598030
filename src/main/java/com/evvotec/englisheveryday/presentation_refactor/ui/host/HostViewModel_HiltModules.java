/*
 * Holds two nested modules for HostViewModel. BindsModule declares it as a ViewModel, and
 * KeyModule.provide() always returns true. None of the three classes can be instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import androidx.lifecycle.ViewModel;

public final class HostViewModel_HiltModules {
    private HostViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HostViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
