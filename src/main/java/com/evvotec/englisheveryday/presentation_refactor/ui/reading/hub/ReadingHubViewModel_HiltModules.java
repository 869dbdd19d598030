package com.evvotec.englisheveryday.presentation_refactor.ui.reading.hub;

import unnamed.FeedViewModel;
import unnamed.goe;

public final class ReadingHubViewModel_HiltModules {
  private ReadingHubViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This is abstract, so only the signature matters. It exposes FeedViewModel as goe.
     */
    public abstract goe binds(FeedViewModel vm);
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
