/*
 * Supplies GetBilingualNewsUseCase objects through Dagger's Factory interface, each wrapping a
 * ChemStoryRepository taken from an injected Provider. The factory is made by create, and get then
 * builds one use case per call.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.reading;

import dagger.internal.Factory;

import app.reading.GetBilingualNewsUseCase;

import repository.ChemStoryRepository;

import javax.inject.Provider;

public final class GetBilingualNewsUseCase_Factory implements Factory<GetBilingualNewsUseCase> {
  private final Provider<ChemStoryRepository> readingRepositoryProvider;

  public GetBilingualNewsUseCase_Factory(Provider<ChemStoryRepository> readingRepositoryProvider) {
    this.readingRepositoryProvider = readingRepositoryProvider;
  }

  @Override
  public GetBilingualNewsUseCase get() {
    // The repository is pulled from the provider only when get runs, and each call returns a new
    // use case.
    return newInstance(readingRepositoryProvider.get());
  }

  public static GetBilingualNewsUseCase_Factory create(
      Provider<ChemStoryRepository> readingRepositoryProvider) {
    return new GetBilingualNewsUseCase_Factory(readingRepositoryProvider);
  }

  public static GetBilingualNewsUseCase newInstance(ChemStoryRepository readingRepository) {
    return new GetBilingualNewsUseCase(readingRepository);
  }
}
