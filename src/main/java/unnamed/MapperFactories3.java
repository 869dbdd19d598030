/*
 * Holds one shared HomeDataMapper_Factory, created once when this class is initialized.
 */
package unnamed;

import com.evvotec.englisheveryday.domain_refactor.mapper.HomeDataMapper_Factory;

public abstract class MapperFactories3 {
    public static final HomeDataMapper_Factory homeDataMapperFactory = new HomeDataMapper_Factory();
}
