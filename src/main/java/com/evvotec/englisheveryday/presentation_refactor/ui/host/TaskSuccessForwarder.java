/*
 * Success listener for a Play services Task that passes the result value and a Kotlin callback to
 * HostViewModel.forwardTaskSuccess.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/*
 * Lambda replacement for {@code value -> HostViewModel.forwardTaskSuccess(callback, value)}.
 */
public final class TaskSuccessForwarder implements OnSuccessListener {
    /**
     * The only captured state; it is passed along unchanged on each success notification.
     */
    public final Function1 callback;

    public TaskSuccessForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        HostViewModel.forwardTaskSuccess(callback, value);
    }
}
