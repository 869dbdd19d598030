package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.viewmodel;

import androidx.lifecycle.ViewModel;
import unnamed.SkippedWordsViewModel;

public final class BrowseWordsPagingViewModel_HiltModules {
  private BrowseWordsPagingViewModel_HiltModules() {
  }

  /**
   * binds has no body; it only declares that a SkippedWordsViewModel is usable as a
   * ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SkippedWordsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
