/*
 * Dagger members injector for DictionaryFragment. injectMembers asks each of its two providers for
 * a value, casts it, and assigns it to the fragment's getDictionaryOrderUseCase and
 * saveDictionaryOrderUseCase fields. Because the providers are raw, a wrong value type only fails,
 * with ClassCastException, when a fragment is injected.
 */
package com.evvotec.englisheveryday.features.dictionary;

import unnamed.DictionaryFragment;
import unnamed.RepositoryViewModel7;
import unnamed.SaveDictionaryOrderUseCase;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class DictionaryFragment_MembersInjector implements MembersInjector {
  /**
   * Its value is cast to RepositoryViewModel7, the declared type of the fragment's
   * getDictionaryOrderUseCase parameter.
   */
  private final Provider getDictionaryOrderUseCaseProvider;

  private final Provider saveDictionaryOrderUseCaseProvider;

  private DictionaryFragment_MembersInjector(
      Provider getDictionaryOrderUseCaseProvider,
      Provider saveDictionaryOrderUseCaseProvider) {
    this.getDictionaryOrderUseCaseProvider = getDictionaryOrderUseCaseProvider;
    this.saveDictionaryOrderUseCaseProvider = saveDictionaryOrderUseCaseProvider;
  }

  public static MembersInjector create(
      Provider getDictionaryOrderUseCaseProvider,
      Provider saveDictionaryOrderUseCaseProvider) {
    return new DictionaryFragment_MembersInjector(getDictionaryOrderUseCaseProvider, saveDictionaryOrderUseCaseProvider);
  }

  /**
   * Bridge for the raw interface; a non-DictionaryFragment argument throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DictionaryFragment) instance);
  }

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
