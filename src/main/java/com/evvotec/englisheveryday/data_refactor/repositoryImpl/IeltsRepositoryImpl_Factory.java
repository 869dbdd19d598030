package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.ApiResponseParser;
import unnamed.DocumentDtoMapper;
import unnamed.DtoMapper;
import unnamed.IeltsApi;
import unnamed.Provider3;
import unnamed.SpeakingDtoMapper;

/**
 * Produces an ApiResponseParser from an IeltsApi and three mappers: a DocumentDtoMapper, a
 * DtoMapper from writingMapperProvider and a SpeakingDtoMapper.
 */
public final class IeltsRepositoryImpl_Factory implements Provider3 {
  private final Provider3 apiProvider;

  private final Provider3 mapperProvider;

  private final Provider3 writingMapperProvider;

  private final Provider3 speakingMapperProvider;

  private IeltsRepositoryImpl_Factory(Provider3 apiProvider,
      Provider3 mapperProvider, Provider3 writingMapperProvider,
      Provider3 speakingMapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.writingMapperProvider = writingMapperProvider;
    this.speakingMapperProvider = speakingMapperProvider;
  }

  @Override
  public ApiResponseParser get() {
    return newInstance((IeltsApi) apiProvider.get(), (DocumentDtoMapper) mapperProvider.get(), (DtoMapper) writingMapperProvider.get(), (SpeakingDtoMapper) speakingMapperProvider.get());
  }

  public static IeltsRepositoryImpl_Factory create(Provider3 apiProvider,
      Provider3 mapperProvider, Provider3 writingMapperProvider,
      Provider3 speakingMapperProvider) {
    // The three mapper providers are all Provider3, so the compiler does not check their order in
    // create(); a swap surfaces as ClassCastException in get().
    return new IeltsRepositoryImpl_Factory(apiProvider, mapperProvider, writingMapperProvider, speakingMapperProvider);
  }

  public static ApiResponseParser newInstance(IeltsApi api, DocumentDtoMapper mapper,
      DtoMapper writingMapper, SpeakingDtoMapper speakingMapper) {
    return new ApiResponseParser(api, mapper, writingMapper, speakingMapper);
  }
}
