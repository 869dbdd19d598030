/*
 * Provider that returns a fresh RetryViewModel on each get; create always hands out one shared
 * factory instance.
 */
package com.evvotec.englisheveryday.presentation_refactor.dialog.retry;

import unnamed.RetryViewModel;
import javax.inject.Provider;

public final class RetryViewModel_Factory implements Provider {
  @Override
  public RetryViewModel get() {
    return newInstance();
  }

  public static RetryViewModel_Factory create() {
    return RetryViewModelHolder.INSTANCE;
  }

  public static RetryViewModel newInstance() {
    return new RetryViewModel();
  }

  /**
   * Class initialization of this holder builds INSTANCE once, on the first create call.
   */
  private static final class RetryViewModelHolder {
    private static final RetryViewModel_Factory INSTANCE = new RetryViewModel_Factory();
  }
}
