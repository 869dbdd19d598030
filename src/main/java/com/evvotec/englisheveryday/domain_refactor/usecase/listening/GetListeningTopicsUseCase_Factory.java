package com.evvotec.englisheveryday.domain_refactor.usecase.listening;

import unnamed.GetListeningTopicsUseCase;
import unnamed.ListeningRepository;
import unnamed.Provider3;

/**
 * Each get() builds a separate GetListeningTopicsUseCase, so two calls never share an instance.
 * They may still share a repository if the provider returns the same one.
 */
public final class GetListeningTopicsUseCase_Factory implements Provider3 {
  private final Provider3 listeningRepositoryProvider;

  private GetListeningTopicsUseCase_Factory(
      Provider3 listeningRepositoryProvider) {
    this.listeningRepositoryProvider = listeningRepositoryProvider;
  }

  @Override
  public GetListeningTopicsUseCase get() {
    return newInstance((ListeningRepository) listeningRepositoryProvider.get());
  }

  public static GetListeningTopicsUseCase_Factory create(
      Provider3 listeningRepositoryProvider) {
    return new GetListeningTopicsUseCase_Factory(listeningRepositoryProvider);
  }

  public static GetListeningTopicsUseCase newInstance(ListeningRepository listeningRepository) {
    return new GetListeningTopicsUseCase(listeningRepository);
  }
}
