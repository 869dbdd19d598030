package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.EnrichWordsByIdsUseCase;
import unnamed.Provider3;
import unnamed.WordRepository;

/**
 * Returns a new EnrichWordsByIdsUseCase on each get(); the use case is built without arguments.
 */
public final class EnrichWordsByIdsUseCase_Factory implements Provider3<EnrichWordsByIdsUseCase> {
  private final Provider3<WordRepository> repositoryProvider;

  private EnrichWordsByIdsUseCase_Factory(Provider3<WordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnrichWordsByIdsUseCase get() {
    // repositoryProvider.get() is still invoked on every call, before its result is handed to
    // newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static EnrichWordsByIdsUseCase_Factory create(
      Provider3<WordRepository> repositoryProvider) {
    return new EnrichWordsByIdsUseCase_Factory(repositoryProvider);
  }

  // The use case's constructor takes no arguments; the repository is not passed on.
  public static EnrichWordsByIdsUseCase newInstance(WordRepository repository) {
    return new EnrichWordsByIdsUseCase();
  }
}
