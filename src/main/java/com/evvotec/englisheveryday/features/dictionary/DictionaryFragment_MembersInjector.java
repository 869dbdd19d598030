package com.evvotec.englisheveryday.features.dictionary;

import unnamed.DictionaryFragment;
import unnamed.RepositoryViewModel7;
import unnamed.SaveDictionaryOrderUseCase;
import unnamed.gh8;
import unnamed.hia;

/**
 * Injects only the two dictionary-order use cases into DictionaryFragment.
 */
public final class DictionaryFragment_MembersInjector implements gh8 {
  private final hia getDictionaryOrderUseCaseProvider;

  private final hia saveDictionaryOrderUseCaseProvider;

  private DictionaryFragment_MembersInjector(
      hia getDictionaryOrderUseCaseProvider,
      hia saveDictionaryOrderUseCaseProvider) {
    this.getDictionaryOrderUseCaseProvider = getDictionaryOrderUseCaseProvider;
    this.saveDictionaryOrderUseCaseProvider = saveDictionaryOrderUseCaseProvider;
  }

  public static gh8 create(
      hia getDictionaryOrderUseCaseProvider,
      hia saveDictionaryOrderUseCaseProvider) {
    return new DictionaryFragment_MembersInjector(getDictionaryOrderUseCaseProvider, saveDictionaryOrderUseCaseProvider);
  }

  /**
   * Anything that is not a DictionaryFragment throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((DictionaryFragment) instance);
  }

  /**
   * Each call takes new values from both providers and overwrites the fields.
   */
  public void injectMembers(DictionaryFragment instance) {
    injectGetDictionaryOrderUseCase(instance, (RepositoryViewModel7) getDictionaryOrderUseCaseProvider.get());
    injectSaveDictionaryOrderUseCase(instance, (SaveDictionaryOrderUseCase) saveDictionaryOrderUseCaseProvider.get());
  }

  public static void injectGetDictionaryOrderUseCase(DictionaryFragment instance,
      RepositoryViewModel7 getDictionaryOrderUseCase) {
    instance.getDictionaryOrderUseCase = getDictionaryOrderUseCase;
  }

  public static void injectSaveDictionaryOrderUseCase(DictionaryFragment instance,
      SaveDictionaryOrderUseCase saveDictionaryOrderUseCase) {
    instance.saveDictionaryOrderUseCase = saveDictionaryOrderUseCase;
  }
}
