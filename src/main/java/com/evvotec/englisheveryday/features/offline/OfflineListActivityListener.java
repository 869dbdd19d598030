/*
 * Passes the activity's context-available callback to injectIfNeeded on the
 * Hilt_OfflineListActivity it was built with, so injection runs as soon as a context is ready.
 */
package com.evvotec.englisheveryday.features.offline;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class OfflineListActivityListener
        implements OnContextAvailableListener
{
    public final Hilt_OfflineListActivity activity;

    public OfflineListActivityListener(Hilt_OfflineListActivity hiltActivity)
    {
        activity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity)
    {
        activity.injectIfNeeded();
    }
}
