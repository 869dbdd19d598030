package com.evvotec.englisheveryday.presentation_refactor.ui.game;

import androidx.lifecycle.ViewModel;
import unnamed.InjectedViewModel;

public final class GameViewModel_HiltModules {

    private GameViewModel_HiltModules() {}

    public static final class KeyModule {
        private KeyModule() {}

        /**
         * Returns a constant true; no input or state can change the result.
         */
        public static boolean provide() {
            return true;
        }
    }

    public static abstract class BindsModule {
        /**
         * Abstract, so no body runs here; it declares InjectedViewModel as the argument behind a
         * ViewModel.
         */
        public abstract ViewModel binds(InjectedViewModel injectedViewModel);

        private BindsModule() {}
    }
}
