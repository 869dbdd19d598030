package com.evvotec.englisheveryday.data_refactor.mapper.lock;

import unnamed.Provider3;
import unnamed.SettingEntityMapper;
import unnamed.SettingMapperHolder;

/**
 * Holds no state; each get() call creates a new SettingEntityMapper.
 */
public final class SettingEntityMapper_Factory implements Provider3 {
  @Override
  public SettingEntityMapper get() {
    return newInstance();
  }

  /**
   * Returns the instance kept in the holder rather than allocating a factory.
   */
  public static SettingEntityMapper_Factory create() {
    return SettingMapperHolder.FACTORY;
  }

  public static SettingEntityMapper newInstance() {
    return new SettingEntityMapper(0);
  }
}
