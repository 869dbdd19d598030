package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import app.network.ApiService;
import purchase.FlashSalePackageUseCase;
import javax.inject.Provider;

/**
 * Builds a HostViewModel from two Provider sources. Every get() reads both and constructs a new
 * instance.
 */
public final class HostViewModel_Factory implements Provider {
    private final Provider dataSourceProvider;

    private final Provider getPurchasePackageUseCaseProvider;

    @Override
    public HostViewModel get() {
        // Arguments must follow the constructor order: ApiService, then FlashSalePackageUseCase.
        // A source that yields another type throws ClassCastException.
        return newInstance((ApiService) dataSourceProvider.get(), (FlashSalePackageUseCase) getPurchasePackageUseCaseProvider.get());
    }

    private HostViewModel_Factory(Provider dataSourceProvider,
                                  Provider getPurchasePackageUseCaseProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.getPurchasePackageUseCaseProvider = getPurchasePackageUseCaseProvider;
    }

    /**
     * This is the only way to obtain a factory, since the constructor is private.
     */
    public static HostViewModel_Factory create(Provider dataSourceProvider,
                                               Provider getPurchasePackageUseCaseProvider) {
        return new HostViewModel_Factory(dataSourceProvider, getPurchasePackageUseCaseProvider);
    }

    /**
     * Builds directly from dependencies that are already resolved, without touching the Provider
     * sources.
     */
    public static HostViewModel newInstance(ApiService dataSource,
                                            FlashSalePackageUseCase getPurchasePackageUseCase) {
        return new HostViewModel(dataSource, getPurchasePackageUseCase);
    }
}
