/*
 * Connects the activity's context-available callback to injection: when a context becomes
 * available, it calls injectIfNeeded on the activity it was built with, and that method skips
 * repeated runs.
 */
package com.evvotec.englisheveryday.features.brief;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_BriefNewsV2Activity activity;

    public ContextAvailableListener(final Hilt_BriefNewsV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        activity.injectIfNeeded();
    }
}
