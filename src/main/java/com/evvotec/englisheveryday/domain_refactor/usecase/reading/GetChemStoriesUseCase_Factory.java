/*
 * Produces GetChemStoriesUseCase objects on demand through Dagger's Factory interface, keeping
 * only a Provider of ChemStoryRepository. get resolves that provider and hands the result to
 * newInstance, which calls the constructor.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.reading;

import dagger.internal.Factory;

import app.reading.GetChemStoriesUseCase;

import repository.ChemStoryRepository;

import javax.inject.Provider;

public final class GetChemStoriesUseCase_Factory implements Factory<GetChemStoriesUseCase> {
  private final Provider<ChemStoryRepository> readingRepositoryProvider;

  public GetChemStoriesUseCase_Factory(Provider<ChemStoryRepository> readingRepositoryProvider) {
    this.readingRepositoryProvider = readingRepositoryProvider;
  }

  @Override
  public GetChemStoriesUseCase get() {
    // Every invocation yields a new use case built around whatever repository the provider returns
    // at that moment.
    return newInstance(readingRepositoryProvider.get());
  }

  public static GetChemStoriesUseCase_Factory create(
      Provider<ChemStoryRepository> readingRepositoryProvider) {
    return new GetChemStoriesUseCase_Factory(readingRepositoryProvider);
  }

  public static GetChemStoriesUseCase newInstance(ChemStoryRepository readingRepository) {
    return new GetChemStoriesUseCase(readingRepository);
  }
}
