package com.evvotec.englisheveryday.presentation_refactor.ui.entertainment;

import androidx.lifecycle.ViewModel;
import unnamed.NotImplementedStub;

public final class EntertainmentViewModelNew_HiltModules {

    /**
     * The private constructor keeps this holder from being instantiated; only its nested types are
     * used.
     */
    private EntertainmentViewModelNew_HiltModules() {}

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
         * Abstract, so no body runs here; it declares NotImplementedStub as the argument behind a
         * ViewModel.
         */
        public abstract ViewModel binds(NotImplementedStub notImplementedStub);

        private BindsModule() {}
    }
}
