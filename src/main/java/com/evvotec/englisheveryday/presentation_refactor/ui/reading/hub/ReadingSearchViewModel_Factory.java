/*
 * Creates ReadingSearchViewModel from a single ReadingSearchRepository. create() stores its
 * provider, and get() resolves and casts the provider's value each time it is called.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.reading.hub;

import unnamed.ReadingSearchRepository;
import unnamed.ReadingSearchViewModel;
import javax.inject.Provider;

public final class ReadingSearchViewModel_Factory implements Provider {
  private final Provider searchReadingProvider;

  private ReadingSearchViewModel_Factory(Provider searchReadingProvider) {
    this.searchReadingProvider = searchReadingProvider;
  }

  @Override
  public ReadingSearchViewModel get() {
    // A value of any other type from searchReadingProvider fails this cast with
    // ClassCastException.
    return newInstance((ReadingSearchRepository) searchReadingProvider.get());
  }

  public static ReadingSearchViewModel_Factory create(
      Provider searchReadingProvider) {
    return new ReadingSearchViewModel_Factory(searchReadingProvider);
  }

  public static ReadingSearchViewModel newInstance(ReadingSearchRepository searchReading) {
    return new ReadingSearchViewModel(searchReading);
  }
}
