package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.AppPreferenceStore;
import unnamed.Provider3;
import unnamed.UserApi;
import unnamed.UserRepositoryImpl;

/**
 * Supplies UserRepositoryImpl from a UserApi provider and an AppPreferenceStore provider.
 */
public final class UserRepositoryImpl_Factory implements Provider3 {
  private final Provider3 userApiProvider;

  private final Provider3 appPrefsProvider;

  @Override
  public UserRepositoryImpl get() {
    // Providers must be passed API first, preferences second. Both are Provider3, so a swapped
    // create() call compiles and only throws here.
    return newInstance((UserApi) userApiProvider.get(), (AppPreferenceStore) appPrefsProvider.get());
  }

  private UserRepositoryImpl_Factory(Provider3 userApiProvider, Provider3 appPrefsProvider) {
    this.userApiProvider = userApiProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static UserRepositoryImpl_Factory create(Provider3 userApiProvider,
      Provider3 appPrefsProvider) {
    return new UserRepositoryImpl_Factory(userApiProvider, appPrefsProvider);
  }

  public static UserRepositoryImpl newInstance(UserApi userApi, AppPreferenceStore appPrefs) {
    return new UserRepositoryImpl(userApi, appPrefs);
  }
}
