/*
 * Task failure listener that passes each exception, with the activity given at construction, to
 * HostActivity.handleFailure.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {
    public final HostActivity activity;

    public FailureHandler(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final Exception e) {
        HostActivity.handleFailure(activity, e);
    }
}
