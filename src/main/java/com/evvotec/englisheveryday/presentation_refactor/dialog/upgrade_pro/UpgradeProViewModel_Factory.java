package com.evvotec.englisheveryday.presentation_refactor.dialog.upgrade_pro;

import unnamed.ListAdapter2;
import unnamed.UpgradeProViewModelHolder;
import javax.inject.Provider;

public final class UpgradeProViewModel_Factory implements Provider {
  @Override
  public ListAdapter2 get() {
    return newInstance();
  }

  public static UpgradeProViewModel_Factory create() {
    return UpgradeProViewModelHolder.INSTANCE;
  }

  public static ListAdapter2 newInstance() {
    return new ListAdapter2();
  }
}
