/*
 * Holds one shared SettingEntityMapper_Factory, created when the class initializes.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.mapper.lock.SettingEntityMapper_Factory;

public abstract class SettingMapperHolder {

    public static final SettingEntityMapper_Factory FACTORY = new SettingEntityMapper_Factory();
}
