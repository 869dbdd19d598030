/*
 * Holds two holders that cannot be instantiated, both for TutorPronunciationViewModel: BindsModule
 * types it as an androidx ViewModel, and KeyModule offers a flag.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.chat;

import androidx.lifecycle.ViewModel;
import unnamed.TutorPronunciationViewModel;

public final class TutorChatViewModel_HiltModules {
    private TutorChatViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TutorPronunciationViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true; nothing can change this value.
         */
        public static boolean provide() {
            return true;
        }
    }
}
