package com.evvotec.englisheveryday.presentation_refactor.ui.reading.hub;

import unnamed.ReadingSearchViewModel;
import androidx.lifecycle.ViewModel;

public final class ReadingSearchViewModel_HiltModules {
  private ReadingSearchViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This is abstract, so only the signature matters. It exposes ReadingSearchViewModel as ViewModel.
     */
    public abstract ViewModel binds(ReadingSearchViewModel vm);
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
