/*
 * Supplies ApiResponseParser objects built from an IeltsApi and three mappers. create() stores
 * four providers, and each get() resolves all of them, casts each to the matching newInstance()
 * parameter type and passes them on in the same order. Nothing is cached, so every get() returns a
 * new parser.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.ApiResponseParser;
import unnamed.DocumentDtoMapper;
import unnamed.DtoMapper;
import unnamed.IeltsApi;
import unnamed.SpeakingDtoMapper;
import javax.inject.Provider;

public final class IeltsRepositoryImpl_Factory implements Provider {
  private final Provider apiProvider;

  /**
   * Its result is cast to DocumentDtoMapper and becomes the first mapper argument.
   */
  private final Provider mapperProvider;

  /**
   * Its result is cast to DtoMapper.
   */
  private final Provider writingMapperProvider;

  private final Provider speakingMapperProvider;

  private IeltsRepositoryImpl_Factory(Provider apiProvider,
      Provider mapperProvider, Provider writingMapperProvider,
      Provider speakingMapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.writingMapperProvider = writingMapperProvider;
    this.speakingMapperProvider = speakingMapperProvider;
  }

  @Override
  public ApiResponseParser get() {
    // Providers are resolved left to right: api, mapper, writing mapper, speaking mapper. The
    // first failure stops the call before any later provider is asked.
    return newInstance((IeltsApi) apiProvider.get(), (DocumentDtoMapper) mapperProvider.get(), (DtoMapper) writingMapperProvider.get(), (SpeakingDtoMapper) speakingMapperProvider.get());
  }

  public static IeltsRepositoryImpl_Factory create(Provider apiProvider,
      Provider mapperProvider, Provider writingMapperProvider,
      Provider speakingMapperProvider) {
    // The three mapper providers are all Provider, so the compiler does not check their order in
    // create(); a swap surfaces as ClassCastException in get().
    return new IeltsRepositoryImpl_Factory(apiProvider, mapperProvider, writingMapperProvider, speakingMapperProvider);
  }

  /**
   * Can be called directly with concrete objects; the constructor receives them in this parameter
   * order.
   */
  public static ApiResponseParser newInstance(IeltsApi api, DocumentDtoMapper mapper,
      DtoMapper writingMapper, SpeakingDtoMapper speakingMapper) {
    return new ApiResponseParser(api, mapper, writingMapper, speakingMapper);
  }
}
