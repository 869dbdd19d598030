/*
 * Runs Hilt injection for ReadStatusDetailActivity exactly once. The constructor registers a
 * context-available listener. When the activity's context becomes available, the listener calls
 * inject, which gets a ReadStatusDetailActivityInjector from the activity's component and applies
 * it to this instance.
 */
package com.evvotec.englisheveryday.features.writer;

import android.content.Context;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltActivityBase<T extends BaseDataSource> extends RefreshActivity<T> {

    /**
     * Set before the injector runs, so any later call to inject does nothing.
     */
    private boolean injected = false;

    HiltActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                HiltActivityBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The casts require the runtime object to be a ReadStatusDetailActivity that also
        // implements GeneratedComponentManagerHolder; any other subclass throws ClassCastException
        // here.
        if (!this.injected) {
            this.injected = true;
            ((ReadStatusDetailActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((ReadStatusDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
