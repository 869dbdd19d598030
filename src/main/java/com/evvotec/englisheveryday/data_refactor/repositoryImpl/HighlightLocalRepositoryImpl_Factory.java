/*
 * Supplies HighlightLocalRepositoryImpl objects with no injected dependencies; get() delegates to
 * newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.HighlightLocalRepositoryImpl;
import unnamed.HighlightRepositoryHolder;
import javax.inject.Provider;

public final class HighlightLocalRepositoryImpl_Factory implements Provider {
  @Override
  public HighlightLocalRepositoryImpl get() {
    return newInstance();
  }

  public static HighlightLocalRepositoryImpl_Factory create() {
    // Returns the factory held in HighlightRepositoryHolder.HIGHLIGHT_REPOSITORY_FACTORY instead
    // of allocating a new one.
    return HighlightRepositoryHolder.HIGHLIGHT_REPOSITORY_FACTORY;
  }

  public static HighlightLocalRepositoryImpl newInstance() {
    return new HighlightLocalRepositoryImpl(0);
  }
}
