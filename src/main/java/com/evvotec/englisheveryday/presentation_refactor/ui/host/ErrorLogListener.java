/*
 * Stateless task failure listener that passes each exception to the static
 * HostActivity.logFailure.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorLogListener implements OnFailureListener {
    public ErrorLogListener() {
    }

    @Override
    public void onFailure(final Exception e) {
        HostActivity.logFailure(e);
    }
}
