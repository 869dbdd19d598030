/*
 * Supplies EnrichWordsByIdsUseCase objects: create() stores a WordRepository provider, and get()
 * resolves it and passes the result to newInstance(), which builds the use case without using that
 * repository.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.EnrichWordsByIdsUseCase;
import unnamed.WordRepository;
import javax.inject.Provider;

public final class EnrichWordsByIdsUseCase_Factory implements Provider<EnrichWordsByIdsUseCase> {
  private final Provider<WordRepository> repositoryProvider;

  private EnrichWordsByIdsUseCase_Factory(Provider<WordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnrichWordsByIdsUseCase get() {
    // The provider is still invoked on every call even though newInstance() drops its result, so
    // any work done by that lookup still happens.
    return newInstance(repositoryProvider.get());
  }

  public static EnrichWordsByIdsUseCase_Factory create(
      Provider<WordRepository> repositoryProvider) {
    return new EnrichWordsByIdsUseCase_Factory(repositoryProvider);
  }

  // The use case's constructor takes no arguments; the repository is not passed on.
  public static EnrichWordsByIdsUseCase newInstance(WordRepository repository) {
    return new EnrichWordsByIdsUseCase();
  }
}
