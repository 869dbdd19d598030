/*
 * Declares SavedWordsViewModel as a ViewModel binding and a key flag whose provide always returns
 * true; neither nested class can be constructed outside this class.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.viewmodel;

import androidx.lifecycle.ViewModel;
import unnamed.SavedWordsViewModel;

public final class ListVocabularyViewModel_HiltModules {
  private ListVocabularyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SavedWordsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
