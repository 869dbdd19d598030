/*
 * Supplies DictionaryPrefsLocalRepositoryImpl objects with no injected dependencies; get() simply
 * delegates to newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.DictionaryPrefsLocalRepositoryFactories;
import unnamed.DictionaryPrefsLocalRepositoryImpl;
import javax.inject.Provider;

public final class DictionaryPrefsLocalRepositoryImpl_Factory implements Provider {
  @Override
  public DictionaryPrefsLocalRepositoryImpl get() {
    return newInstance();
  }

  public static DictionaryPrefsLocalRepositoryImpl_Factory create() {
    // Returns the object held in DictionaryPrefsLocalRepositoryFactories.INSTANCE instead of
    // building a new factory.
    return DictionaryPrefsLocalRepositoryFactories.INSTANCE;
  }

  public static DictionaryPrefsLocalRepositoryImpl newInstance() {
    return new DictionaryPrefsLocalRepositoryImpl(0);
  }
}
