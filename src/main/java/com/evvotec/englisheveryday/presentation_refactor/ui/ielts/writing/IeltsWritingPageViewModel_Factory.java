/*
 * Supplies NoOpTask objects through the javax.inject Provider contract, and each get() builds a
 * fresh one through newInstance().
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import unnamed.NoOpTask;
import javax.inject.Provider;

public final class IeltsWritingPageViewModel_Factory implements Provider {
  @Override
  public NoOpTask get() {
    return newInstance();
  }

  public static IeltsWritingPageViewModel_Factory create() {
    return IeltsWritingPageFactoryHolder.INSTANCE;
  }

  public static NoOpTask newInstance() {
    return new NoOpTask();
  }

  private static final class IeltsWritingPageFactoryHolder {
    /**
     * Built when create() first touches this holder class; JVM class initialization runs only
     * once, so every caller of create() shares this same factory.
     */
    private static final IeltsWritingPageViewModel_Factory INSTANCE = new IeltsWritingPageViewModel_Factory();
  }
}
