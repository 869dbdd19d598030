/*
 * Pairs two modules. BindsModule's abstract binds() exposes SkillTestViewModel as a ViewModel, and
 * KeyModule's provide() takes no input and always returns true.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts;

import unnamed.SkillTestViewModel;
import androidx.lifecycle.ViewModel;

/**
 * Only holds the nested modules for SkillTestViewModel and cannot be instantiated.
 */
public final class IeltsBankViewModel_HiltModules {
    private IeltsBankViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SkillTestViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
