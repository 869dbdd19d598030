/*
 * Builds TutorSavedWordLookup objects for a dependency graph that asks through the raw
 * javax.inject Provider interface. create() stores a WordDao2 supplier and a SyncKeyFilter
 * supplier, and each get() pulls one value from each of them.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.SyncKeyFilter;
import unnamed.TutorSavedWordLookup;
import unnamed.WordDao2;
import javax.inject.Provider;

public final class TutorSavedWordLookup_Factory implements Provider {
  private final Provider daoProvider;

  private final Provider configProvider;

  @Override
  public TutorSavedWordLookup get() {
    // Each call builds a new lookup. The DAO provider runs before the config provider because Java
    // evaluates arguments left to right.
    return newInstance((WordDao2) daoProvider.get(), (SyncKeyFilter) configProvider.get());
  }

  private TutorSavedWordLookup_Factory(Provider daoProvider, Provider configProvider) {
    this.daoProvider = daoProvider;
    this.configProvider = configProvider;
  }

  public static TutorSavedWordLookup_Factory create(Provider daoProvider,
      Provider configProvider) {
    return new TutorSavedWordLookup_Factory(daoProvider, configProvider);
  }

  /**
   * Static entry point that takes ready dependencies and skips both providers entirely.
   */
  public static TutorSavedWordLookup newInstance(WordDao2 dao, SyncKeyFilter config) {
    return new TutorSavedWordLookup(dao, config);
  }
}
