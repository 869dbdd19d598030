/*
 * Creates GetContinueLearningUseCase instances for Dagger's object graph, holding a Provider of
 * ChemStoryRepository rather than a repository itself. create stores the provider, and get
 * resolves it through newInstance to construct the use case.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.reading;

import dagger.internal.Factory;

import app.reading.GetContinueLearningUseCase;

import repository.ChemStoryRepository;

import javax.inject.Provider;

public final class GetContinueLearningUseCase_Factory implements Factory<GetContinueLearningUseCase> {
  private final Provider<ChemStoryRepository> readingRepositoryProvider;

  public GetContinueLearningUseCase_Factory(
      Provider<ChemStoryRepository> readingRepositoryProvider) {
    this.readingRepositoryProvider = readingRepositoryProvider;
  }

  @Override
  public GetContinueLearningUseCase get() {
    // Resolution is deferred to each get call, so building the factory does not yet require a
    // repository, and no use case is reused between calls.
    return newInstance(readingRepositoryProvider.get());
  }

  public static GetContinueLearningUseCase_Factory create(
      Provider<ChemStoryRepository> readingRepositoryProvider) {
    return new GetContinueLearningUseCase_Factory(readingRepositoryProvider);
  }

  public static GetContinueLearningUseCase newInstance(ChemStoryRepository readingRepository) {
    return new GetContinueLearningUseCase(readingRepository);
  }
}
