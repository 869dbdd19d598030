/*
 * Base class for the sign-up activity that owns a lazily created ActivityComponentManager and
 * keeps it in step with the activity lifecycle. Every method reaches the manager through
 * componentManager(), which builds it once. On creation the manager's saved-state holder gets the
 * default creation extras if it is invalid, and on destruction the holder is cleared. Default view
 * model creation goes through Hilt's activity factory, with the inherited factory as its delegate.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup;

import android.os.Bundle;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.databinding.ViewDataBinding;
import unnamed.BaseViewModel;
import unnamed.HiltInjectionRunner;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SignUpActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Built by componentManager() on first use. It is volatile so other threads see the finished
     * object.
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
        // The outer check is lock-free after first use. The inner check under componentManagerLock
        // keeps concurrent first calls from creating two managers.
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
        // Extras are written only when the holder says it is invalid.
        if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory, so Hilt's activity factory can fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_SignUpActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registers a HiltInjectionRunner to run as soon as the activity's context is available.
        this.addOnContextAvailableListener(new HiltInjectionRunner(this, 15));
    }
}
