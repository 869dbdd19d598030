/*
 * Calls Hilt_SavingWordActivity's injectIfNeeded when the activity's context becomes available,
 * ignoring the context passed in; the activity's injected flag makes repeated calls inject only
 * once.
 */
package com.evvotec.englisheveryday.features.save;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class SavingWordInjectionListener implements OnContextAvailableListener {
    public final Hilt_SavingWordActivity activity;

    public SavingWordInjectionListener(Hilt_SavingWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        this.activity.injectIfNeeded();
    }
}
