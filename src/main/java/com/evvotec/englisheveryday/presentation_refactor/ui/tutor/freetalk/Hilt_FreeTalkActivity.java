/*
 * Connects BaseActivity to a Hilt activity component. The constructor registers
 * HiltInjectionRunner to run once a context exists. componentManager lazily builds the single
 * ActivityComponentManager that every other method reads. onCreate and onDestroy feed its
 * saved-state holder and then clear it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk;

import android.os.Bundle;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.databinding.ViewDataBinding;
import unnamed.BaseViewModel;
import unnamed.HiltInjectionRunner;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FreeTalkActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
    public Hilt_FreeTalkActivity() {
        // This runs when the context becomes available during creation, not in the constructor,
        // because an activity has no usable context while it is being constructed.
        addOnContextAvailableListener(new HiltInjectionRunner(this, 3));
    }

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate. The holder receives the activity's default creation
        // extras only while it reports itself invalid, so a holder that is already valid keeps its
        // state.
        if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Going through componentManager means a manager always exists here, even if nothing built
        // one earlier, so the clear call always has a holder to act on.
        componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models known to Hilt are built through the
        // component and any others fall back to the wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
