/*
 * Produces GetListeningTopicsUseCase objects around a ListeningRepository supplied by a Provider.
 * get is the path through the Provider, and newInstance is the path for a caller that already has
 * the repository.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.listening;

import unnamed.GetListeningTopicsUseCase;
import repository.ListeningRepository;
import javax.inject.Provider;

public final class GetListeningTopicsUseCase_Factory implements Provider {
  private final Provider listeningRepositoryProvider;

  private GetListeningTopicsUseCase_Factory(
      Provider listeningRepositoryProvider) {
    this.listeningRepositoryProvider = listeningRepositoryProvider;
  }

  @Override
  public GetListeningTopicsUseCase get() {
    // The Provider is resolved on every call rather than at construction, so the repository it
    // returns may differ between calls.
    return newInstance((ListeningRepository) listeningRepositoryProvider.get());
  }

  public static GetListeningTopicsUseCase_Factory create(
      Provider listeningRepositoryProvider) {
    return new GetListeningTopicsUseCase_Factory(listeningRepositoryProvider);
  }

  public static GetListeningTopicsUseCase newInstance(ListeningRepository listeningRepository) {
    return new GetListeningTopicsUseCase(listeningRepository);
  }
}
