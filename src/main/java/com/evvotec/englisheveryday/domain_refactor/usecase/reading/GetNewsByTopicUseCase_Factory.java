/*
 * Supplies GetNewsByTopicUseCase objects through Dagger's Factory interface from a stored
 * ChemStoryRepository provider. Callers obtain the factory via create and call get, which routes
 * through newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.reading;

import dagger.internal.Factory;

import app.reading.GetNewsByTopicUseCase;

import repository.ChemStoryRepository;

import javax.inject.Provider;

public final class GetNewsByTopicUseCase_Factory implements Factory<GetNewsByTopicUseCase> {
  private final Provider<ChemStoryRepository> readingRepositoryProvider;

  public GetNewsByTopicUseCase_Factory(Provider<ChemStoryRepository> readingRepositoryProvider) {
    this.readingRepositoryProvider = readingRepositoryProvider;
  }

  @Override
  public GetNewsByTopicUseCase get() {
    // A fresh use case is constructed on each call; whether the repository itself is shared
    // depends on the provider's binding.
    return newInstance(readingRepositoryProvider.get());
  }

  public static GetNewsByTopicUseCase_Factory create(
      Provider<ChemStoryRepository> readingRepositoryProvider) {
    return new GetNewsByTopicUseCase_Factory(readingRepositoryProvider);
  }

  public static GetNewsByTopicUseCase newInstance(ChemStoryRepository readingRepository) {
    return new GetNewsByTopicUseCase(readingRepository);
  }
}
