/*
 * Provider whose get builds a new ListAdapter2 each time; create returns the single factory kept
 * by the nested holder class.
 */
package com.evvotec.englisheveryday.presentation_refactor.dialog.upgrade_pro;

import unnamed.ListAdapter2;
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

  /**
   * Loaded, and INSTANCE built, only when create is first called, so every caller shares one
   * factory.
   */
  private static final class UpgradeProViewModelHolder {
    private static final UpgradeProViewModel_Factory INSTANCE = new UpgradeProViewModel_Factory();
  }
}
