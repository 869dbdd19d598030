/*
 * Supplies SearchViewModel objects with no dependencies. get() delegates to newInstance, which
 * calls the no-argument constructor, so each call gives a new object, while create() always hands
 * back one shared factory.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.share;

import unnamed.SearchViewModel;
import javax.inject.Provider;

public final class ShareVocabCollectionViewModel_Factory implements Provider {
  @Override
  public SearchViewModel get() {
    return newInstance();
  }

  // Shared instance kept by a holder class.
  public static ShareVocabCollectionViewModel_Factory create() {
    return ShareVocabCollectionViewModelFactoryHolder.INSTANCE;
  }

  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }

  /**
   * The JVM initializes this class once, when create() first touches it, so the single factory is
   * built lazily.
   */
  private static final class ShareVocabCollectionViewModelFactoryHolder {
    private static final ShareVocabCollectionViewModel_Factory INSTANCE = new ShareVocabCollectionViewModel_Factory();
  }
}
