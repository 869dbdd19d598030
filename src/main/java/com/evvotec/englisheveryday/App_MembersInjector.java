/*
 * Sets App's injected fields from eight providers. create captures the providers, and
 * injectMembers hands each value to a static setter that writes one field of App. The static
 * setters are also called directly by Hilt_App.onCreate, which passes providers taken from
 * AppComponentImpl instead of the ones held here. A new field therefore needs a setter here and a
 * call in both places.
 */
package com.evvotec.englisheveryday;

import unnamed.ClientConfigRepository;
import unnamed.SyncCoordinator;
import unnamed.WidgetVocabUpdater;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.Lazy;

public final class App_MembersInjector implements MembersInjector {

    /**
     * Names here follow the constructor parameters, not the App fields they end up in; see the
     * static setters for the target of each.
     */
    private final Provider putLockFeatureUseCaseProvider;
    private final Provider popupManagerProvider;
    private final Provider getLockFeatureUseCaseProvider;
    private final Provider getUserCountryUseCaseProvider;
    private final Provider appPrefsProvider;
    private final Provider syncBootstrapProvider;
    private final Provider widgetPoolCoordinatorProvider;
    private final Provider configRepoProvider;

    private App_MembersInjector(Provider putLockFeatureUseCaseProvider,
            Provider popupManagerProvider,
            Provider getLockFeatureUseCaseProvider,
            Provider getUserCountryUseCaseProvider,
            Provider appPrefsProvider,
            Provider syncBootstrapProvider,
            Provider widgetPoolCoordinatorProvider,
            Provider configRepoProvider) {
        this.putLockFeatureUseCaseProvider = putLockFeatureUseCaseProvider;
        this.popupManagerProvider = popupManagerProvider;
        this.getLockFeatureUseCaseProvider = getLockFeatureUseCaseProvider;
        this.getUserCountryUseCaseProvider = getUserCountryUseCaseProvider;
        this.appPrefsProvider = appPrefsProvider;
        this.syncBootstrapProvider = syncBootstrapProvider;
        this.widgetPoolCoordinatorProvider = widgetPoolCoordinatorProvider;
        this.configRepoProvider = configRepoProvider;
    }

    /**
     * Providers are stored in argument order. Swapping two arguments still compiles, since all are
     * Provider, but sends each value to the wrong App field.
     */
    public static MembersInjector create(Provider putLockFeatureUseCaseProvider,
            Provider popupManagerProvider, Provider getLockFeatureUseCaseProvider,
            Provider getUserCountryUseCaseProvider, Provider appPrefsProvider,
            Provider syncBootstrapProvider, Provider widgetPoolCoordinatorProvider,
            Provider configRepoProvider) {
        return new App_MembersInjector(
                putLockFeatureUseCaseProvider,
                popupManagerProvider,
                getLockFeatureUseCaseProvider,
                getUserCountryUseCaseProvider,
                appPrefsProvider,
                syncBootstrapProvider,
                widgetPoolCoordinatorProvider,
                configRepoProvider);
    }

    /**
     * Bridges the raw MembersInjector interface to the typed overload; a non-App instance throws
     * ClassCastException here.
     */
    public void injectMembers(Object instance) {
        injectMembers((App) instance);
    }

    /**
     * The first five fields receive DoubleCheck.lazy of the provider. The last three call get() here, so
     * those objects are created during injection, in the order listed.
     */
    public void injectMembers(App instance) {
        // DoubleCheck.lazy yields a Lazy that calls the provider at most once and then returns the
        // cached value, so each of these App fields holds one instance however often it is read.
        injectPutLockFeatureUseCase(instance,
                DoubleCheck.lazy(putLockFeatureUseCaseProvider));
        injectPopupManager(instance, DoubleCheck.lazy(popupManagerProvider));
        injectGetLockFeatureUseCase(instance,
                DoubleCheck.lazy(getLockFeatureUseCaseProvider));
        injectGetUserCountryUseCase(instance,
                DoubleCheck.lazy(getUserCountryUseCaseProvider));
        injectAppPrefs(instance, DoubleCheck.lazy(appPrefsProvider));
        // These casts rely on the providers yielding these exact types, so a mismatch fails here,
        // during injection, rather than later.
        injectSyncBootstrap(instance, (SyncCoordinator) syncBootstrapProvider.get());
        injectWidgetPoolCoordinator(instance, (WidgetVocabUpdater) widgetPoolCoordinatorProvider.get());
        injectConfigRepo(instance, (ClientConfigRepository) configRepoProvider.get());
    }

    /**
     * Each setter only assigns one field and does no null check, so passing null leaves that App
     * field null.
     */
    public static void injectAppPrefs(App instance, Lazy appPrefs) {
        instance.analyticsProvider = appPrefs;
    }

    public static void injectConfigRepo(App instance, ClientConfigRepository configRepo) {
        instance.configRepository = configRepo;
    }

    public static void injectGetLockFeatureUseCase(App instance,
            Lazy getLockFeatureUseCase) {
        instance.configApiProvider = getLockFeatureUseCase;
    }

    public static void injectGetUserCountryUseCase(App instance,
            Lazy getUserCountryUseCase) {
        instance.countryApiProvider = getUserCountryUseCase;
    }

    public static void injectPopupManager(App instance, Lazy popupManager) {
        instance.authProvider = popupManager;
    }

    public static void injectPutLockFeatureUseCase(App instance,
            Lazy putLockFeatureUseCase) {
        instance.reserveProvider = putLockFeatureUseCase;
    }

    /**
     * Unlike the Lazy setters, this one receives an object already built during injection, as do
     * the two setters after it.
     */
    public static void injectSyncBootstrap(App instance, SyncCoordinator syncBootstrap) {
        instance.syncManager = syncBootstrap;
    }

    public static void injectWidgetPoolCoordinator(App instance,
            WidgetVocabUpdater widgetPoolCoordinator) {
        instance.widgetUpdater = widgetPoolCoordinator;
    }
}
