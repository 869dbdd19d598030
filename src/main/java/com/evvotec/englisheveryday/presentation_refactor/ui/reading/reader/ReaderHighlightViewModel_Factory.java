/*
 * Supplies a new IndexedState on each get() with no dependencies; create() hands out one shared
 * factory kept in a nested holder class, which the JVM initializes only when create() first
 * touches it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.reading.reader;

import unnamed.IndexedState;
import javax.inject.Provider;

public final class ReaderHighlightViewModel_Factory implements Provider {
  @Override
  public IndexedState get() {
    return newInstance();
  }

  public static ReaderHighlightViewModel_Factory create() {
    return ReaderHighlightViewModel_FactoryHolder.INSTANCE;
  }

  public static IndexedState newInstance() {
    return new IndexedState();
  }

  private static final class ReaderHighlightViewModel_FactoryHolder {
    private static final ReaderHighlightViewModel_Factory INSTANCE = new ReaderHighlightViewModel_Factory();
  }
}
