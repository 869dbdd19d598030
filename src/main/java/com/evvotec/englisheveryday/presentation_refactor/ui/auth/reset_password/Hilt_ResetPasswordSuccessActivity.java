/*
 * Base class for the reset-password success activity, with the same lifecycle wiring as the
 * reset-password one. componentManager() builds a single ActivityComponentManager on first use.
 * onCreate fills that manager's saved-state holder with creation extras when the holder is
 * invalid, and onDestroy clears the holder after the superclass has finished. View model lookups
 * go through Hilt's activity factory, which wraps the inherited factory.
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

public abstract class Hilt_ResetPasswordSuccessActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until componentManager() builds it. It is volatile so the unlocked read sees a
     * fully constructed manager.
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
        // The first check skips locking on later calls. The second check, made under the lock,
        // makes sure only one manager is ever created when threads race.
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
        // Extras are only set when the holder is invalid, so a holder that is still valid keeps
        // its state.
        if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the holder is emptied only once the rest of teardown is
        // done.
        this.componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ResetPasswordSuccessActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Adds a HiltInjectionRunner as a listener that fires when the activity's context is
        // available.
        this.addOnContextAvailableListener(new HiltInjectionRunner(this, 12));
    }
}
