package com.evvotec.englisheveryday.features.vocabulary;

import mediapicker.BooleanCallback;

/**
 * Forwards a Boolean result to WordLearnFragment.onModeChanged; any other value type fails the
 * cast.
 */
public final class BooleanResultListener implements BooleanCallback {
    @Override
    public final void accept(Object obj) {
        WordLearnFragment.onModeChanged((Boolean) obj);
    }
}
