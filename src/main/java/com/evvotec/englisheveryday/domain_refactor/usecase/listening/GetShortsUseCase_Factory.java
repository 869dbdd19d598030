/*
 * Supplies RepositoryAction objects, each wrapping a ChemStoryRepository obtained from the stored
 * Provider when get runs.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.listening;

import repository.ChemStoryRepository;
import unnamed.RepositoryAction;
import javax.inject.Provider;

public final class GetShortsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetShortsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepositoryAction get() {
    // A mismatched Provider value fails here with ClassCastException rather than at create,
    // because the raw Provider carries no type.
    return newInstance((ChemStoryRepository) repositoryProvider.get());
  }

  public static GetShortsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetShortsUseCase_Factory(repositoryProvider);
  }

  public static RepositoryAction newInstance(ChemStoryRepository repository) {
    return new RepositoryAction(repository);
  }
}
