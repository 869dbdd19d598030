/*
 * Holds one shared ReadingCardDtoToEntityMapper_Factory, created when the class is first
 * initialized.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.mapper.reading.ReadingCardDtoToEntityMapper_Factory;

public abstract class ReadingCardMapperHolder {

    public static final ReadingCardDtoToEntityMapper_Factory readingCardMapperFactory = new ReadingCardDtoToEntityMapper_Factory();
}
