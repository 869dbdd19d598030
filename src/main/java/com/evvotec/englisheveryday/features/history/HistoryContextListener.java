package com.evvotec.englisheveryday.features.history;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

/**
 * Forwards the context-available callback to injectIfNeeded, whose flag keeps repeat calls
 * harmless.
 */
public final class HistoryContextListener implements ActivityInjector {
    public final Hilt_HistoryActivity owner;

    public HistoryContextListener(Hilt_HistoryActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(ComponentActivity context) {
        owner.injectIfNeeded();
    }
}
