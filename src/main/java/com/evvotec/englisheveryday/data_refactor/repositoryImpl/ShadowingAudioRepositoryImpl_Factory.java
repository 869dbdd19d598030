/*
 * Builds ShadowingAudioRepositoryImpl objects from an Android Context supplied through a Provider
 * captured by create(). Each get() asks the provider for a Context and constructs a new repository
 * with it.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import android.content.Context;

import unnamed.ShadowingAudioRepositoryImpl;
import javax.inject.Provider;

public final class ShadowingAudioRepositoryImpl_Factory implements Provider<ShadowingAudioRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private ShadowingAudioRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShadowingAudioRepositoryImpl get() {
    // Whichever Context the provider returns is passed on. This factory does not itself choose
    // between an application and an activity context.
    return newInstance(contextProvider.get());
  }

  public static ShadowingAudioRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ShadowingAudioRepositoryImpl_Factory(contextProvider);
  }

  public static ShadowingAudioRepositoryImpl newInstance(Context context) {
    return new ShadowingAudioRepositoryImpl(context);
  }
}
