package com.evvotec.englisheveryday.features.save;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

/**
 * Forwards the context-available callback. The guard in injectIfNeeded makes repeated callbacks
 * harmless.
 */
public final class SavingWordInjectionListener implements ActivityInjector {
    public final Hilt_SavingWordActivity activity;

    public SavingWordInjectionListener(Hilt_SavingWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityAvailable(ComponentActivity componentActivity) {
        this.activity.injectIfNeeded();
    }
}
