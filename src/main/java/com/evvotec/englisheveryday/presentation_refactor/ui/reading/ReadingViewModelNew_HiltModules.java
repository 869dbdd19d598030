package com.evvotec.englisheveryday.presentation_refactor.ui.reading;

import unnamed.ReadingViewModel2;
import androidx.lifecycle.ViewModel;

public final class ReadingViewModelNew_HiltModules {
  private ReadingViewModelNew_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This is abstract, so only the signature matters. It exposes ReadingViewModel2 as ViewModel.
     */
    public abstract ViewModel binds(ReadingViewModel2 vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This always returns true. Only the presence of the key matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
