/*
 * Dagger factory that builds an FcmTokenUploader from an ApiService. get asks the wrapped provider
 * for a service on each call and passes it to newInstance, which constructs a new uploader every
 * time, so this factory caches nothing itself.
 */
package com.evvotec.englisheveryday.pushnotification;

import unnamed.ApiService;
import unnamed.FcmTokenUploader;
import javax.inject.Provider;

public final class FcmTokenRegistrar_Factory implements Provider<FcmTokenUploader> {
  private final Provider<ApiService> dataSourceProvider;

  private FcmTokenRegistrar_Factory(Provider<ApiService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FcmTokenUploader get() {
    return newInstance(dataSourceProvider.get());
  }

  public static FcmTokenRegistrar_Factory create(Provider<ApiService> dataSourceProvider) {
    return new FcmTokenRegistrar_Factory(dataSourceProvider);
  }

  public static FcmTokenUploader newInstance(ApiService api) {
    return new FcmTokenUploader(api);
  }
}
