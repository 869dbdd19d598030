/*
 * Base for the read-status detail screen that injects its dependencies once, the first time a
 * context becomes available, through a listener registered when the object is constructed.
 */
package com.evvotec.englisheveryday.features.writer;


import app.presenter.BaseDataSource;
import app.ui.list.RefreshActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_ReadStatusDetailActivity<UC extends BaseDataSource> extends RefreshActivity<UC> {
    public boolean injected;

    public Hilt_ReadStatusDetailActivity() {
        injected = false;
        // Registered in the constructor so the callback is in place before a context first becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so this call and any later or nested call skip
        // injection.
        if (!injected) {
            injected = true;
            ((ReadStatusDetailActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ReadStatusDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
