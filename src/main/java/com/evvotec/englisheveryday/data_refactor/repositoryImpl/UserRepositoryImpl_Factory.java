package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.AppPreferenceStore;
import unnamed.UserMeApi;
import unnamed.UserRepositoryImpl;
import javax.inject.Provider;

/**
 * Supplies UserRepositoryImpl from a UserMeApi provider and an AppPreferenceStore provider.
 */
public final class UserRepositoryImpl_Factory implements Provider {
  private final Provider userApiProvider;

  private final Provider appPrefsProvider;

  @Override
  public UserRepositoryImpl get() {
    // Providers must be passed API first, preferences second. Both are Provider, so a swapped
    // create() call compiles and only throws here.
    return newInstance((UserMeApi) userApiProvider.get(), (AppPreferenceStore) appPrefsProvider.get());
  }

  private UserRepositoryImpl_Factory(Provider userApiProvider, Provider appPrefsProvider) {
    this.userApiProvider = userApiProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static UserRepositoryImpl_Factory create(Provider userApiProvider,
      Provider appPrefsProvider) {
    return new UserRepositoryImpl_Factory(userApiProvider, appPrefsProvider);
  }

  public static UserRepositoryImpl newInstance(UserMeApi userApi, AppPreferenceStore appPrefs) {
    return new UserRepositoryImpl(userApi, appPrefs);
  }
}
