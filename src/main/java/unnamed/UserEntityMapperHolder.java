/*
 * Holds one shared UserEntityMapper_Factory, created when this class is initialized.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.mapper.auth.UserEntityMapper_Factory;

public abstract class UserEntityMapperHolder {
    public final static UserEntityMapper_Factory userEntityMapperFactory = new UserEntityMapper_Factory();
}
