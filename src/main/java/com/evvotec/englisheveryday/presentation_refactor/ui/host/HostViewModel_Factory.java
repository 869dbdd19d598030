package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import unnamed.ApiService;
import unnamed.MarkInstallReferrerHandledUseCase;
import unnamed.PurchasePackageViewModel;
import unnamed.HostViewModel;
import unnamed.RepositoryViewModel9;
import javax.inject.Provider;

/**
 * Builds a HostViewModel from four Provider sources. Every get() reads all four and constructs a new
 * instance.
 */
public final class HostViewModel_Factory implements Provider {
    private final Provider dataSourceProvider;

    private final Provider getPurchasePackageUseCaseProvider;

    private final Provider getInstallReferrerUseCaseProvider;

    private final Provider markInstallReferrerHandledUseCaseProvider;

    @Override
    public HostViewModel get() {
        // Arguments must follow the constructor order: ApiService, PurchasePackageViewModel,
        // RepositoryViewModel9, then MarkInstallReferrerHandledUseCase. A source that yields
        // another type throws ClassCastException.
        return newInstance((ApiService) dataSourceProvider.get(), (PurchasePackageViewModel) getPurchasePackageUseCaseProvider.get(), (RepositoryViewModel9) getInstallReferrerUseCaseProvider.get(), (MarkInstallReferrerHandledUseCase) markInstallReferrerHandledUseCaseProvider.get());
    }

    private HostViewModel_Factory(Provider dataSourceProvider,
                                  Provider getPurchasePackageUseCaseProvider,
                                  Provider getInstallReferrerUseCaseProvider,
                                  Provider markInstallReferrerHandledUseCaseProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.getPurchasePackageUseCaseProvider = getPurchasePackageUseCaseProvider;
        this.getInstallReferrerUseCaseProvider = getInstallReferrerUseCaseProvider;
        this.markInstallReferrerHandledUseCaseProvider = markInstallReferrerHandledUseCaseProvider;
    }

    /**
     * This is the only way to obtain a factory, since the constructor is private.
     */
    public static HostViewModel_Factory create(Provider dataSourceProvider,
                                                                    Provider getPurchasePackageUseCaseProvider,
                                                                    Provider getInstallReferrerUseCaseProvider,
                                                                    Provider markInstallReferrerHandledUseCaseProvider) {
        return new HostViewModel_Factory(dataSourceProvider, getPurchasePackageUseCaseProvider, getInstallReferrerUseCaseProvider, markInstallReferrerHandledUseCaseProvider);
    }

    /**
     * Builds directly from dependencies that are already resolved, without touching the Provider
     * sources.
     */
    public static HostViewModel newInstance(ApiService dataSource,
                                            PurchasePackageViewModel getPurchasePackageUseCase, RepositoryViewModel9 getInstallReferrerUseCase,
                                            MarkInstallReferrerHandledUseCase markInstallReferrerHandledUseCase) {
        return new HostViewModel(dataSource, getPurchasePackageUseCase, getInstallReferrerUseCase, markInstallReferrerHandledUseCase);
    }
}
