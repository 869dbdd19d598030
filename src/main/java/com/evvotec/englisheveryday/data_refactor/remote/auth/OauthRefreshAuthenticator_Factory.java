/*
 * Builds OauthRefreshAuthenticator objects from an Android Context; the factory keeps the Context
 * provider passed to create() and, on each get(), pulls a Context from it and passes it to
 * newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.remote.auth;

import android.content.Context;

import unnamed.OauthRefreshAuthenticator;
import javax.inject.Provider;

public final class OauthRefreshAuthenticator_Factory implements Provider {
  private final Provider contextProvider;

  @Override
  public OauthRefreshAuthenticator get() {
    // The provider is queried on every get(), so each authenticator gets the Context the provider
    // returns at that time; a result that is not a Context fails the cast.
    return newInstance((Context) contextProvider.get());
  }

  private OauthRefreshAuthenticator_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static OauthRefreshAuthenticator_Factory create(Provider contextProvider) {
    return new OauthRefreshAuthenticator_Factory(contextProvider);
  }

  public static OauthRefreshAuthenticator newInstance(Context context) {
    return new OauthRefreshAuthenticator(context);
  }
}
