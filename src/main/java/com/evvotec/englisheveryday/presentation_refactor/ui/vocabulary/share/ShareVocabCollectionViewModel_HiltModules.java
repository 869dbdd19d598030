/*
 * Holds two nested classes for SearchViewModel. BindsModule declares it as a ViewModel, and
 * KeyModule's provide() returns true with no input. All constructors are private and BindsModule
 * is abstract, so nothing is instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.share;

import androidx.lifecycle.ViewModel;
import unnamed.SearchViewModel;

public final class ShareVocabCollectionViewModel_HiltModules {
  private ShareVocabCollectionViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets a SearchViewModel be supplied wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
