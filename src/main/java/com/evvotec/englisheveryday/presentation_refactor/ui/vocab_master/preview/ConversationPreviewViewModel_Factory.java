package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.preview;

import unnamed.GeneratedConversationViewModel;
import unnamed.GetConversationDetailUseCase;
import unnamed.HandleStore;
import unnamed.Provider3;
import unnamed.SearchApi;

/**
 * Creates a new GeneratedConversationViewModel per get(), and all three providers are read on
 * every call.
 */
public final class ConversationPreviewViewModel_Factory implements Provider3 {
  private final Provider3 translateSourceProvider;

  private final Provider3 getConversationDetailUseCaseProvider;

  private final Provider3 savedStateHandleProvider;

  @Override
  public GeneratedConversationViewModel get() {
    // Provider results are cast in constructor order, so a provider returning the wrong type
    // throws ClassCastException here.
    return newInstance((SearchApi) translateSourceProvider.get(), (GetConversationDetailUseCase) getConversationDetailUseCaseProvider.get(), (HandleStore) savedStateHandleProvider.get());
  }

  private ConversationPreviewViewModel_Factory(Provider3 translateSourceProvider,
      Provider3 getConversationDetailUseCaseProvider, Provider3 savedStateHandleProvider) {
    this.translateSourceProvider = translateSourceProvider;
    this.getConversationDetailUseCaseProvider = getConversationDetailUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The three Provider3 parameters look the same to the compiler, so passing them out of order is
   * caught only by the casts in get().
   */
  public static ConversationPreviewViewModel_Factory create(Provider3 translateSourceProvider,
      Provider3 getConversationDetailUseCaseProvider, Provider3 savedStateHandleProvider) {
    return new ConversationPreviewViewModel_Factory(translateSourceProvider, getConversationDetailUseCaseProvider, savedStateHandleProvider);
  }

  public static GeneratedConversationViewModel newInstance(SearchApi translateSource,
      GetConversationDetailUseCase getConversationDetailUseCase, HandleStore savedStateHandle) {
    return new GeneratedConversationViewModel(translateSource, getConversationDetailUseCase, savedStateHandle);
  }
}
