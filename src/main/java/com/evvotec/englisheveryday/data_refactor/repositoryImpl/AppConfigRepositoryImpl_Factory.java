/*
 * Wires up a ClientConfigRepository for dependency injection. create() stores a provider for the
 * config API and one for Gson. Each get() pulls both, casts them and passes them to newInstance(),
 * which calls the constructor directly.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.gson.Gson;

import unnamed.ClientConfigApi;
import unnamed.ClientConfigRepository;
import javax.inject.Provider;

public final class AppConfigRepositoryImpl_Factory implements Provider {
  private final Provider configApiProvider;

  private final Provider gsonProvider;

  private AppConfigRepositoryImpl_Factory(Provider configApiProvider,
      Provider gsonProvider) {
    this.configApiProvider = configApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ClientConfigRepository get() {
    // Both providers are resolved on every call, so each get() yields a new
    // ClientConfigRepository. A provider that returns the wrong type fails here with a
    // ClassCastException.
    return newInstance((ClientConfigApi) configApiProvider.get(), (Gson) gsonProvider.get());
  }

  public static AppConfigRepositoryImpl_Factory create(Provider configApiProvider,
      Provider gsonProvider) {
    return new AppConfigRepositoryImpl_Factory(configApiProvider, gsonProvider);
  }

  public static ClientConfigRepository newInstance(ClientConfigApi configApi, Gson gson) {
    return new ClientConfigRepository(configApi, gson);
  }
}
