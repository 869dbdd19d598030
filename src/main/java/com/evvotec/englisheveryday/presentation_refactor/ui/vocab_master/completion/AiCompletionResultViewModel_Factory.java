/*
 * Builds AiResultViewModel instances on demand through the javax.inject Provider contract. get()
 * pulls a SavedStateHandle from the stored provider and hands it to newInstance, which calls the
 * constructor. Because the constructor is private, instances come only through create().
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.completion;

import unnamed.AiResultViewModel;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class AiCompletionResultViewModel_Factory implements Provider {
  /**
   * get() queries this provider again on every call, so each view model receives whatever handle
   * the provider returns at that moment.
   */
  private final Provider savedStateHandleProvider;

  @Override
  public AiResultViewModel get() {
    // Throws ClassCastException if the provider yields anything other than a SavedStateHandle.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  private AiCompletionResultViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static AiCompletionResultViewModel_Factory create(Provider savedStateHandleProvider) {
    return new AiCompletionResultViewModel_Factory(savedStateHandleProvider);
  }

  public static AiResultViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AiResultViewModel(savedStateHandle);
  }
}
