package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.CompleteConversationUseCase;
import unnamed.Provider3;
import unnamed.Repository;

/**
 * get() delegates to newInstance, so both paths build CompleteConversationUseCase in exactly the
 * same way.
 */
public final class CompleteConversationUseCase_Factory implements Provider3<CompleteConversationUseCase> {
  private final Provider3<Repository> repositoryProvider;

  private CompleteConversationUseCase_Factory(Provider3<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteConversationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CompleteConversationUseCase_Factory create(
      Provider3<Repository> repositoryProvider) {
    return new CompleteConversationUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a Repository instance is already at hand.
   */
  public static CompleteConversationUseCase newInstance(Repository repository) {
    return new CompleteConversationUseCase(repository);
  }
}
