/*
 * Supplies TutorTaskStub objects through the javax.inject Provider contract, and each get() builds
 * a fresh one through newInstance().
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test;

import unnamed.TutorTaskStub;
import javax.inject.Provider;

public final class IeltsNavGridViewModel_Factory implements Provider {
  @Override
  public TutorTaskStub get() {
    return newInstance();
  }

  public static IeltsNavGridViewModel_Factory create() {
    return IeltsNavGridFactoryHolder.INSTANCE;
  }

  public static TutorTaskStub newInstance() {
    return new TutorTaskStub();
  }

  private static final class IeltsNavGridFactoryHolder {
    /**
     * Built when create() first touches this holder class; JVM class initialization runs only
     * once, so every caller of create() shares this same factory.
     */
    private static final IeltsNavGridViewModel_Factory INSTANCE = new IeltsNavGridViewModel_Factory();
  }
}
