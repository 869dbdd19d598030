/*
 * Groups the modules for TestAttemptViewModel2. BindsModule declares it as a ViewModel, and
 * KeyModule.provide() returns the constant true. The outer class and both modules cannot be
 * instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts;

import unnamed.TestAttemptViewModel2;
import androidx.lifecycle.ViewModel;

public final class IeltsTestHubViewModel_HiltModules {
    private IeltsTestHubViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TestAttemptViewModel2 vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
