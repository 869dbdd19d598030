/*
 * Dagger members injector that sets the token-uploader field on an FcmMessagingService after the
 * service is created. create wraps a provider, and injectMembers asks that provider for one
 * instance on each call and hands it to the static injectTokenRegistrar setter.
 */
package com.evvotec.englisheveryday.pushnotification;

import unnamed.FcmTokenUploader;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  private final Provider<FcmTokenUploader> tokenRegistrarProvider;

  private FcmMessagingService_MembersInjector(Provider<FcmTokenUploader> tokenRegistrarProvider) {
    this.tokenRegistrarProvider = tokenRegistrarProvider;
  }

  public static MembersInjector<FcmMessagingService> create(
      Provider<FcmTokenUploader> tokenRegistrarProvider) {
    return new FcmMessagingService_MembersInjector(tokenRegistrarProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    injectTokenRegistrar(instance, tokenRegistrarProvider.get());
  }

  public static void injectTokenRegistrar(
      FcmMessagingService instance, FcmTokenUploader tokenRegistrar) {
    // Writes the field directly, so the field must not be private for this same-package class to
    // assign it.
    instance.tokenRegistrar = tokenRegistrar;
  }
}
