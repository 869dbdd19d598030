package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.test;

import unnamed.IeltsNavGridFactoryHolder;
import unnamed.Provider3;
import unnamed.TutorTaskStub;

/**
 * Holds no state; create() returns one shared instance, and get() builds a new TutorTaskStub on
 * every call.
 */
public final class IeltsNavGridViewModel_Factory implements Provider3 {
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
}
