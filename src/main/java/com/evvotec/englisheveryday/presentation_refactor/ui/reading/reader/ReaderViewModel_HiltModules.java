package com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader;

import unnamed.ArticleViewModel;
import unnamed.CloseableViewModel;

public final class ReaderViewModel_HiltModules {
  private ReaderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds ArticleViewModel as a CloseableViewModel; this abstract class is never instantiated.
     */
    public abstract CloseableViewModel binds(ArticleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
