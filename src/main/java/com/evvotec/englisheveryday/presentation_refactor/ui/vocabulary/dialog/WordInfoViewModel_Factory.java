/*
 * Supplies InjectableTask objects with no dependencies. get() delegates to newInstance, so every
 * call returns a new object, while create() returns one shared factory.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.dialog;

import unnamed.InjectableTask;
import javax.inject.Provider;

public final class WordInfoViewModel_Factory implements Provider {
  @Override
  public InjectableTask get() {
    return newInstance();
  }

  // Shared instance kept by a holder class.
  public static WordInfoViewModel_Factory create() {
    return WordInfoViewModelFactoryHolder.INSTANCE;
  }

  public static InjectableTask newInstance() {
    return new InjectableTask();
  }

  /**
   * The JVM initializes this class once, on first access from create(), so INSTANCE is built
   * lazily and only once.
   */
  private static final class WordInfoViewModelFactoryHolder {
    private static final WordInfoViewModel_Factory INSTANCE = new WordInfoViewModel_Factory();
  }
}
