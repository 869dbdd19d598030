/*
 * Injects an OauthRefreshAuthenticator into an existing RetrofitClientFactory. injectMembers()
 * fetches the authenticator from the stored provider and passes it to the static
 * injectOauthRefreshAuthenticator(), which RetrofitBuilder_Factory.get() also calls directly.
 */
package com.evvotec.englisheveryday.data_refactor.remote.builder;

import dagger.MembersInjector;
import unnamed.OauthRefreshAuthenticator;
import unnamed.RetrofitClientFactory;
import javax.inject.Provider;

public final class RetrofitBuilder_MembersInjector implements MembersInjector<RetrofitClientFactory> {
  private final Provider oauthRefreshAuthenticatorProvider;

  public static MembersInjector<RetrofitClientFactory> create(
      Provider oauthRefreshAuthenticatorProvider) {
    // Each call wraps the provider in a new injector.
    return new RetrofitBuilder_MembersInjector(oauthRefreshAuthenticatorProvider);
  }

  @Override
  public void injectMembers(RetrofitClientFactory instance) {
    // The provider is consulted once per injectMembers() call, and its result must be an
    // OauthRefreshAuthenticator or the cast throws.
    injectOauthRefreshAuthenticator(instance, (OauthRefreshAuthenticator) oauthRefreshAuthenticatorProvider.get());
  }

  private RetrofitBuilder_MembersInjector(
      Provider oauthRefreshAuthenticatorProvider) {
    this.oauthRefreshAuthenticatorProvider = oauthRefreshAuthenticatorProvider;
  }

  /**
   * Public and static, so the factory can reuse it without holding an injector object.
   */
  public static void injectOauthRefreshAuthenticator(RetrofitClientFactory instance,
      OauthRefreshAuthenticator oauthRefreshAuthenticator) {
    // Only checks the instance for null; nothing is stored.
    instance.getClass();
  }
}
