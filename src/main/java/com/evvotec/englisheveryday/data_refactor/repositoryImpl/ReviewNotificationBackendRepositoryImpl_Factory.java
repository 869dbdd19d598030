/*
 * Builds ReviewNotificationBackendRepositoryImpl objects from a NotificationDao, a StateDao, a
 * PendingDao, a SyncManager and a Gson. create() stores one Provider per dependency. get()
 * resolves them in that order, once each, and newInstance() passes them to the repository
 * constructor. The StateDao, PendingDao, SyncManager and Gson types are the same ones the other
 * backend factories give to SettingsRepositoryImpl and StreakRepository. Whether they are the same
 * objects depends on the providers passed to create().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.gson.Gson;

import unnamed.NotificationDao;
import unnamed.PendingDao;
import unnamed.ReviewNotificationBackendRepositoryImpl;
import unnamed.StateDao;
import unnamed.SyncManager;
import javax.inject.Provider;

public final class ReviewNotificationBackendRepositoryImpl_Factory implements Provider<ReviewNotificationBackendRepositoryImpl> {
  /**
   * Holds the NotificationDao provider under the name cacheDaoProvider. It fills the cacheDao
   * parameter of newInstance().
   */
  private final Provider<NotificationDao> cacheDaoProvider;

  private final Provider<StateDao> stateDaoProvider;

  private final Provider<PendingDao> pendingDaoProvider;

  private final Provider<SyncManager> syncEngineProvider;

  private final Provider<Gson> gsonProvider;

  private ReviewNotificationBackendRepositoryImpl_Factory(
      Provider<NotificationDao> cacheDaoProvider, Provider<StateDao> stateDaoProvider,
      Provider<PendingDao> pendingDaoProvider, Provider<SyncManager> syncEngineProvider,
      Provider<Gson> gsonProvider) {
    this.cacheDaoProvider = cacheDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.pendingDaoProvider = pendingDaoProvider;
    this.syncEngineProvider = syncEngineProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReviewNotificationBackendRepositoryImpl get() {
    // Nothing is cached, so each call yields a new repository.
    return newInstance(cacheDaoProvider.get(), stateDaoProvider.get(), pendingDaoProvider.get(), syncEngineProvider.get(), gsonProvider.get());
  }

  public static ReviewNotificationBackendRepositoryImpl_Factory create(
      Provider<NotificationDao> cacheDaoProvider, Provider<StateDao> stateDaoProvider,
      Provider<PendingDao> pendingDaoProvider, Provider<SyncManager> syncEngineProvider,
      Provider<Gson> gsonProvider) {
    return new ReviewNotificationBackendRepositoryImpl_Factory(cacheDaoProvider, stateDaoProvider, pendingDaoProvider, syncEngineProvider, gsonProvider);
  }

  public static ReviewNotificationBackendRepositoryImpl newInstance(NotificationDao cacheDao,
      StateDao stateDao, PendingDao pendingDao, SyncManager syncManager, Gson gson) {
    return new ReviewNotificationBackendRepositoryImpl(cacheDao, stateDao, pendingDao, syncManager, gson);
  }
}
