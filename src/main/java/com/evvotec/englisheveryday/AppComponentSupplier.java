/*
 * Builds the application's dependency component on request: get creates a fresh set of modules,
 * including an ApplicationContextModule bound to the stored application, and passes them to
 * AppComponentImpl. Hilt_App hands this supplier to its ApplicationComponentManager.
 */
package com.evvotec.englisheveryday;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.provider.AppScope;
import app.provider.ServiceScope;
import unnamed.ChannelModule;
import unnamed.AppComponentImpl;
import unnamed.DataModule;
import unnamed.NetworkModule;

public final class AppComponentSupplier implements ComponentSupplier {

    public final Hilt_App app;

    public AppComponentSupplier(Hilt_App app) {
        this.app = app;
    }

    @Override
    public final Object get() {
        ApplicationContextModule contextModule = new ApplicationContextModule(app);
        ChannelModule channel = new ChannelModule();
        DataModule dataHolder = new DataModule();
        NetworkModule networkHolder = new NetworkModule();
        AppScope dispatcherHolder = new AppScope();
        ServiceScope signInModule = new ServiceScope();
        // Each call returns a new component, and the argument order must match the
        // AppComponentImpl constructor.
        return new AppComponentImpl(contextModule, channel, dataHolder, networkHolder, dispatcherHolder, signInModule);
    }
}
