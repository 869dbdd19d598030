package com.evvotec.englisheveryday;

import unnamed.ClientConfigRepository;
import unnamed.SyncCoordinator;
import unnamed.WidgetVocabUpdater;
import unnamed.fj7;
import unnamed.g73;
import unnamed.gh8;
import unnamed.hia;

/**
 * Fills the eight App fields from their providers. Setter names follow the provider names, not the
 * App fields they write: injectPopupManager, for example, stores into authProvider.
 */
public final class App_MembersInjector implements gh8 {

    private final hia putLockFeatureUseCaseProvider;
    private final hia popupManagerProvider;
    private final hia getLockFeatureUseCaseProvider;
    private final hia getUserCountryUseCaseProvider;
    private final hia appPrefsProvider;
    private final hia syncBootstrapProvider;
    private final hia widgetPoolCoordinatorProvider;
    private final hia configRepoProvider;

    private App_MembersInjector(hia putLockFeatureUseCaseProvider,
            hia popupManagerProvider,
            hia getLockFeatureUseCaseProvider,
            hia getUserCountryUseCaseProvider,
            hia appPrefsProvider,
            hia syncBootstrapProvider,
            hia widgetPoolCoordinatorProvider,
            hia configRepoProvider) {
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
     * hia, but sends each value to the wrong App field.
     */
    public static gh8 create(hia putLockFeatureUseCaseProvider,
            hia popupManagerProvider, hia getLockFeatureUseCaseProvider,
            hia getUserCountryUseCaseProvider, hia appPrefsProvider,
            hia syncBootstrapProvider, hia widgetPoolCoordinatorProvider,
            hia configRepoProvider) {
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

    public void injectMembers(Object instance) {
        // Throws ClassCastException for anything that is not an App.
        injectMembers((App) instance);
    }

    /**
     * The first five fields receive g73.a of the provider. The last three call get() here, so
     * those objects are created during injection, in the order listed.
     */
    public void injectMembers(App instance) {
        injectPutLockFeatureUseCase(instance,
                g73.a(putLockFeatureUseCaseProvider));
        injectPopupManager(instance, g73.a(popupManagerProvider));
        injectGetLockFeatureUseCase(instance,
                g73.a(getLockFeatureUseCaseProvider));
        injectGetUserCountryUseCase(instance,
                g73.a(getUserCountryUseCaseProvider));
        injectAppPrefs(instance, g73.a(appPrefsProvider));
        injectSyncBootstrap(instance, (SyncCoordinator) syncBootstrapProvider.get());
        injectWidgetPoolCoordinator(instance, (WidgetVocabUpdater) widgetPoolCoordinatorProvider.get());
        injectConfigRepo(instance, (ClientConfigRepository) configRepoProvider.get());
    }

    /**
     * Hilt_App.onCreate calls these static setters directly with the same mapping, so changing one
     * here changes both injection paths.
     */
    public static void injectAppPrefs(App instance, fj7 appPrefs) {
        instance.analyticsProvider = appPrefs;
    }

    public static void injectConfigRepo(App instance, ClientConfigRepository configRepo) {
        instance.configRepository = configRepo;
    }

    public static void injectGetLockFeatureUseCase(App instance,
            fj7 getLockFeatureUseCase) {
        instance.configApiProvider = getLockFeatureUseCase;
    }

    public static void injectGetUserCountryUseCase(App instance,
            fj7 getUserCountryUseCase) {
        instance.countryApiProvider = getUserCountryUseCase;
    }

    public static void injectPopupManager(App instance, fj7 popupManager) {
        instance.authProvider = popupManager;
    }

    public static void injectPutLockFeatureUseCase(App instance,
            fj7 putLockFeatureUseCase) {
        instance.reserveProvider = putLockFeatureUseCase;
    }

    public static void injectSyncBootstrap(App instance, SyncCoordinator syncBootstrap) {
        instance.syncManager = syncBootstrap;
    }

    public static void injectWidgetPoolCoordinator(App instance,
            WidgetVocabUpdater widgetPoolCoordinator) {
        instance.widgetUpdater = widgetPoolCoordinator;
    }
}
