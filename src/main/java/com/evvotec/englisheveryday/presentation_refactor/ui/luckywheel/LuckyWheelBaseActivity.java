/*
 * Supplies Hilt wiring to the lucky wheel screen. The constructor registers a context listener,
 * and when the context becomes available injectOnce gets the LuckyWheelActivityInjector entry
 * point from the activity component and injects the concrete activity. One lazily built component
 * manager is shared by injection, generatedComponent and the saved-state holder. onCreate fills
 * that holder's extras and onDestroy clears it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.pager.BaseActivity;
import app.pager.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base activity that injects {@link LuckyWheelActivity} once its context is available. */
public abstract class LuckyWheelBaseActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager from any
     * thread.
     */
    private volatile ActivityComponentManager componentManagerInstance;

    private final Object componentManagerLock = new Object();

    /**
     * Guards injectOnce so a second context-available callback does not inject the fields again.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    LuckyWheelBaseActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectOnce();
                    }
                });
    }

    private void initSavedStateHandleExtras() {
        // Only applications that expose a Hilt component get a holder; otherwise the field stays
        // null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Extras are set only while the holder reports invalid, so a holder that is already
            // valid keeps the extras it has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second check, inside the
        // lock, stops two threads that both saw null from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before the injection call, so a call that re-enters during injection
            // returns without injecting again.
            injected = true;
            ((LuckyWheelActivityInjector) generatedComponent()).injectLuckyWheelActivity(
                    (LuckyWheelActivity) UnsafeCasts.<LuckyWheelActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's activity factory, which returns the factory used
        // for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application exposes no Hilt component, in which case there is nothing to
        // clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
