/*
 * Task completion listener that passes the host state and activity captured at construction, along
 * with the finished task, to HostActivity.handleTaskComplete; it runs on success and on failure
 * alike.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import state.HostState;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final HostState state;
    public final HostActivity activity;

    public TaskCompleteListener(HostState state, HostActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onComplete(final Task task) {
        HostActivity.handleTaskComplete(state, activity, task);
    }
}
