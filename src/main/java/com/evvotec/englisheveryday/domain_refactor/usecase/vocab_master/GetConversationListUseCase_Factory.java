package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.GetConversationListUseCase;
import unnamed.Provider3;
import unnamed.Repository;

/**
 * Nothing is cached: each get() yields a new GetConversationListUseCase.
 */
public final class GetConversationListUseCase_Factory implements Provider3<GetConversationListUseCase> {
  private final Provider3<Repository> repoProvider;

  private GetConversationListUseCase_Factory(Provider3<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetConversationListUseCase get() {
    // The repository is looked up on each call, so repoProvider's scope controls whether it is
    // shared.
    return newInstance(repoProvider.get());
  }

  public static GetConversationListUseCase_Factory create(Provider3<Repository> repoProvider) {
    return new GetConversationListUseCase_Factory(repoProvider);
  }

  public static GetConversationListUseCase newInstance(Repository repo) {
    return new GetConversationListUseCase(repo);
  }
}
