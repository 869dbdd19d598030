/*
 * Declares ArticleViewModel bindable as a ViewModel, plus a key flag whose provide() always
 * returns true; the outer class and both nested classes have only private constructors.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader;

import androidx.lifecycle.ViewModel;
import unnamed.ArticleViewModel;

public final class ReaderViewModel_HiltModules {
  private ReaderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ArticleViewModel as a ViewModel; this abstract class is never instantiated.
     */
    public abstract ViewModel binds(ArticleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
