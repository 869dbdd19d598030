/*
 * Holds one shared IELTS DTO-to-entity mapper factory, created once when the class initializes.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.mapper.ielts.IeltsDtoToEntityMapper_Factory;

public abstract class IeltsMapperHolder {
    public static final IeltsDtoToEntityMapper_Factory MAPPER_FACTORY = new IeltsDtoToEntityMapper_Factory();
}
