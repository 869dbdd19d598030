/*
 * Forwards the activity's context-available callback to injectIfNeeded on the
 * Hilt_LearnVocabFromNotifActivity it was built with, so injection runs once a context exists.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_LearnVocabFromNotifActivity activity;

    public ContextAvailableListener(Hilt_LearnVocabFromNotifActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
