/*
 * Builds WidgetVocabUpdater from an Android Context, a ReviewItemRepository and a WidgetWordsApi;
 * get pulls each from its provider and hands them to newInstance, which calls the constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.widget;

import android.content.Context;

import javax.inject.Provider;
import unnamed.ReviewItemRepository;
import unnamed.WidgetVocabUpdater;
import unnamed.WidgetWordsApi;

public final class WidgetPoolCoordinator_Factory implements Provider {
  private final Provider contextProvider;

  /**
   * Must supply a ReviewItemRepository, which newInstance receives as backendSource.
   */
  private final Provider backendSourceProvider;

  private final Provider apiProvider;

  private WidgetPoolCoordinator_Factory(Provider contextProvider,
      Provider backendSourceProvider,
      Provider apiProvider) {
    this.contextProvider = contextProvider;
    this.backendSourceProvider = backendSourceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public WidgetVocabUpdater get() {
    // Every call yields a new WidgetVocabUpdater; WidgetSettingsViewModel_Factory casts its
    // coordinatorProvider value to this same type, so this factory can serve as that provider.
    return newInstance((Context) contextProvider.get(), (ReviewItemRepository) backendSourceProvider.get(), (WidgetWordsApi) apiProvider.get());
  }

  public static WidgetPoolCoordinator_Factory create(Provider contextProvider,
      Provider backendSourceProvider,
      Provider apiProvider) {
    return new WidgetPoolCoordinator_Factory(contextProvider, backendSourceProvider, apiProvider);
  }

  public static WidgetVocabUpdater newInstance(Context context,
      ReviewItemRepository backendSource, WidgetWordsApi api) {
    return new WidgetVocabUpdater(context, backendSource, api);
  }
}
