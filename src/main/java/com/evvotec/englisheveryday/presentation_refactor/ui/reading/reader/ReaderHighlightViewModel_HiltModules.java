package com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader;

import androidx.lifecycle.ViewModel;
import unnamed.IndexedState;

public final class ReaderHighlightViewModel_HiltModules {
  private ReaderHighlightViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds IndexedState as a ViewModel; the private constructor keeps this abstract
     * class from being instantiated.
     */
    public abstract ViewModel binds(IndexedState vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
