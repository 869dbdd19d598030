package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.Provider3;
import unnamed.SyncKeyFilter;
import unnamed.TutorSavedWordLookup;
import unnamed.WordDao2;

/**
 * Supplies TutorSavedWordLookup. It resolves the word DAO provider and the SyncKeyFilter provider
 * again on every get().
 */
public final class TutorSavedWordLookup_Factory implements Provider3 {
  private final Provider3 daoProvider;

  private final Provider3 configProvider;

  @Override
  public TutorSavedWordLookup get() {
    // Each call builds a new lookup. If a provider is bound to the wrong type, it fails here with
    // ClassCastException, not in create().
    return newInstance((WordDao2) daoProvider.get(), (SyncKeyFilter) configProvider.get());
  }

  private TutorSavedWordLookup_Factory(Provider3 daoProvider, Provider3 configProvider) {
    this.daoProvider = daoProvider;
    this.configProvider = configProvider;
  }

  public static TutorSavedWordLookup_Factory create(Provider3 daoProvider,
      Provider3 configProvider) {
    return new TutorSavedWordLookup_Factory(daoProvider, configProvider);
  }

  public static TutorSavedWordLookup newInstance(WordDao2 dao, SyncKeyFilter config) {
    return new TutorSavedWordLookup(dao, config);
  }
}
