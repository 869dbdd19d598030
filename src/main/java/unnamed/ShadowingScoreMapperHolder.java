/*
 * Holds one shared ShadowingScoreDtoToEntityMapper_Factory, created when this class is first
 * initialized.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.mapper.reading.ShadowingScoreDtoToEntityMapper_Factory;

public abstract class ShadowingScoreMapperHolder {
    public static final ShadowingScoreDtoToEntityMapper_Factory FACTORY =
            new ShadowingScoreDtoToEntityMapper_Factory();
}
