/*
 * Supplies a new SettingEntityMapper on each get() call, with no state kept between calls.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.lock;

import unnamed.SettingEntityMapper;
import unnamed.SettingMapperHolder;
import javax.inject.Provider;

public final class SettingEntityMapper_Factory implements Provider {
  @Override
  public SettingEntityMapper get() {
    return newInstance();
  }

  public static SettingEntityMapper_Factory create() {
    // Returns the factory stored in a static holder field instead of constructing one.
    return SettingMapperHolder.FACTORY;
  }

  public static SettingEntityMapper newInstance() {
    return new SettingEntityMapper();
  }
}
