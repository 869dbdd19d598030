package com.evvotec.englisheveryday.data_refactor.remote.builder;

import android.content.Context;

import unnamed.OauthRefreshAuthenticator;
import unnamed.Provider3;
import unnamed.RetrofitClientFactory;

/**
 * Combines construction and member injection: the client factory is built from a Context, then the
 * authenticator step runs on it before it is returned.
 */
public final class RetrofitBuilder_Factory implements Provider3 {
  private final Provider3 contextProvider;

  private final Provider3 oauthRefreshAuthenticatorProvider;

  @Override
  public RetrofitClientFactory get() {
    RetrofitClientFactory instance = newInstance((Context) contextProvider.get());
    // Must follow construction because it takes the built instance; the authenticator provider is
    // still queried on every get().
    RetrofitBuilder_MembersInjector.injectOauthRefreshAuthenticator(instance, (OauthRefreshAuthenticator) oauthRefreshAuthenticatorProvider.get());
    return instance;
  }

  private RetrofitBuilder_Factory(Provider3 contextProvider,
      Provider3 oauthRefreshAuthenticatorProvider) {
    this.contextProvider = contextProvider;
    this.oauthRefreshAuthenticatorProvider = oauthRefreshAuthenticatorProvider;
  }

  public static RetrofitBuilder_Factory create(Provider3 contextProvider,
      Provider3 oauthRefreshAuthenticatorProvider) {
    return new RetrofitBuilder_Factory(contextProvider, oauthRefreshAuthenticatorProvider);
  }

  public static RetrofitClientFactory newInstance(Context context) {
    return new RetrofitClientFactory(context);
  }
}
