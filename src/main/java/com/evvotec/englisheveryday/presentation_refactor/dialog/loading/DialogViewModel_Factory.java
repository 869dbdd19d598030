/*
 * Provider that returns a new DialogViewModel on every get, while the factory itself is one lazily
 * created shared instance.
 */
package com.evvotec.englisheveryday.presentation_refactor.dialog.loading;

import app.dialog.DialogViewModel;
import javax.inject.Provider;

public final class DialogViewModel_Factory implements Provider {
  @Override
  public DialogViewModel get() {
    return newInstance();
  }

  public static DialogViewModel_Factory create() {
    return DialogViewModelHolder.INSTANCE;
  }

  public static DialogViewModel newInstance() {
    return new DialogViewModel();
  }

  /**
   * Class initialization builds INSTANCE exactly once, on the first create call, even if several
   * threads make that first call together.
   */
  private static final class DialogViewModelHolder {
    private static final DialogViewModel_Factory INSTANCE = new DialogViewModel_Factory();
  }
}
