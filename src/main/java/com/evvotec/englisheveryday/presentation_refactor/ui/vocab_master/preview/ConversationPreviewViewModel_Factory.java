/*
 * Builds GeneratedConversationViewModel instances through the javax.inject Provider contract from
 * a SearchApi, a GetConversationDetailUseCase and a SavedStateHandle. The private constructor,
 * reached only through create(), records the three providers. Every get() then draws one value
 * from each provider, casts it to its declared type and passes all three in that order to
 * newInstance, which calls the view model constructor. Code that already holds the dependencies
 * can skip the providers and call newInstance directly.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.preview;

import unnamed.GeneratedConversationViewModel;
import unnamed.GetConversationDetailUseCase;
import androidx.lifecycle.SavedStateHandle;
import unnamed.SearchApi;
import javax.inject.Provider;

public final class ConversationPreviewViewModel_Factory implements Provider {
  private final Provider translateSourceProvider;

  private final Provider getConversationDetailUseCaseProvider;

  private final Provider savedStateHandleProvider;

  @Override
  public GeneratedConversationViewModel get() {
    // Each call pulls fresh values from all three providers, so whether separate instances share
    // dependencies depends entirely on what those providers return.
    return newInstance((SearchApi) translateSourceProvider.get(), (GetConversationDetailUseCase) getConversationDetailUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  private ConversationPreviewViewModel_Factory(Provider translateSourceProvider,
      Provider getConversationDetailUseCaseProvider, Provider savedStateHandleProvider) {
    this.translateSourceProvider = translateSourceProvider;
    this.getConversationDetailUseCaseProvider = getConversationDetailUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The three Provider parameters look the same to the compiler, so passing them out of order is
   * caught only by the casts in get().
   */
  public static ConversationPreviewViewModel_Factory create(Provider translateSourceProvider,
      Provider getConversationDetailUseCaseProvider, Provider savedStateHandleProvider) {
    return new ConversationPreviewViewModel_Factory(translateSourceProvider, getConversationDetailUseCaseProvider, savedStateHandleProvider);
  }

  public static GeneratedConversationViewModel newInstance(SearchApi translateSource,
      GetConversationDetailUseCase getConversationDetailUseCase, SavedStateHandle savedStateHandle) {
    return new GeneratedConversationViewModel(translateSource, getConversationDetailUseCase, savedStateHandle);
  }
}
