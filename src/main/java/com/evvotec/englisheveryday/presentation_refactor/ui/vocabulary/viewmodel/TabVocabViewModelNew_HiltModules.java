package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.viewmodel;

import androidx.lifecycle.ViewModel;
import unnamed.VocabListViewModel;

public final class TabVocabViewModelNew_HiltModules {
  private TabVocabViewModelNew_HiltModules() {
  }

  /**
   * binds has no body; it only declares VocabListViewModel usable as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VocabListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
