/*
 * Forwards the history activity's context-available callback to the base class's one-time
 * injectIfNeeded; the base constructor registers it with the activity as owner.
 */
package com.evvotec.englisheveryday.features.history;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class HistoryContextListener implements OnContextAvailableListener {
    public final Hilt_HistoryActivity owner;

    public HistoryContextListener(Hilt_HistoryActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectIfNeeded();
    }
}
