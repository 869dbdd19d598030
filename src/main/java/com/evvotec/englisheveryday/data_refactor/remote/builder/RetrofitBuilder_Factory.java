/*
 * Builds RetrofitClientFactory objects in two steps: construction with a Context, then injection
 * of an OauthRefreshAuthenticator through RetrofitBuilder_MembersInjector. create() stores both
 * providers, and get() draws once from each per call.
 */
package com.evvotec.englisheveryday.data_refactor.remote.builder;

import android.content.Context;

import unnamed.OauthRefreshAuthenticator;
import unnamed.RetrofitClientFactory;
import javax.inject.Provider;

public final class RetrofitBuilder_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider oauthRefreshAuthenticatorProvider;

  @Override
  public RetrofitClientFactory get() {
    // Construction must come first because the injection step acts on the finished instance.
    RetrofitClientFactory instance = newInstance((Context) contextProvider.get());
    // The authenticator provider is still asked for an instance on every get(), so each call
    // creates or fetches an authenticator even though it is only passed as an argument.
    RetrofitBuilder_MembersInjector.injectOauthRefreshAuthenticator(instance, (OauthRefreshAuthenticator) oauthRefreshAuthenticatorProvider.get());
    return instance;
  }

  private RetrofitBuilder_Factory(Provider contextProvider,
      Provider oauthRefreshAuthenticatorProvider) {
    this.contextProvider = contextProvider;
    this.oauthRefreshAuthenticatorProvider = oauthRefreshAuthenticatorProvider;
  }

  public static RetrofitBuilder_Factory create(Provider contextProvider,
      Provider oauthRefreshAuthenticatorProvider) {
    return new RetrofitBuilder_Factory(contextProvider, oauthRefreshAuthenticatorProvider);
  }

  /**
   * Runs only the constructor; a caller using it directly skips the injection step that get()
   * performs.
   */
  public static RetrofitClientFactory newInstance(Context context) {
    return new RetrofitClientFactory(context);
  }
}
