/*
 * Builds HeaderInterceptor2 objects from a Context and an AppPreferenceStore; create() keeps one
 * provider for each, and get() asks both providers for a value on every call before handing them
 * to newInstance().
 */
package com.evvotec.englisheveryday.data_refactor.remote.interceptor;

import android.content.Context;

import unnamed.AppPreferenceStore;
import unnamed.HeaderInterceptor2;
import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider prefsProvider;

  @Override
  public HeaderInterceptor2 get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // preference provider; a wrong type from either fails its cast here.
    return newInstance((Context) contextProvider.get(), (AppPreferenceStore) prefsProvider.get());
  }

  private HeaderInterceptor_Factory(Provider contextProvider,
      Provider prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  public static HeaderInterceptor_Factory create(Provider contextProvider,
      Provider prefsProvider) {
    return new HeaderInterceptor_Factory(contextProvider, prefsProvider);
  }

  public static HeaderInterceptor2 newInstance(Context context, AppPreferenceStore prefs) {
    return new HeaderInterceptor2(context, prefs);
  }
}
