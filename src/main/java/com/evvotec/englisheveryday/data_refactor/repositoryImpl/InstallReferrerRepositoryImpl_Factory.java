/*
 * Supplies InstallReferrerRepositoryImpl objects. create() stores one Context provider, and each
 * get() resolves it, casts it and passes the Context to the constructor through newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import android.content.Context;

import unnamed.InstallReferrerRepositoryImpl;
import javax.inject.Provider;

public final class InstallReferrerRepositoryImpl_Factory implements Provider {
  private final Provider contextProvider;

  private InstallReferrerRepositoryImpl_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallReferrerRepositoryImpl get() {
    // A new repository is made per call; a provider that yields something other than a Context
    // fails here with a ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static InstallReferrerRepositoryImpl_Factory create(Provider contextProvider) {
    return new InstallReferrerRepositoryImpl_Factory(contextProvider);
  }

  public static InstallReferrerRepositoryImpl newInstance(Context context) {
    return new InstallReferrerRepositoryImpl(context);
  }
}
