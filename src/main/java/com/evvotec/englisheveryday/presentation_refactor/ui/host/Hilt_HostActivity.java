/*
 * Connects the host activity to Hilt. It lazily creates one ActivityComponentManager per activity
 * and exposes that manager's generated component. Default ViewModel creation is routed through
 * Hilt's activity factory. The manager's SavedStateHandleHolder gets creation extras in onCreate
 * and is cleared in onDestroy.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityCallback;
import androidx.databinding.ViewDataBinding;
import unnamed.BaseViewModel;

public abstract class Hilt_HostActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Written once under lock in componentManager(). It is volatile so that a thread which sees it
     * non-null also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_HostActivity() {
        super();
        // Registering the callback in the constructor puts it in place before the activity
        // receives a context.
        addOnContextAvailableListener(new ActivityCallback(this, 1));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips synchronisation once the manager exists. The second check
        // inside the lock stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along as the delegate that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate. Extras are set only when the holder reports itself
        // invalid, so a valid holder keeps what it has.
        if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy has run.
        componentManager().getSavedStateHandleHolder().clear();
    }

}
