package com.evvotec.englisheveryday.features.writer;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

public final class ContextAvailableListener implements ActivityInjector {
    public final Hilt_ReadStatusDetailActivity activity;
    public ContextAvailableListener(Hilt_ReadStatusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(ComponentActivity context) {
        activity.inject();
    }
}
