package com.evvotec.englisheveryday.presentation_refactor.ui.explore;

import androidx.lifecycle.ViewModel;
import unnamed.DiscoveryViewModel;

public final class TabExploreViewModel_HiltModules {

    private TabExploreViewModel_HiltModules() {}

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
         * Abstract, so no body runs here; it declares DiscoveryViewModel as the argument behind a
         * ViewModel.
         */
        public abstract ViewModel binds(DiscoveryViewModel discoveryViewModel);

        private BindsModule() {}
    }
}
