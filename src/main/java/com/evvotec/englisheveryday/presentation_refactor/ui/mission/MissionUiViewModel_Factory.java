/*
 * Supplies IdleState instances through javax.inject.Provider: get() builds a new one on each call
 * via newInstance, while create() returns the instance held in MissionViewModelFactoryHolder.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.mission;

import unnamed.IdleState;
import unnamed.MissionViewModelFactoryHolder;
import javax.inject.Provider;

public final class MissionUiViewModel_Factory implements Provider {
  @Override
  public IdleState get() {
    return newInstance();
  }

  public static MissionUiViewModel_Factory create() {
    return MissionViewModelFactoryHolder.factory;
  }

  public static IdleState newInstance() {
    return new IdleState();
  }
}
