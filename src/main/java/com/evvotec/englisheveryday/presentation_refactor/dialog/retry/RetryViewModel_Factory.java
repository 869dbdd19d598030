package com.evvotec.englisheveryday.presentation_refactor.dialog.retry;

import unnamed.Provider3;
import unnamed.RetryViewModel;
import unnamed.RetryViewModelHolder;

public final class RetryViewModel_Factory implements Provider3 {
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
}
