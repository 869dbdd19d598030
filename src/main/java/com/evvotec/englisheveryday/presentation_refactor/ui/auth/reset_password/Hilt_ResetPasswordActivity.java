/*
 * Base class for the reset-password activity that gives it one lazily built
 * ActivityComponentManager and ties that manager to the activity lifecycle. The first call to
 * componentManager() from any method below builds the manager. onCreate refills the manager's
 * saved-state holder when that holder is invalid, and onDestroy clears it. The default view model
 * factory is passed through Hilt's activity factory.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password;

import android.os.Bundle;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.databinding.ViewDataBinding;
import unnamed.BaseViewModel;
import unnamed.HiltInjectionRunner;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ResetPasswordActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Set on the first call to componentManager(). It is volatile so that a thread which reads it
     * as non-null also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids the lock once the manager exists, and
        // the check inside the lock stops two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only refilled when it reports itself invalid, and it is filled with this
        // activity's default view model creation extras.
        if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the delegate that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ResetPasswordActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registers a HiltInjectionRunner that runs once the activity's context becomes available
        // during creation.
        this.addOnContextAvailableListener(new HiltInjectionRunner(this, 11));
    }
}
