package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.viewmodel;

import unnamed.CloseableViewModel;
import unnamed.SkippedWordsViewModel;

public final class BrowseWordsPagingViewModel_HiltModules {
  private BrowseWordsPagingViewModel_HiltModules() {
  }

  /**
   * binds has no body; it only declares that a SkippedWordsViewModel is usable as a
   * CloseableViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract CloseableViewModel binds(SkippedWordsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
