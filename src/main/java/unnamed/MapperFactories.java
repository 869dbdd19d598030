/*
 * Holds one shared reading-practice mapper factory, created when the class first loads.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.mapper.reading.ReadingPracticeDtoToEntityMapper_Factory;

public abstract class MapperFactories {

    public static final ReadingPracticeDtoToEntityMapper_Factory readingPracticeMapperFactory = new ReadingPracticeDtoToEntityMapper_Factory();
}
