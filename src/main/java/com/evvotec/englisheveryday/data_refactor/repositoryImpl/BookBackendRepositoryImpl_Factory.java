/*
 * Supplies BookBackendRepositoryImpl instances, which need no dependencies. get() just delegates
 * to newInstance(), which calls the no-argument constructor.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.BookBackendRepositoryFactories;
import unnamed.BookBackendRepositoryImpl;
import javax.inject.Provider;

public final class BookBackendRepositoryImpl_Factory implements Provider {
  @Override
  public BookBackendRepositoryImpl get() {
    return newInstance();
  }

  public static BookBackendRepositoryImpl_Factory create() {
    // Returns the object held in a static field of BookBackendRepositoryFactories instead of
    // allocating a new factory.
    return BookBackendRepositoryFactories.INSTANCE;
  }

  public static BookBackendRepositoryImpl newInstance() {
    return new BookBackendRepositoryImpl();
  }
}
