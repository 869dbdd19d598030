/*
 * Builds ListeningConversationViewModel instances through the javax.inject Provider contract from
 * a SearchApi and a SavedStateHandle. create() keeps the two providers. Each get() fetches one
 * value from each provider, casts it and forwards both to newInstance, which calls the
 * constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.listening;

import androidx.lifecycle.SavedStateHandle;
import unnamed.ListeningConversationViewModel;
import unnamed.SearchApi;
import javax.inject.Provider;

public final class ListeningConversationViewModel_Factory implements Provider {
  /**
   * This provider must yield a SearchApi, because get() casts its result to that type.
   */
  private final Provider translateSourceProvider;

  private final Provider savedStateHandleProvider;

  @Override
  public ListeningConversationViewModel get() {
    // The translate-source provider is read before the saved-state provider, and a null from
    // either is passed to the constructor as is.
    return newInstance((SearchApi) translateSourceProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  private ListeningConversationViewModel_Factory(Provider translateSourceProvider,
      Provider savedStateHandleProvider) {
    this.translateSourceProvider = translateSourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Argument order matters: both parameters are Provider, so a swap compiles and fails only at
   * the casts in get().
   */
  public static ListeningConversationViewModel_Factory create(Provider translateSourceProvider,
      Provider savedStateHandleProvider) {
    return new ListeningConversationViewModel_Factory(translateSourceProvider, savedStateHandleProvider);
  }

  public static ListeningConversationViewModel newInstance(SearchApi translateSource,
      SavedStateHandle savedStateHandle) {
    return new ListeningConversationViewModel(translateSource, savedStateHandle);
  }
}
