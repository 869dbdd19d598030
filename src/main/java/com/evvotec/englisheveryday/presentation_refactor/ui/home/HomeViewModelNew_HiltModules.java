package com.evvotec.englisheveryday.presentation_refactor.ui.home;

import androidx.lifecycle.ViewModel;
import unnamed.HomeViewModel2;

public final class HomeViewModelNew_HiltModules {

    private HomeViewModelNew_HiltModules() {}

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
         * Abstract, so no body runs here; it declares HomeViewModel2 as the argument behind a
         * ViewModel.
         */
        public abstract ViewModel binds(HomeViewModel2 homeViewModel);

        private BindsModule() {}
    }
}
