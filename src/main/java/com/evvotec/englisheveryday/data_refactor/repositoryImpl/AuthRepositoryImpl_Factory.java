package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.AuthApi;
import unnamed.UserAuthRepository;
import unnamed.UserCountryApi;
import unnamed.UserResponseEntityMapper;
import javax.inject.Provider;

/**
 * Supplies UserAuthRepository; each get() constructs a new one from whatever the four providers
 * return at that moment.
 */
public final class AuthRepositoryImpl_Factory implements Provider {
  private final Provider authApiProvider;

  private final Provider cloudFunctionsApiProvider;

  private final Provider firebaseAuthProvider;

  private final Provider userResponseEntityProvider;

  private AuthRepositoryImpl_Factory(Provider authApiProvider,
      Provider cloudFunctionsApiProvider,
      Provider firebaseAuthProvider,
      Provider userResponseEntityProvider) {
    this.authApiProvider = authApiProvider;
    this.cloudFunctionsApiProvider = cloudFunctionsApiProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.userResponseEntityProvider = userResponseEntityProvider;
  }

  @Override
  public UserAuthRepository get() {
    // All four providers share the type Provider, so swapping two in create() still compiles and
    // only fails here as a ClassCastException. The result of cloudFunctionsApiProvider is used as
    // a UserCountryApi.
    return newInstance((AuthApi) authApiProvider.get(), (UserCountryApi) cloudFunctionsApiProvider.get(), (FirebaseAuth) firebaseAuthProvider.get(), (UserResponseEntityMapper) userResponseEntityProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider authApiProvider,
      Provider cloudFunctionsApiProvider,
      Provider firebaseAuthProvider,
      Provider userResponseEntityProvider) {
    return new AuthRepositoryImpl_Factory(authApiProvider, cloudFunctionsApiProvider, firebaseAuthProvider, userResponseEntityProvider);
  }

  public static UserAuthRepository newInstance(AuthApi authApi, UserCountryApi cloudFunctionsApi,
      FirebaseAuth firebaseAuth, UserResponseEntityMapper userResponseEntity) {
    return new UserAuthRepository(authApi, cloudFunctionsApi, firebaseAuth, userResponseEntity);
  }
}
