/*
 * Creates SaveLatestVideoUseCase objects: get resolves the wrapped Provider, casts its value to
 * LatestVideoRepository and calls newInstance.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.latestvideo;

import unnamed.LatestVideoRepository;
import unnamed.SaveLatestVideoUseCase;
import javax.inject.Provider;

public final class SaveLatestVideoUseCase_Factory implements Provider {
  private final Provider repoProvider;

  private SaveLatestVideoUseCase_Factory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SaveLatestVideoUseCase get() {
    return newInstance((LatestVideoRepository) repoProvider.get());
  }

  /**
   * The constructor is private, so this is how callers obtain a factory; a null Provider is stored
   * as is and only fails later, in get.
   */
  public static SaveLatestVideoUseCase_Factory create(Provider repoProvider) {
    return new SaveLatestVideoUseCase_Factory(repoProvider);
  }

  public static SaveLatestVideoUseCase newInstance(LatestVideoRepository repo) {
    // The use case does not keep the repository.
    return new SaveLatestVideoUseCase();
  }
}
