package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.google.android.gms.tasks.OnSuccessListener;
import functions.l_2;

/*
 * Lambda replacement for {@code value -> HostActivity.deliverTaskSuccess(callback, value)}.
 */
public final class ActivityTaskCallback implements OnSuccessListener {
    public final l_2 callback;

    public ActivityTaskCallback(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        // The value goes to the callback without a cast; the callback sees exactly what the task
        // succeeded with.
        HostActivity.deliverTaskSuccess(callback, value);
    }
}
