/*
 * Sets up Hilt injection for the host screen's base activity. The constructor registers a
 * context-available listener that injects the activity once, through an entry point obtained from
 * a lazily created component manager. onCreate then takes the saved-state holder from that same
 * manager, and onDestroy clears it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.pager.BaseActivity;
import app.pager.BaseViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHostActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Guards the single creation of componentManager; the field is volatile so threads that skip
     * the lock still see the fully assigned manager.
     */
    private final Object lock = new Object();
    private volatile ActivityComponentManager componentManager;

    private boolean injected = false;

    BaseHostActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // first becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHolder() {
        // Runs only when the application takes part in Hilt component management; otherwise the
        // holder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the same component manager instance each time, never null.
     */
    @Override
    public final ActivityComponentManager componentManager()  {
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner one stops two threads from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Injects this activity only the first time its context becomes available.
    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so a nested call is skipped; if injection throws, the flag
            // stays set and no retry happens.
            injected = true;
            ((HostActivityInjector) this.generatedComponent()).injectHostActivity(UnsafeCasts.<HostActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory and uses it as its fallback.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
