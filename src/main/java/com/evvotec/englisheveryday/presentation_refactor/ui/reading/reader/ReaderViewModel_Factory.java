package com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader;

import unnamed.ArticleViewModel;
import unnamed.Provider3;
import unnamed.GetArticleUseCase;
import unnamed.SetFavoriteUseCase;
import unnamed.AudioFileStore;

public final class ReaderViewModel_Factory implements Provider3 {
  private final Provider3 getArticleProvider;

  private final Provider3 setFavoriteUseCaseProvider;

  private final Provider3 offlineStoreProvider;

  private ReaderViewModel_Factory(Provider3 getArticleProvider,
      Provider3 setFavoriteUseCaseProvider,
      Provider3 offlineStoreProvider) {
    this.getArticleProvider = getArticleProvider;
    this.setFavoriteUseCaseProvider = setFavoriteUseCaseProvider;
    this.offlineStoreProvider = offlineStoreProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Every call pulls fresh dependencies in constructor order; a provider wired to the wrong type
    // fails here with a ClassCastException.
    return newInstance((GetArticleUseCase) getArticleProvider.get(),
        (SetFavoriteUseCase) setFavoriteUseCaseProvider.get(),
        (AudioFileStore) offlineStoreProvider.get());
  }

  public static ReaderViewModel_Factory create(Provider3 getArticleProvider,
      Provider3 setFavoriteUseCaseProvider,
      Provider3 offlineStoreProvider) {
    return new ReaderViewModel_Factory(getArticleProvider, setFavoriteUseCaseProvider, offlineStoreProvider);
  }

  /**
   * Argument order must match the ArticleViewModel constructor: article use case, favorite use
   * case, then offline store.
   */
  public static ArticleViewModel newInstance(GetArticleUseCase getArticle,
      SetFavoriteUseCase setFavoriteUseCase, AudioFileStore offlineStore) {
    return new ArticleViewModel(getArticle, setFavoriteUseCase, offlineStore);
  }
}
