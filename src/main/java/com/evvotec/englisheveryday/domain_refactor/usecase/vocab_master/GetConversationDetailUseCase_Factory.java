package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.GetConversationDetailUseCase;
import unnamed.Provider3;
import unnamed.Repository;

/**
 * Every get() builds a separate GetConversationDetailUseCase around whatever repoProvider
 * currently returns.
 */
public final class GetConversationDetailUseCase_Factory implements Provider3<GetConversationDetailUseCase> {
  private final Provider3<Repository> repoProvider;

  private GetConversationDetailUseCase_Factory(Provider3<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetConversationDetailUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * create() is the only public path here because the constructor is private.
   */
  public static GetConversationDetailUseCase_Factory create(Provider3<Repository> repoProvider) {
    return new GetConversationDetailUseCase_Factory(repoProvider);
  }

  public static GetConversationDetailUseCase newInstance(Repository repo) {
    return new GetConversationDetailUseCase(repo);
  }
}
