/*
 * Builds an ArticleViewModel from three injected providers: get() resolves the article loader, the
 * favorite setter and the audio store, casts each to its type, and passes them to newInstance,
 * which calls the view model constructor in that same order. Each get() reads all three providers
 * again and returns a new instance.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader;

import unnamed.ArticleViewModel;
import unnamed.GetArticleUseCase;
import unnamed.SetFavoriteUseCase;
import unnamed.AudioFileStore;
import javax.inject.Provider;

public final class ReaderViewModel_Factory implements Provider {
  private final Provider getArticleProvider;

  private final Provider setFavoriteUseCaseProvider;

  private final Provider offlineStoreProvider;

  private ReaderViewModel_Factory(Provider getArticleProvider,
      Provider setFavoriteUseCaseProvider,
      Provider offlineStoreProvider) {
    this.getArticleProvider = getArticleProvider;
    this.setFavoriteUseCaseProvider = setFavoriteUseCaseProvider;
    this.offlineStoreProvider = offlineStoreProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Providers are read left to right; a provider of the wrong type fails here with
    // ClassCastException before any view model is created.
    return newInstance((GetArticleUseCase) getArticleProvider.get(),
        (SetFavoriteUseCase) setFavoriteUseCaseProvider.get(),
        (AudioFileStore) offlineStoreProvider.get());
  }

  public static ReaderViewModel_Factory create(Provider getArticleProvider,
      Provider setFavoriteUseCaseProvider,
      Provider offlineStoreProvider) {
    return new ReaderViewModel_Factory(getArticleProvider, setFavoriteUseCaseProvider, offlineStoreProvider);
  }

  public static ArticleViewModel newInstance(GetArticleUseCase getArticle,
      SetFavoriteUseCase setFavoriteUseCase, AudioFileStore offlineStore) {
    return new ArticleViewModel(getArticle, setFavoriteUseCase, offlineStore);
  }
}
