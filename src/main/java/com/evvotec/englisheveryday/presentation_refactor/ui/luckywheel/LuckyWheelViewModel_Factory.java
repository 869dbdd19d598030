/*
 * Builds LuckyWheelViewModel instances for Dagger from four use-case providers and one
 * LuckySpinRepository provider. get pulls one value from every provider at call time and passes
 * them, in constructor order, to newInstance. create is the static entry point that only wires the
 * providers in.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import javax.inject.Provider;

import app.garravel.LuckySpinDaysUseCase;
import app.garravel.MissionTicketsUseCase;
import app.garravel.PrizeDrawUseCase;
import app.garravel.RewardUseCase;
import domain.LuckySpinRepository;

import dagger.internal.Factory;

public final class LuckyWheelViewModel_Factory implements Factory<LuckyWheelViewModel> {
  /**
   * Each field is named after the view model constructor parameter it feeds, not after its type;
   * for example the PrizeDrawUseCase provider feeds spinWheelUseCase.
   */
  private final Provider<LuckySpinDaysUseCase> getLuckyWheelDataUseCaseProvider;

  private final Provider<PrizeDrawUseCase> spinWheelUseCaseProvider;

  private final Provider<MissionTicketsUseCase> syncMissionCompleteUseCaseProvider;

  private final Provider<RewardUseCase> syncSpinResultUseCaseProvider;

  private final Provider<LuckySpinRepository> luckySpinRepositoryProvider;

  public LuckyWheelViewModel_Factory(
      Provider<LuckySpinDaysUseCase> getLuckyWheelDataUseCaseProvider,
      Provider<PrizeDrawUseCase> spinWheelUseCaseProvider,
      Provider<MissionTicketsUseCase> syncMissionCompleteUseCaseProvider,
      Provider<RewardUseCase> syncSpinResultUseCaseProvider,
      Provider<LuckySpinRepository> luckySpinRepositoryProvider) {
    this.getLuckyWheelDataUseCaseProvider = getLuckyWheelDataUseCaseProvider;
    this.spinWheelUseCaseProvider = spinWheelUseCaseProvider;
    this.syncMissionCompleteUseCaseProvider = syncMissionCompleteUseCaseProvider;
    this.syncSpinResultUseCaseProvider = syncSpinResultUseCaseProvider;
    this.luckySpinRepositoryProvider = luckySpinRepositoryProvider;
  }

  @Override
  public LuckyWheelViewModel get() {
    // Providers are read on every call and nothing is cached here, so each dependency's scope is
    // decided by its own provider, and each call builds a new view model.
    return newInstance(getLuckyWheelDataUseCaseProvider.get(), spinWheelUseCaseProvider.get(), syncMissionCompleteUseCaseProvider.get(), syncSpinResultUseCaseProvider.get(), luckySpinRepositoryProvider.get());
  }

  public static LuckyWheelViewModel_Factory create(
      Provider<LuckySpinDaysUseCase> getLuckyWheelDataUseCaseProvider,
      Provider<PrizeDrawUseCase> spinWheelUseCaseProvider,
      Provider<MissionTicketsUseCase> syncMissionCompleteUseCaseProvider,
      Provider<RewardUseCase> syncSpinResultUseCaseProvider,
      Provider<LuckySpinRepository> luckySpinRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new LuckyWheelViewModel_Factory(getLuckyWheelDataUseCaseProvider, spinWheelUseCaseProvider, syncMissionCompleteUseCaseProvider, syncSpinResultUseCaseProvider, luckySpinRepositoryProvider);
  }

  public static LuckyWheelViewModel newInstance(LuckySpinDaysUseCase getLuckyWheelDataUseCase,
      PrizeDrawUseCase spinWheelUseCase, MissionTicketsUseCase syncMissionCompleteUseCase,
      RewardUseCase syncSpinResultUseCase, LuckySpinRepository luckySpinRepository) {
    // Lets callers that already hold resolved dependencies build the view model without providers;
    // get goes through this method too.
    return new LuckyWheelViewModel(getLuckyWheelDataUseCase, spinWheelUseCase, syncMissionCompleteUseCase, syncSpinResultUseCase, luckySpinRepository);
  }
}
