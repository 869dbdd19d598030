/*
 * Base activity that gives each XActivity its own ActivityComponentManager and triggers a one-time
 * injection once a context is available. The manager is created lazily with double-checked
 * locking. It then backs generatedComponent, the Hilt view-model factory and the saved-state
 * holder, whose extras are set in onCreate and cleared in onDestroy.
 */
package com.evvotec.englisheveryday.activities;

import androidx.lifecycle.ViewModelProvider;
import unnamed.HiltComponentBase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_XActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public final Object componentLock;
    /**
     * volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public boolean injected = false;

    public Hilt_XActivity() {
        super();
        componentLock = new Object();
        // The listener calls injectIfNeeded when the context becomes available during activity
        // creation.
        addOnContextAvailableListener(new XActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are set only when the holder reports itself invalid, so a holder already carrying
        // extras keeps them.
        if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            HiltComponentBase injector = (HiltComponentBase) generatedComponent();
            XActivity activity = UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
