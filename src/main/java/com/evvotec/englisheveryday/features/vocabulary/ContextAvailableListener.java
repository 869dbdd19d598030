package com.evvotec.englisheveryday.features.vocabulary;

import androidx.activity.ComponentActivity;

import unnamed.rj9;

/**
 * Starts the activity's one-time injection when its context becomes available.
 */
public final class ContextAvailableListener implements rj9 {
    public final Hilt_LearnVocabFromNotifActivity activity;

    public ContextAvailableListener(Hilt_LearnVocabFromNotifActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        // Calls after the first do nothing because of the activity's injected flag.
        activity.injectIfNeeded();
    }
}
