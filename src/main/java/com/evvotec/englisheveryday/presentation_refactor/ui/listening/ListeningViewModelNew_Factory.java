/*
 * Builds ListeningViewModel instances for dependency injection through javax.inject.Provider. The
 * static create method captures five providers. Each get() call pulls one value from every
 * provider, casts it to the type the view model constructor takes, and hands the five values to
 * newInstance, which calls that constructor. newInstance can also be called directly with ready
 * values, skipping the providers.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.listening;

import unnamed.ChannelInfoMapper;
import unnamed.GetListeningTopicsUseCase;
import unnamed.ListeningViewModel;
import unnamed.RecentLearningUseCase;
import unnamed.RepositoryAction;
import unnamed.GetYoutubeChannelPreviewsUseCase;
import javax.inject.Provider;

public final class ListeningViewModelNew_Factory implements Provider {
  /**
   * Supplies the RecentLearningUseCase; the other four fields follow the same pattern, each
   * matching one constructor parameter by position.
   */
  private final Provider getContinueLearningUseCaseProvider;

  private final Provider getListeningTopicsUseCaseProvider;

  private final Provider getShortsUseCaseProvider;

  private final Provider getYoutubeChannelPreviewsUseCaseProvider;

  private final Provider youtubeChannelUiMapperProvider;

  private ListeningViewModelNew_Factory(
      Provider getContinueLearningUseCaseProvider,
      Provider getListeningTopicsUseCaseProvider,
      Provider getShortsUseCaseProvider,
      Provider getYoutubeChannelPreviewsUseCaseProvider,
      Provider youtubeChannelUiMapperProvider) {
    this.getContinueLearningUseCaseProvider = getContinueLearningUseCaseProvider;
    this.getListeningTopicsUseCaseProvider = getListeningTopicsUseCaseProvider;
    this.getShortsUseCaseProvider = getShortsUseCaseProvider;
    this.getYoutubeChannelPreviewsUseCaseProvider = getYoutubeChannelPreviewsUseCaseProvider;
    this.youtubeChannelUiMapperProvider = youtubeChannelUiMapperProvider;
  }

  @Override
  public ListeningViewModel get() {
    // Calls every provider on each invocation, so whether the five dependencies are shared or
    // fresh depends on how those providers are scoped; a provider returning a value of another
    // type makes its cast throw ClassCastException here.
    return newInstance((RecentLearningUseCase) getContinueLearningUseCaseProvider.get(), (GetListeningTopicsUseCase) getListeningTopicsUseCaseProvider.get(), (RepositoryAction) getShortsUseCaseProvider.get(), (GetYoutubeChannelPreviewsUseCase) getYoutubeChannelPreviewsUseCaseProvider.get(), (ChannelInfoMapper) youtubeChannelUiMapperProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory; the providers are
   * stored unchecked, and a null one fails only when get() runs.
   */
  public static ListeningViewModelNew_Factory create(
      Provider getContinueLearningUseCaseProvider,
      Provider getListeningTopicsUseCaseProvider,
      Provider getShortsUseCaseProvider,
      Provider getYoutubeChannelPreviewsUseCaseProvider,
      Provider youtubeChannelUiMapperProvider) {
    return new ListeningViewModelNew_Factory(getContinueLearningUseCaseProvider, getListeningTopicsUseCaseProvider, getShortsUseCaseProvider, getYoutubeChannelPreviewsUseCaseProvider, youtubeChannelUiMapperProvider);
  }

  public static ListeningViewModel newInstance(
      RecentLearningUseCase getContinueLearningUseCase,
      GetListeningTopicsUseCase getListeningTopicsUseCase, RepositoryAction getShortsUseCase,
      GetYoutubeChannelPreviewsUseCase getYoutubeChannelPreviewsUseCase,
      ChannelInfoMapper youtubeChannelUiMapper) {
    return new ListeningViewModel(getContinueLearningUseCase, getListeningTopicsUseCase, getShortsUseCase, getYoutubeChannelPreviewsUseCase, youtubeChannelUiMapper);
  }
}
