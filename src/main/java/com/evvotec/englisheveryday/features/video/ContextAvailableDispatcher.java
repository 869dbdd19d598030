/*
 * Forwards an activity's context-available event to its injection hook: kind 0 casts the activity
 * to Hilt_ActivityPlayVideo and any other kind to Hilt_ChooseLevelVideoActivity, so the kind must
 * match the activity's real class or the cast throws ClassCastException.
 */
package com.evvotec.englisheveryday.features.video;


import com.evvotec.englisheveryday.activities.XActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableDispatcher implements OnContextAvailableListener {
    public final int kind;
    public final XActivity activity;

    public ContextAvailableDispatcher(XActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                ((Hilt_ActivityPlayVideo) this.activity).injectIfNeeded();
                return;
            default:
                ((Hilt_ChooseLevelVideoActivity) this.activity).injectIfNeeded();
                return;
        }
    }
}
