/*
 * Stores six raw providers, set once by create(). On each get() it resolves them in a fixed order,
 * casts each to the parameter type newInstance() expects and passes them straight to the
 * UserAuthRepository constructor. Two different AuthApi types meet here: the imported
 * unnamed.AuthApi and network.AuthApi, which is written out in full to tell them apart.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.AuthApi;
import unnamed.UserAuthRepository;
import unnamed.UserCountryApi;
import mapper.UserEntityMapper;
import network.CloudFunctionsApi;
import javax.inject.Provider;

/**
 * Supplies UserAuthRepository; each get() constructs a new one from whatever the six providers
 * return at that moment.
 */
public final class AuthRepositoryImpl_Factory implements Provider {
  private final Provider authApiProvider;

  private final Provider cloudFunctionsApiProvider;

  private final Provider firebaseAuthProvider;

  private final Provider userResponseEntityProvider;

  private final Provider accountApiProvider;

  private final Provider configApiProvider;

  private AuthRepositoryImpl_Factory(Provider authApiProvider,
      Provider cloudFunctionsApiProvider,
      Provider firebaseAuthProvider,
      Provider userResponseEntityProvider,
      Provider accountApiProvider,
      Provider configApiProvider) {
    this.authApiProvider = authApiProvider;
    this.cloudFunctionsApiProvider = cloudFunctionsApiProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.userResponseEntityProvider = userResponseEntityProvider;
    this.accountApiProvider = accountApiProvider;
    this.configApiProvider = configApiProvider;
  }

  @Override
  public UserAuthRepository get() {
    // All six providers share the type Provider, so swapping two in create() still compiles and
    // only fails here as a ClassCastException. The result of cloudFunctionsApiProvider is used as
    // a UserCountryApi.
    return newInstance((AuthApi) authApiProvider.get(), (UserCountryApi) cloudFunctionsApiProvider.get(), (FirebaseAuth) firebaseAuthProvider.get(), (UserEntityMapper) userResponseEntityProvider.get(), (network.AuthApi) accountApiProvider.get(), (CloudFunctionsApi) configApiProvider.get());
  }

  /**
   * Field names do not match the types their results are cast to. configApiProvider supplies the
   * CloudFunctionsApi, accountApiProvider the network.AuthApi and userResponseEntityProvider the
   * UserEntityMapper. Position, not name, decides which dependency lands in which constructor
   * slot.
   */
  public static AuthRepositoryImpl_Factory create(Provider authApiProvider,
      Provider cloudFunctionsApiProvider,
      Provider firebaseAuthProvider,
      Provider userResponseEntityProvider,
      Provider accountApiProvider,
      Provider configApiProvider) {
    return new AuthRepositoryImpl_Factory(authApiProvider, cloudFunctionsApiProvider, firebaseAuthProvider, userResponseEntityProvider, accountApiProvider, configApiProvider);
  }

  /**
   * Callers that already hold built dependencies can use newInstance() directly, skipping the
   * providers and their casts. The arguments reach the constructor in the same order they arrive.
   */
  public static UserAuthRepository newInstance(AuthApi authApi, UserCountryApi cloudFunctionsApi,
      FirebaseAuth firebaseAuth, UserEntityMapper userResponseEntity, network.AuthApi accountApi,
      CloudFunctionsApi configApi) {
    return new UserAuthRepository(authApi, cloudFunctionsApi, firebaseAuth, userResponseEntity, accountApi, configApi);
  }
}
