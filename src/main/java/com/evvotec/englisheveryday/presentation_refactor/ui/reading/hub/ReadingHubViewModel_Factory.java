package com.evvotec.englisheveryday.presentation_refactor.ui.reading.hub;

import unnamed.AudioFileStore;
import unnamed.FeedUseCase;
import unnamed.FeedViewModel;
import unnamed.hia;

/**
 * Each get() produces a new FeedViewModel. Both dependencies are fetched fresh from their
 * providers on each call.
 */
public final class ReadingHubViewModel_Factory implements hia {
  private final hia getFeedProvider;

  private final hia offlineStoreProvider;

  private ReadingHubViewModel_Factory(hia getFeedProvider,
      hia offlineStoreProvider) {
    this.getFeedProvider = getFeedProvider;
    this.offlineStoreProvider = offlineStoreProvider;
  }

  @Override
  public FeedViewModel get() {
    // If either provider yields the wrong type, the cast fails here with ClassCastException.
    return newInstance((FeedUseCase) getFeedProvider.get(), (AudioFileStore) offlineStoreProvider.get());
  }

  public static ReadingHubViewModel_Factory create(hia getFeedProvider,
      hia offlineStoreProvider) {
    return new ReadingHubViewModel_Factory(getFeedProvider, offlineStoreProvider);
  }

  public static FeedViewModel newInstance(FeedUseCase getFeed, AudioFileStore offlineStore) {
    return new FeedViewModel(getFeed, offlineStore);
  }
}
