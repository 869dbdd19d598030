package com.evvotec.englisheveryday.features.intro;

import unnamed.HiltComponentBase;

import androidx.activity.ComponentActivity;

import dagger.hilt.internal.UnsafeCasts;

import com.evvotec.englisheveryday.activities.ActivityInjector;

/**
 * Runs injection for Hilt_IntroActivity once its context is available.
 */
public final class IntroContextListener implements ActivityInjector {
    public final Hilt_IntroActivity owner;

    public IntroContextListener(Hilt_IntroActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(ComponentActivity context) {
        Hilt_IntroActivity activity = owner;
        // The activity's injected flag limits this to one run per activity, even if the callback
        // fires again.
        if (!activity.injected) {
            activity.injected = true;
            // Looks up the component only; it fails fast when the component is missing
            HiltComponentBase component = (HiltComponentBase) activity.generatedComponent();
            IntroActivity introActivity = UnsafeCasts.<IntroActivity>unsafeCast(activity);
            component.getClass();
        }
    }
}
