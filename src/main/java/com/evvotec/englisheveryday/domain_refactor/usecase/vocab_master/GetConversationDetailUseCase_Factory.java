/*
 * Produces GetConversationDetailUseCase instances from a Repository obtained through a stored
 * provider; get() is the provider route, and newInstance() is the direct one.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.GetConversationDetailUseCase;
import unnamed.Repository;
import javax.inject.Provider;

public final class GetConversationDetailUseCase_Factory implements Provider<GetConversationDetailUseCase> {
  private final Provider<Repository> repoProvider;

  private GetConversationDetailUseCase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetConversationDetailUseCase get() {
    // Resolves the repository anew on every call and wraps it in a new use case; nothing is cached
    // on this factory.
    return newInstance(repoProvider.get());
  }

  public static GetConversationDetailUseCase_Factory create(Provider<Repository> repoProvider) {
    return new GetConversationDetailUseCase_Factory(repoProvider);
  }

  public static GetConversationDetailUseCase newInstance(Repository repo) {
    return new GetConversationDetailUseCase(repo);
  }
}
