/*
 * Success listener for a Play services Task that passes the result value, together with a Kotlin
 * callback, to HostViewModel.forwardTaskResult.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/*
 * Lambda replacement for {@code value -> HostViewModel.forwardTaskResult(callback, value)}.
 */
public final class TaskResultHandler implements OnSuccessListener {
    /**
     * The only captured state; it is handed to the static method on every success.
     */
    public final Function1 callback;

    public TaskResultHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        HostViewModel.forwardTaskResult(callback, value);
    }
}
