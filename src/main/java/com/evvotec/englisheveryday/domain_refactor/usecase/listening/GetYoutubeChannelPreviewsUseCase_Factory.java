package com.evvotec.englisheveryday.domain_refactor.usecase.listening;

import unnamed.GetYoutubeChannelPreviewsUseCase;
import unnamed.ListeningRepository;
import unnamed.Provider3;

/**
 * Each get() returns a new GetYoutubeChannelPreviewsUseCase over the ListeningRepository from the
 * provider.
 */
public final class GetYoutubeChannelPreviewsUseCase_Factory implements Provider3 {
  private final Provider3 repositoryProvider;

  private GetYoutubeChannelPreviewsUseCase_Factory(
      Provider3 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetYoutubeChannelPreviewsUseCase get() {
    return newInstance((ListeningRepository) repositoryProvider.get());
  }

  public static GetYoutubeChannelPreviewsUseCase_Factory create(
      Provider3 repositoryProvider) {
    return new GetYoutubeChannelPreviewsUseCase_Factory(repositoryProvider);
  }

  /**
   * This is static, so callers holding a repository can build the use case without wrapping it in
   * a provider.
   */
  public static GetYoutubeChannelPreviewsUseCase newInstance(ListeningRepository repository) {
    return new GetYoutubeChannelPreviewsUseCase(repository);
  }
}
