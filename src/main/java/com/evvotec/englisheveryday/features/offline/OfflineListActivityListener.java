package com.evvotec.englisheveryday.features.offline;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

/**
 * Context-available callback that starts the activity's one-time injection as soon as its context
 * exists.
 */
public final class OfflineListActivityListener
        implements ActivityInjector
{
    public final Hilt_OfflineListActivity activity;

    public OfflineListActivityListener(Hilt_OfflineListActivity hiltActivity)
    {
        activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(ComponentActivity componentActivity)
    {
        activity.injectIfNeeded();
    }
}
