/*
 * Builds GetSpeakSuggestionsUseCase objects around a Repository that get() fetches from the
 * provider stored by create() and then passes to newInstance().
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.GetSpeakSuggestionsUseCase;
import unnamed.Repository;
import javax.inject.Provider;

public final class GetSpeakSuggestionsUseCase_Factory implements Provider<GetSpeakSuggestionsUseCase> {
  private final Provider<Repository> repoProvider;

  private GetSpeakSuggestionsUseCase_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetSpeakSuggestionsUseCase get() {
    // Two calls give two distinct use cases; whether they share a repository depends on what the
    // provider returns.
    return newInstance(repoProvider.get());
  }

  public static GetSpeakSuggestionsUseCase_Factory create(Provider<Repository> repoProvider) {
    return new GetSpeakSuggestionsUseCase_Factory(repoProvider);
  }

  public static GetSpeakSuggestionsUseCase newInstance(Repository repo) {
    return new GetSpeakSuggestionsUseCase(repo);
  }
}
