/*
 * Builds GetYoutubeChannelPreviewsUseCase objects from a ListeningRepository: create wraps a
 * Provider, get resolves and casts its value, and newInstance constructs the use case.
 */
package com.evvotec.englisheveryday.domain_refactor.usecase.listening;

import unnamed.GetYoutubeChannelPreviewsUseCase;
import repository.ListeningRepository;
import javax.inject.Provider;

public final class GetYoutubeChannelPreviewsUseCase_Factory implements Provider {
  /**
   * Set once in the constructor and read on each get call; it is never reassigned.
   */
  private final Provider repositoryProvider;

  private GetYoutubeChannelPreviewsUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetYoutubeChannelPreviewsUseCase get() {
    return newInstance((ListeningRepository) repositoryProvider.get());
  }

  public static GetYoutubeChannelPreviewsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetYoutubeChannelPreviewsUseCase_Factory(repositoryProvider);
  }

  public static GetYoutubeChannelPreviewsUseCase newInstance(ListeningRepository repository) {
    return new GetYoutubeChannelPreviewsUseCase(repository);
  }
}
