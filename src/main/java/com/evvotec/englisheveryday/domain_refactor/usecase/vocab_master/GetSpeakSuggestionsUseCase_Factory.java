package com.evvotec.englisheveryday.domain_refactor.usecase.vocab_master;

import unnamed.GetSpeakSuggestionsUseCase;
import unnamed.Provider3;
import unnamed.Repository;

/**
 * Each get() returns a new GetSpeakSuggestionsUseCase built from a freshly fetched repository.
 */
public final class GetSpeakSuggestionsUseCase_Factory implements Provider3<GetSpeakSuggestionsUseCase> {
  private final Provider3<Repository> repoProvider;

  private GetSpeakSuggestionsUseCase_Factory(Provider3<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetSpeakSuggestionsUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Factories are obtained only through create(), since the constructor is private.
   */
  public static GetSpeakSuggestionsUseCase_Factory create(Provider3<Repository> repoProvider) {
    return new GetSpeakSuggestionsUseCase_Factory(repoProvider);
  }

  public static GetSpeakSuggestionsUseCase newInstance(Repository repo) {
    return new GetSpeakSuggestionsUseCase(repo);
  }
}
