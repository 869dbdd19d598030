/*
 * Builds ReadingPracticeRepositoryImpl objects from a ReadingPracticeApi and four mappers:
 * ReadingPracticeMapper, AssessmentResultMapper, ClientInfoMapper and AttemptRequestMapper. Each
 * comes from a Provider stored by create(). Nothing is resolved until get(), which calls each
 * provider once, in field order, and forwards the results to newInstance(). newInstance() passes
 * them to the repository constructor in that same order, so this parameter list must stay aligned
 * with it.
 */
package com.evvotec.englisheveryday.data_refactor.repositoryImpl;

import unnamed.AssessmentResultMapper;
import unnamed.AttemptRequestMapper;
import unnamed.ClientInfoMapper;
import unnamed.ReadingPracticeApi;
import unnamed.ReadingPracticeMapper;
import unnamed.ReadingPracticeRepositoryImpl;
import javax.inject.Provider;

public final class ReadingPracticeRepositoryImpl_Factory implements Provider<ReadingPracticeRepositoryImpl> {
  private final Provider<ReadingPracticeApi> apiProvider;

  private final Provider<ReadingPracticeMapper> practiceMapperProvider;

  /**
   * The AssessmentResultMapper is stored under the name scoreMapperProvider and passed as the
   * third constructor argument.
   */
  private final Provider<AssessmentResultMapper> scoreMapperProvider;

  /**
   * The ClientInfoMapper is held as attemptResultMapperProvider and passed fourth. The field name
   * and the type differ, so match by type when rewiring.
   */
  private final Provider<ClientInfoMapper> attemptResultMapperProvider;

  private final Provider<AttemptRequestMapper> attemptRequestMapperProvider;

  private ReadingPracticeRepositoryImpl_Factory(Provider<ReadingPracticeApi> apiProvider,
      Provider<ReadingPracticeMapper> practiceMapperProvider,
      Provider<AssessmentResultMapper> scoreMapperProvider,
      Provider<ClientInfoMapper> attemptResultMapperProvider,
      Provider<AttemptRequestMapper> attemptRequestMapperProvider) {
    this.apiProvider = apiProvider;
    this.practiceMapperProvider = practiceMapperProvider;
    this.scoreMapperProvider = scoreMapperProvider;
    this.attemptResultMapperProvider = attemptResultMapperProvider;
    this.attemptRequestMapperProvider = attemptRequestMapperProvider;
  }

  @Override
  public ReadingPracticeRepositoryImpl get() {
    // Builds a new repository on each call. A provider that throws aborts construction before the
    // later providers are asked.
    return newInstance(apiProvider.get(), practiceMapperProvider.get(), scoreMapperProvider.get(), attemptResultMapperProvider.get(), attemptRequestMapperProvider.get());
  }

  public static ReadingPracticeRepositoryImpl_Factory create(Provider<ReadingPracticeApi> apiProvider,
      Provider<ReadingPracticeMapper> practiceMapperProvider,
      Provider<AssessmentResultMapper> scoreMapperProvider,
      Provider<ClientInfoMapper> attemptResultMapperProvider,
      Provider<AttemptRequestMapper> attemptRequestMapperProvider) {
    return new ReadingPracticeRepositoryImpl_Factory(apiProvider, practiceMapperProvider, scoreMapperProvider, attemptResultMapperProvider, attemptRequestMapperProvider);
  }

  public static ReadingPracticeRepositoryImpl newInstance(ReadingPracticeApi api,
      ReadingPracticeMapper practiceMapper, AssessmentResultMapper scoreMapper,
      ClientInfoMapper attemptResultMapper, AttemptRequestMapper attemptRequestMapper) {
    return new ReadingPracticeRepositoryImpl(api, practiceMapper, scoreMapper, attemptResultMapper, attemptRequestMapper);
  }
}
