/*
 * Holds one IeltsMiniMapper_Factory instance, created at class load and shared statically.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.mapper.ielts.IeltsMiniMapper_Factory;

public abstract class IeltsMiniMapperFactories {
    public static final IeltsMiniMapper_Factory miniMapperFactory = new IeltsMiniMapper_Factory();
}
