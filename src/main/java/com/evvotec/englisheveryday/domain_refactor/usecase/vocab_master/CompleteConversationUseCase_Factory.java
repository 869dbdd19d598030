/*
 * Turns a Provider of Repository into a Provider of CompleteConversationUseCase: create() keeps
 * the inner provider, and get() resolves it and constructs the use case through newInstance().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.CompleteConversationUseCase;
import unnamed.Repository;
import javax.inject.Provider;

public final class CompleteConversationUseCase_Factory implements Provider<CompleteConversationUseCase> {
  /**
   * Held unresolved, so the repository is fetched on each get() rather than once when the factory
   * is made.
   */
  private final Provider<Repository> repositoryProvider;

  private CompleteConversationUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteConversationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CompleteConversationUseCase_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CompleteConversationUseCase_Factory(repositoryProvider);
  }

  public static CompleteConversationUseCase newInstance(Repository repository) {
    return new CompleteConversationUseCase(repository);
  }
}
