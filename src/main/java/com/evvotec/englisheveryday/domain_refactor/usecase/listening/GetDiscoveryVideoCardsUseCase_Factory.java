/*
 * Builds RepositoryViewModel8 objects from a ListeningRepository. create stores a raw Provider,
 * get resolves it and casts the result, and newInstance does the construction, which callers may
 * also invoke directly.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.listening;

import repository.ListeningRepository;
import unnamed.RepositoryViewModel8;
import javax.inject.Provider;

public final class GetDiscoveryVideoCardsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetDiscoveryVideoCardsUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepositoryViewModel8 get() {
    // No result is cached, so two get calls yield two distinct view models.
    return newInstance((ListeningRepository) repositoryProvider.get());
  }

  public static GetDiscoveryVideoCardsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetDiscoveryVideoCardsUseCase_Factory(repositoryProvider);
  }

  public static RepositoryViewModel8 newInstance(ListeningRepository repository) {
    return new RepositoryViewModel8(repository);
  }
}
