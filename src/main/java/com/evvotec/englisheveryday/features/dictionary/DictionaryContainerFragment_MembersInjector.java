/*
 * Dagger members injector for DictionaryContainerFragment. It holds four providers, and on each
 * injectMembers call it asks every provider for a value and writes that value straight into the
 * matching fragment field. create() is the only way to build one, and the static inject methods
 * let a caller set a single field without the injector. The providers are raw, so each value is
 * cast at injection time, and a provider returning the wrong type throws ClassCastException there.
 */
package com.evvotec.englisheveryday.features.dictionary;

import unnamed.DictionaryContainerFragment;
import unnamed.RepoViewModel3;
import unnamed.GetDictionaryOrderUseCase;
import unnamed.SaveDictionaryOrderUseCase;
import unnamed.UpdateSearchHistoryMeanUseCase;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class DictionaryContainerFragment_MembersInjector implements MembersInjector {
  /**
   * Its value is cast to RepoViewModel3 and stored in the fragment's addSearchHistoryUseCase
   * field.
   */
  private final Provider addSearchHistoryUseCaseProvider;

  private final Provider updateSearchHistoryMeanUseCaseProvider;

  private final Provider getDictionaryOrderUseCaseProvider;

  private final Provider saveDictionaryOrderUseCaseProvider;

  private DictionaryContainerFragment_MembersInjector(
      Provider addSearchHistoryUseCaseProvider,
      Provider updateSearchHistoryMeanUseCaseProvider,
      Provider getDictionaryOrderUseCaseProvider,
      Provider saveDictionaryOrderUseCaseProvider) {
    this.addSearchHistoryUseCaseProvider = addSearchHistoryUseCaseProvider;
    this.updateSearchHistoryMeanUseCaseProvider = updateSearchHistoryMeanUseCaseProvider;
    this.getDictionaryOrderUseCaseProvider = getDictionaryOrderUseCaseProvider;
    this.saveDictionaryOrderUseCaseProvider = saveDictionaryOrderUseCaseProvider;
  }

  public static MembersInjector create(
      Provider addSearchHistoryUseCaseProvider,
      Provider updateSearchHistoryMeanUseCaseProvider,
      Provider getDictionaryOrderUseCaseProvider,
      Provider saveDictionaryOrderUseCaseProvider) {
    return new DictionaryContainerFragment_MembersInjector(addSearchHistoryUseCaseProvider, updateSearchHistoryMeanUseCaseProvider, getDictionaryOrderUseCaseProvider, saveDictionaryOrderUseCaseProvider);
  }

  /**
   * Bridge for the raw MembersInjector interface; any argument other than a
   * DictionaryContainerFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DictionaryContainerFragment) instance);
  }

  /**
   * Calls get() on each provider once per injection, in the order listed here, so each fragment
   * receives whatever instance the provider returns at that moment.
   */
  public void injectMembers(DictionaryContainerFragment instance) {
    injectAddSearchHistoryUseCase(instance, (RepoViewModel3) addSearchHistoryUseCaseProvider.get());
    injectUpdateSearchHistoryMeanUseCase(instance, (UpdateSearchHistoryMeanUseCase) updateSearchHistoryMeanUseCaseProvider.get());
    injectGetDictionaryOrderUseCase(instance, (GetDictionaryOrderUseCase) getDictionaryOrderUseCaseProvider.get());
    injectSaveDictionaryOrderUseCase(instance, (SaveDictionaryOrderUseCase) saveDictionaryOrderUseCaseProvider.get());
  }

  /**
   * Assigns the field directly and overwrites any value already in it.
   */
  public static void injectAddSearchHistoryUseCase(DictionaryContainerFragment instance,
      RepoViewModel3 addSearchHistoryUseCase) {
    instance.addSearchHistoryUseCase = addSearchHistoryUseCase;
  }

  public static void injectUpdateSearchHistoryMeanUseCase(DictionaryContainerFragment instance,
      UpdateSearchHistoryMeanUseCase updateSearchHistoryMeanUseCase) {
    instance.updateSearchHistoryMeanUseCase = updateSearchHistoryMeanUseCase;
  }

  public static void injectGetDictionaryOrderUseCase(DictionaryContainerFragment instance,
      GetDictionaryOrderUseCase getDictionaryOrderUseCase) {
    instance.getDictionaryOrderUseCase = getDictionaryOrderUseCase;
  }

  public static void injectSaveDictionaryOrderUseCase(DictionaryContainerFragment instance,
      SaveDictionaryOrderUseCase saveDictionaryOrderUseCase) {
    instance.saveDictionaryOrderUseCase = saveDictionaryOrderUseCase;
  }
}
