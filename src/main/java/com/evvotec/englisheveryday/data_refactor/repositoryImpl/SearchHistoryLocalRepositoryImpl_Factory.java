/*
 * Supplies a new VocabRepositoryImpl on each get() or newInstance() call, with no dependencies.
 * create() returns the factory held in SearchHistoryFactoryHolder.factory.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.SearchHistoryFactoryHolder;
import unnamed.VocabRepositoryImpl;
import javax.inject.Provider;

public final class SearchHistoryLocalRepositoryImpl_Factory implements Provider<VocabRepositoryImpl> {
  @Override
  public VocabRepositoryImpl get() {
    return newInstance();
  }

  public static SearchHistoryLocalRepositoryImpl_Factory create() {
    return SearchHistoryFactoryHolder.factory;
  }

  public static VocabRepositoryImpl newInstance() {
    return new VocabRepositoryImpl();
  }
}
