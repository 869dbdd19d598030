/*
 * Creates FeedViewModel from a feed use case and an audio file store. create() stores both
 * providers, and every get() call pulls a value from each one and casts it before the constructor
 * runs.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.reading.hub;

import unnamed.AudioFileStore;
import unnamed.GetFeedUseCase;
import unnamed.FeedViewModel;
import javax.inject.Provider;

public final class ReadingHubViewModel_Factory implements Provider {
  private final Provider getFeedProvider;

  private final Provider offlineStoreProvider;

  private ReadingHubViewModel_Factory(Provider getFeedProvider,
      Provider offlineStoreProvider) {
    this.getFeedProvider = getFeedProvider;
    this.offlineStoreProvider = offlineStoreProvider;
  }

  @Override
  public FeedViewModel get() {
    // getFeedProvider must yield a GetFeedUseCase and offlineStoreProvider an AudioFileStore.
    // Otherwise the cast throws ClassCastException.
    return newInstance((GetFeedUseCase) getFeedProvider.get(), (AudioFileStore) offlineStoreProvider.get());
  }

  public static ReadingHubViewModel_Factory create(Provider getFeedProvider,
      Provider offlineStoreProvider) {
    return new ReadingHubViewModel_Factory(getFeedProvider, offlineStoreProvider);
  }

  public static FeedViewModel newInstance(GetFeedUseCase getFeed, AudioFileStore offlineStore) {
    return new FeedViewModel(getFeed, offlineStore);
  }
}
