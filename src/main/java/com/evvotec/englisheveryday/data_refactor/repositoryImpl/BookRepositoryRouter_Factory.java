/*
 * Builds a BookRepositoryRouter from a local repository, a backend repository and a SyncKeyFilter.
 * create() captures three providers, and each get() resolves all three again, casts them and
 * passes them to newInstance(). Every call therefore produces a new router over whatever the
 * providers return at that moment.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.BookBackendRepositoryImpl;
import unnamed.BookLocalRepositoryImpl;
import unnamed.BookRepositoryRouter;
import unnamed.SyncKeyFilter;
import javax.inject.Provider;

public final class BookRepositoryRouter_Factory implements Provider {
  private final Provider localProvider;

  private final Provider backendProvider;

  private final Provider configProvider;

  private BookRepositoryRouter_Factory(Provider localProvider,
      Provider backendProvider,
      Provider configProvider) {
    this.localProvider = localProvider;
    this.backendProvider = backendProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BookRepositoryRouter get() {
    // The three casts run left to right, so a failing local provider stops the call before the
    // backend or config providers are asked.
    return newInstance((BookLocalRepositoryImpl) localProvider.get(), (BookBackendRepositoryImpl) backendProvider.get(), (SyncKeyFilter) configProvider.get());
  }

  public static BookRepositoryRouter_Factory create(
      Provider localProvider,
      Provider backendProvider,
      Provider configProvider) {
    // Argument order must be local, backend, config; the shared Provider type means a swap is not
    // caught at compile time.
    return new BookRepositoryRouter_Factory(localProvider, backendProvider, configProvider);
  }

  /**
   * newInstance() builds a router from concrete objects without going through providers, for
   * example when the caller already holds the repositories.
   */
  public static BookRepositoryRouter newInstance(BookLocalRepositoryImpl local,
      BookBackendRepositoryImpl backend, SyncKeyFilter config) {
    return new BookRepositoryRouter(local, backend, config);
  }
}
