/*
 * Base application class that owns the app-wide component and fills App's injected fields at
 * startup. The constructor gives ApplicationComponentManager an AppComponentSupplier for this
 * application, and generatedComponent and componentManager expose that same manager. onCreate
 * injects once, reading providers from AppComponentImpl and passing them through
 * App_MembersInjector's static setters, then continues with the normal application onCreate.
 */
package com.evvotec.englisheveryday;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppComponentImpl;
import dagger.internal.DoubleCheck;

public abstract class Hilt_App extends MultiDexApplication implements GeneratedComponentManagerHolder {

    /**
     * Guards onCreate so the fields are set only once, even if onCreate runs again on the same
     * instance.
     */
    public boolean injected = false;
    public final ApplicationComponentManager applicationComponentManager;

    public Hilt_App() {
        applicationComponentManager = new ApplicationComponentManager(new AppComponentSupplier(this));
    }

    @Override
    public final Object generatedComponent() {
        return applicationComponentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // The cast holds because AppComponentSupplier.get, the manager's source here, returns
            // an AppComponentImpl.
            AppComponentImpl componentHolder = (AppComponentImpl) applicationComponentManager.generatedComponent();
            App app = UnsafeCasts.unsafeCast(this);
            // Mirrors App_MembersInjector.injectMembers but reads providers straight from the
            // singleton component. Keep both in the same order and mapping.
            App_MembersInjector.injectPutLockFeatureUseCase(app,
                    DoubleCheck.lazy(componentHolder.putLockFeatureUseCaseProvider));
            App_MembersInjector.injectPopupManager(app,
                    DoubleCheck.lazy(componentHolder.popupManagerProvider));
            App_MembersInjector.injectGetLockFeatureUseCase(app,
                    DoubleCheck.lazy(componentHolder.getLockFeatureUseCaseProvider));
            App_MembersInjector.injectGetUserCountryUseCase(app,
                    DoubleCheck.lazy(componentHolder.getUserCountryUseCaseProvider));
            App_MembersInjector.injectAppPrefs(app,
                    DoubleCheck.lazy(componentHolder.appPreferenceStoreProvider));
            App_MembersInjector.injectSyncBootstrap(app, componentHolder.syncBootstrapProvider.get());
            App_MembersInjector.injectWidgetPoolCoordinator(app, componentHolder.widgetPoolCoordinatorProvider.get());
            App_MembersInjector.injectConfigRepo(app, componentHolder.clientConfigRepositoryProvider.get());
        }
        // Injection comes before super.onCreate so the fields are set before the parent's startup
        // work runs.
        super.onCreate();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return applicationComponentManager;
    }
}
