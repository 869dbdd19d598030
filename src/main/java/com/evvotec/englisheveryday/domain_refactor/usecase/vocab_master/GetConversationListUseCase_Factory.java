/*
 * Supplies GetConversationListUseCase objects by resolving a stored Repository provider in get()
 * and handing the repository to newInstance() for construction.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.GetConversationListUseCase;
import unnamed.Repository;
import javax.inject.Provider;

public final class GetConversationListUseCase_Factory implements Provider<GetConversationListUseCase> {
  /**
   * The factory's only state; it is final and set once by the private constructor, which create()
   * calls.
   */
  private final Provider<Repository> repoProvider;

  private GetConversationListUseCase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetConversationListUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetConversationListUseCase_Factory create(Provider<Repository> repoProvider) {
    return new GetConversationListUseCase_Factory(repoProvider);
  }

  public static GetConversationListUseCase newInstance(Repository repo) {
    return new GetConversationListUseCase(repo);
  }
}
