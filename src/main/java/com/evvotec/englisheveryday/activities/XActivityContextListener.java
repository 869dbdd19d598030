/*
 * Forwards the activity's context-available callback to Hilt_XActivity.injectIfNeeded, so
 * injection runs once a context exists and the activity's own guard keeps it to a single run.
 */
package com.evvotec.englisheveryday.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class XActivityContextListener implements OnContextAvailableListener {
    public final Hilt_XActivity hiltActivity;

    public XActivityContextListener(Hilt_XActivity activity) {
        hiltActivity = activity;
    }

    @Override
    public final void onContextAvailable(Context base) {
        hiltActivity.injectIfNeeded();
    }
}
