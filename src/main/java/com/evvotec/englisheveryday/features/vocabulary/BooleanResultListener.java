/*
 * Activity-result callback that forwards each Boolean result unchanged to the static
 * WordLearnFragment.onModeChanged.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import androidx.activity.result.ActivityResultCallback;

public final class BooleanResultListener implements ActivityResultCallback<Boolean> {
    @Override
    public final void onActivityResult(Boolean result) {
        WordLearnFragment.onModeChanged(result);
    }
}
