/*
 * Supplies BookLocalRepositoryImpl instances with no injected dependencies. get() delegates to
 * newInstance(), which calls the no-argument constructor.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.BookLocalRepositoryImpl;
import unnamed.BookRepositoryFactories;
import javax.inject.Provider;

public final class BookLocalRepositoryImpl_Factory implements Provider {
  @Override
  public BookLocalRepositoryImpl get() {
    return newInstance();
  }

  public static BookLocalRepositoryImpl_Factory create() {
    // Returns the object kept in the static BookRepositoryFactories.INSTANCE field rather than a
    // new factory.
    return BookRepositoryFactories.INSTANCE;
  }

  public static BookLocalRepositoryImpl newInstance() {
    return new BookLocalRepositoryImpl();
  }
}
