/*
 * Supplies SimpleViewModel instances through the javax.inject Provider contract. With no
 * dependencies, get() just calls newInstance, while create() hands out one shared factory object.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.dialog;

import unnamed.SimpleViewModel;
import javax.inject.Provider;

public final class AiLockViewModel_Factory implements Provider {
  @Override
  public SimpleViewModel get() {
    return newInstance();
  }

  public static AiLockViewModel_Factory create() {
    return AiLockViewModelFactoryHolder.INSTANCE;
  }

  public static SimpleViewModel newInstance() {
    return new SimpleViewModel();
  }

  /**
   * Lazy holder: the JVM initializes this class, and so creates INSTANCE, only when create() first
   * reads it, and it does so once even if first calls overlap.
   */
  private static final class AiLockViewModelFactoryHolder {
    private static final AiLockViewModel_Factory INSTANCE = new AiLockViewModel_Factory();
  }
}
