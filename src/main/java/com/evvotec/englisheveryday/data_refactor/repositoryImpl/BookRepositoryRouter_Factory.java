package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.BookBackendRepositoryImpl;
import unnamed.BookLocalRepositoryImpl;
import unnamed.BookRepositoryRouter;
import unnamed.Provider3;
import unnamed.SyncKeyFilter;

/**
 * Builds a BookRepositoryRouter from a local repository provider, a backend repository provider
 * and a SyncKeyFilter provider.
 */
public final class BookRepositoryRouter_Factory implements Provider3 {
  private final Provider3 localProvider;

  private final Provider3 backendProvider;

  private final Provider3 configProvider;

  private BookRepositoryRouter_Factory(Provider3 localProvider,
      Provider3 backendProvider,
      Provider3 configProvider) {
    this.localProvider = localProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BookRepositoryRouter get() {
    // All three providers are resolved and cast on every call, so each must be bound to the
    // matching type or this throws ClassCastException.
    return newInstance((BookLocalRepositoryImpl) localProvider.get(), (BookBackendRepositoryImpl) backendProvider.get(), (SyncKeyFilter) configProvider.get());
  }

  public static BookRepositoryRouter_Factory create(
      Provider3 localProvider,
      Provider3 backendProvider,
      Provider3 configProvider) {
    // Argument order must be local, backend, config; the shared Provider3 type means a swap is not
    // caught at compile time.
    return new BookRepositoryRouter_Factory(localProvider, backendProvider, configProvider);
  }

  public static BookRepositoryRouter newInstance(BookLocalRepositoryImpl local,
      BookBackendRepositoryImpl backend, SyncKeyFilter config) {
    return new BookRepositoryRouter();
  }
}
