package com.evvotec.englisheveryday.features.brief;

import androidx.activity.ComponentActivity;

import unnamed.ContextAvailableCallback;

/**
 * Forwards the context-available callback to the activity. injectIfNeeded guards itself, so
 * repeated callbacks are harmless.
 */
public final class ContextAvailableListener implements ContextAvailableCallback {
    public final Hilt_BriefNewsV2Activity activity;

    public ContextAvailableListener(final Hilt_BriefNewsV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final ComponentActivity context) {
        activity.injectIfNeeded();
    }
}
