/*
 * Provider that builds a new DocumentDtoMapper on every get call; create returns one shared
 * factory instance held elsewhere instead of making one.
 */
package com.evvotec.englisheveryday.data_refactor.mapper.ielts;

import unnamed.DocumentDtoMapper;
import unnamed.IeltsMapperHolder;
import javax.inject.Provider;

public final class IeltsDtoToEntityMapper_Factory implements Provider {

    @Override
    public DocumentDtoMapper get() {
        return newInstance();
    }
    public static IeltsDtoToEntityMapper_Factory create() {
        return IeltsMapperHolder.MAPPER_FACTORY;
    }
    public static DocumentDtoMapper newInstance() {
        return new DocumentDtoMapper();
    }
}
