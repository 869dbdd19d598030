/*
 * Base activity that sets up Hilt injection for OnboardingTutorPickActivity. The constructor
 * registers a listener that calls inject() once the context is available. inject() asks the lazily
 * built ActivityComponentManager for its generated component and casts it to the injector. The
 * same manager backs the default ViewModel factory and a saved-state holder: onCreate fills the
 * holder's extras when it is invalid, and onDestroy clears it.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.OnboardingTutorPickActivityInjector;

public abstract class Hilt_OnboardingTutorPickActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OnboardingTutorPickActivity() {
        // Injection is tied to context availability, so the fields are set before the subclass's
        // own onCreate body runs.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentManagerLock stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /** Injects the activity's members once, through its injector on the activity component. */
    protected void inject() {
        // The flag stops a repeated context-available callback from injecting the members a second
        // time.
        if (!injected) {
            injected = true;
            ((OnboardingTutorPickActivityInjector) generatedComponent()).injectOnboardingTutorPickActivity(UnsafeCasts.<OnboardingTutorPickActivity>unsafeCast(this));
        }
    }
}
