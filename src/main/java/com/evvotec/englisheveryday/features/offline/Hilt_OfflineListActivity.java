/*
 * Runs a one-time component lookup for the offline list screen. The constructor registers a
 * listener that calls injectIfNeeded once a context exists. The flag makes any later callback do
 * nothing. No field of the activity is set from the component here.
 */
package com.evvotec.englisheveryday.features.offline;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_OfflineListActivity extends XActivity {
    public boolean injected14 = false;

    public Hilt_OfflineListActivity()
    {
        addOnContextAvailableListener(new OfflineListActivityListener(this));
    }

    @Override
    public final void injectIfNeeded()
    {
        if (!injected14)
        {
            injected14 = true;
            OfflineListActivityEntryPoint c = (OfflineListActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent();
            OfflineListActivity activity = (OfflineListActivity) UnsafeCasts.<Object>unsafeCast(this);
            c.getClass();
        }
    }
}
