/*
 * Links the activity's context-available callback to its injection step, so the held activity's
 * inject method runs once a context exists.
 */
package com.evvotec.englisheveryday.features.writer;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;


public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_ReadStatusDetailActivity activity;
    public ContextAvailableListener(Hilt_ReadStatusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // inject ignores repeat calls, so a second callback does nothing.
        activity.inject();
    }
}
