/*
 * Builds MainActivityNewViewModel instances for Dagger from four dependency providers. The
 * constructor only stores the providers. Each get() call reads one value from every provider and
 * passes them to newInstance, which calls the view model constructor directly. create is a static
 * alternative to the constructor, and newInstance can also be called on its own when the four
 * dependencies are already at hand.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.main;

import cache.CacheStatusHelper;
import com.evvotec.englisheveryday.ads.NativeAdsManager;
import dagger.internal.Factory;
import flashsale.FlashSaleManager;
import javax.inject.Provider;
import usecase.LogEventUseCase;

public final class MainActivityNewViewModel_Factory implements Factory<MainActivityNewViewModel> {
  /**
   * Stored providers are read only inside get(), so nothing is resolved until a view model is
   * requested.
   */
  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  private final Provider<NativeAdsManager> nativeAdsManagerProvider;

  private final Provider<CacheStatusHelper> cacheStatusHelperProvider;

  private final Provider<FlashSaleManager> flashSaleManagerProvider;

  public MainActivityNewViewModel_Factory(Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<NativeAdsManager> nativeAdsManagerProvider,
      Provider<CacheStatusHelper> cacheStatusHelperProvider,
      Provider<FlashSaleManager> flashSaleManagerProvider) {
    this.logEventUseCaseProvider = logEventUseCaseProvider;
    this.nativeAdsManagerProvider = nativeAdsManagerProvider;
    this.cacheStatusHelperProvider = cacheStatusHelperProvider;
    this.flashSaleManagerProvider = flashSaleManagerProvider;
  }

  @Override
  public MainActivityNewViewModel get() {
    // Each call queries all four providers again and constructs a new view model, so two get()
    // calls never share an instance. The argument order must match the parameter order of
    // newInstance.
    return newInstance(logEventUseCaseProvider.get(), nativeAdsManagerProvider.get(), cacheStatusHelperProvider.get(), flashSaleManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same four providers in the same order.
   */
  public static MainActivityNewViewModel_Factory create(
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<NativeAdsManager> nativeAdsManagerProvider,
      Provider<CacheStatusHelper> cacheStatusHelperProvider,
      Provider<FlashSaleManager> flashSaleManagerProvider) {
    return new MainActivityNewViewModel_Factory(logEventUseCaseProvider, nativeAdsManagerProvider, cacheStatusHelperProvider, flashSaleManagerProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies every dependency itself.
   */
  public static MainActivityNewViewModel newInstance(LogEventUseCase logEventUseCase,
      NativeAdsManager nativeAdsManager, CacheStatusHelper cacheStatusHelper,
      FlashSaleManager flashSaleManager) {
    return new MainActivityNewViewModel(logEventUseCase, nativeAdsManager, cacheStatusHelper, flashSaleManager);
  }
}
