/*
 * Success listener for a Play services Task that passes the task's result value, together with a
 * Kotlin callback, to HostActivity.deliverTaskSuccess.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/*
 * Lambda replacement for {@code value -> HostActivity.deliverTaskSuccess(callback, value)}.
 */
public final class ActivityTaskCallback implements OnSuccessListener {
    /**
     * Only this callback is captured; the class holds no activity reference of its own.
     */
    public final Function1 callback;

    public ActivityTaskCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        HostActivity.deliverTaskSuccess(callback, value);
    }
}
