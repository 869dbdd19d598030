package com.evvotec.englisheveryday.presentation_refactor.ui.home;

import unnamed.CloseableViewModel;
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
         * CloseableViewModel.
         */
        public abstract CloseableViewModel binds(HomeViewModel2 homeViewModel);

        private BindsModule() {}
    }
}
