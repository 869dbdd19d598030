/*
 * Builds GetBookStoreUseCase instances for Dagger from a held ChemStoryRepository provider. create
 * stores the provider, get resolves it and passes the repository to newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.reading;

import dagger.internal.Factory;

import app.reading.GetBookStoreUseCase;

import repository.ChemStoryRepository;

import javax.inject.Provider;

public final class GetBookStoreUseCase_Factory implements Factory<GetBookStoreUseCase> {
  private final Provider<ChemStoryRepository> readingRepositoryProvider;

  public GetBookStoreUseCase_Factory(Provider<ChemStoryRepository> readingRepositoryProvider) {
    this.readingRepositoryProvider = readingRepositoryProvider;
  }

  @Override
  public GetBookStoreUseCase get() {
    // Each call asks the provider again and constructs a separate use case; no instance is cached
    // here.
    return newInstance(readingRepositoryProvider.get());
  }

  public static GetBookStoreUseCase_Factory create(
      Provider<ChemStoryRepository> readingRepositoryProvider) {
    return new GetBookStoreUseCase_Factory(readingRepositoryProvider);
  }

  /**
   * Direct construction path, usable without any Provider when a repository is already at hand.
   */
  public static GetBookStoreUseCase newInstance(ChemStoryRepository readingRepository) {
    return new GetBookStoreUseCase(readingRepository);
  }
}
