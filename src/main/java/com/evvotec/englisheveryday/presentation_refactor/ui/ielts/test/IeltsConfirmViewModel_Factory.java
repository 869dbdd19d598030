/*
 * Supplies DefaultInteractor objects through the javax.inject Provider contract, and each get()
 * builds a fresh one through newInstance().
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test;

import unnamed.DefaultInteractor;
import javax.inject.Provider;

public final class IeltsConfirmViewModel_Factory implements Provider {
  @Override
  public DefaultInteractor get() {
    return newInstance();
  }

  public static IeltsConfirmViewModel_Factory create() {
    return IeltsConfirmFactoryHolder.INSTANCE;
  }

  public static DefaultInteractor newInstance() {
    return new DefaultInteractor();
  }

  private static final class IeltsConfirmFactoryHolder {
    /**
     * Built when create() first touches this holder class; JVM class initialization runs only
     * once, so every caller of create() shares this same factory.
     */
    private static final IeltsConfirmViewModel_Factory INSTANCE = new IeltsConfirmViewModel_Factory();
  }
}
