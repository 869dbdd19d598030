/*
 * Ties a data-binding tutor activity into Hilt's activity component. componentManager lazily
 * builds a single ActivityComponentManager, and both generatedComponent and the default ViewModel
 * factory go through it. onCreate must call the superclass first so that default creation extras
 * exist. It then hands those extras to the saved-state handle holder only when the holder is
 * invalid, and onDestroy clears the holder. inject is guarded by the injected flag, so a repeat
 * call does nothing.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor;

import unnamed.HiltComponentBase;

import android.os.Bundle;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import unnamed.BaseViewModel;
import unnamed.HiltInjectionRunner;

public abstract class Hilt_TutorActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_TutorActivity() {
        addOnContextAvailableListener(new HiltInjectionRunner(this, 16));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked fast path see a fully built
        // manager, and the second check inside lock stops two threads from each creating one.
        if (manager == null) {
            synchronized (lock) {
                if (manager == null) {
                    manager = new ActivityComponentManager(this);
                }
            }
        }
        return manager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            HiltComponentBase component = (HiltComponentBase) generatedComponent();
            TutorActivity activity = UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels requested through the default factory go
        // through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }
}
