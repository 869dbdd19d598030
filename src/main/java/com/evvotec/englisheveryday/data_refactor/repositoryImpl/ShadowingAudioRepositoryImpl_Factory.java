package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import android.content.Context;

import unnamed.Provider3;
import unnamed.ShadowingAudioRepositoryImpl;

/**
 * Builds a ShadowingAudioRepositoryImpl from a Context provider. The Context is fetched per get()
 * and passed on unchanged, so its lifetime is set by the provider.
 */
public final class ShadowingAudioRepositoryImpl_Factory implements Provider3<ShadowingAudioRepositoryImpl> {
  private final Provider3<Context> contextProvider;

  private ShadowingAudioRepositoryImpl_Factory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShadowingAudioRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ShadowingAudioRepositoryImpl_Factory create(Provider3<Context> contextProvider) {
    return new ShadowingAudioRepositoryImpl_Factory(contextProvider);
  }

  public static ShadowingAudioRepositoryImpl newInstance(Context context) {
    return new ShadowingAudioRepositoryImpl(context);
  }
}
