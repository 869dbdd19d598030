/*
 * Base for the intro activity that owns its injection component manager and the saved state holder
 * used by view models. The manager is created lazily with double-checked locking on a volatile
 * field, so concurrent callers share one instance. generatedComponent, the view model factory and
 * the lifecycle hooks all reach it through componentManager(). The constructor registers a context
 * listener that performs the one-time injection step.
 */
package com.evvotec.englisheveryday.features.intro;

import android.os.Bundle;

import com.github.appintro.AppIntro;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.lifecycle.ViewModelProvider;

abstract class Hilt_IntroActivity extends AppIntro implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_IntroActivity() {
        addOnContextAvailableListener(new IntroContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked null check skips the lock once the manager exists. The second check inside
        // the lock stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from AppIntro's superclass so that view models created for this
        // activity go through the injection framework's factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An invalid holder receives the default creation extras only after the superclass
        // onCreate has run.
        if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }
}
