package com.evvotec.englisheveryday.data_refactor.remote.auth;

import android.content.Context;

import unnamed.OauthRefreshAuthenticator;
import unnamed.Provider3;

/**
 * Reads the Context from its provider on every get(), so each authenticator is built with whatever
 * Context that provider returns at that moment.
 */
public final class OauthRefreshAuthenticator_Factory implements Provider3 {
  private final Provider3 contextProvider;

  @Override
  public OauthRefreshAuthenticator get() {
    return newInstance((Context) contextProvider.get());
  }

  private OauthRefreshAuthenticator_Factory(Provider3 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call allocates a new factory wrapping the given provider.
   */
  public static OauthRefreshAuthenticator_Factory create(Provider3 contextProvider) {
    return new OauthRefreshAuthenticator_Factory(contextProvider);
  }

  public static OauthRefreshAuthenticator newInstance(Context context) {
    return new OauthRefreshAuthenticator(context);
  }
}
