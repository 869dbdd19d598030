/*
 * A Dagger factory for LuckySpinEntityMapper, which needs no dependencies. One shared factory
 * instance exists, but get builds a fresh mapper on every call.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.luckywheel;

import luckywheelmapper.LuckySpinEntityMapper;

import dagger.internal.Factory;

public final class LuckySpinEntityMapper_Factory implements Factory<LuckySpinEntityMapper> {
  @Override
  public LuckySpinEntityMapper get() {
    return newInstance();
  }

  public static LuckySpinEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LuckySpinEntityMapper newInstance() {
    return new LuckySpinEntityMapper();
  }

  /**
   * The holder defers creating that shared factory until create first loads this class.
   */
  private static final class InstanceHolder {
    private static final LuckySpinEntityMapper_Factory INSTANCE = new LuckySpinEntityMapper_Factory();
  }
}
