/*
 * Builds an ErrorReporter from an Android Context. get() reads the context provider and casts the
 * value to Context, and newInstance passes it to the ErrorReporter constructor, so each call gives
 * a new reporter.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import android.content.Context;

import unnamed.ErrorReporter;
import javax.inject.Provider;

public final class IeltsSpeakingAbandonQueue_Factory implements Provider {
  private final Provider contextProvider;

  private IeltsSpeakingAbandonQueue_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorReporter get() {
    return newInstance((Context) contextProvider.get());
  }

  public static IeltsSpeakingAbandonQueue_Factory create(Provider contextProvider) {
    return new IeltsSpeakingAbandonQueue_Factory(contextProvider);
  }

  public static ErrorReporter newInstance(Context context) {
    return new ErrorReporter(context);
  }
}
