package com.evvotec.englisheveryday.presentation_refactor.dialog.loading;

import unnamed.DialogViewModel;
import unnamed.DialogViewModelHolder;
import unnamed.Provider3;

public final class DialogViewModel_Factory implements Provider3 {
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
}
