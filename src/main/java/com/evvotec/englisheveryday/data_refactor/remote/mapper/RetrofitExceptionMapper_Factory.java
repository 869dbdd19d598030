/*
 * Builds RetrofitExceptionMapper objects from an Android Context; the factory stores the Context
 * provider passed to create() and asks it for a Context on each get().
 */
package com.evvotec.englisheveryday.data_refactor.remote.mapper;

import android.content.Context;

import unnamed.RetrofitExceptionMapper;
import javax.inject.Provider;

public final class RetrofitExceptionMapper_Factory implements Provider {
  private final Provider contextProvider;

  @Override
  public RetrofitExceptionMapper get() {
    // Each call yields a new mapper; a provider value that is not a Context throws
    // ClassCastException at this cast.
    return newInstance((Context) contextProvider.get());
  }

  private RetrofitExceptionMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static RetrofitExceptionMapper_Factory create(Provider contextProvider) {
    return new RetrofitExceptionMapper_Factory(contextProvider);
  }

  public static RetrofitExceptionMapper newInstance(Context context) {
    return new RetrofitExceptionMapper(context);
  }
}
