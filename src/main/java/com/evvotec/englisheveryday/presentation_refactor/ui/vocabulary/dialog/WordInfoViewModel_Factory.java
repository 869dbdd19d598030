package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.dialog;

import unnamed.InjectableTask;
import unnamed.WordInfoViewModelFactoryHolder;
import unnamed.Provider3;

/**
 * Has no fields, so one shared factory serves every caller. Each get() still returns a new
 * InjectableTask.
 */
public final class WordInfoViewModel_Factory implements Provider3 {
  @Override
  public InjectableTask get() {
    return newInstance();
  }

  // Shared instance kept by a holder class.
  public static WordInfoViewModel_Factory create() {
    return WordInfoViewModelFactoryHolder.INSTANCE;
  }

  public static InjectableTask newInstance() {
    return new InjectableTask();
  }
}
