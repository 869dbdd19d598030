/*
 * Callback for a chosen source, with a fromSetting flag on the choice.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

public interface VideoSourceListener {
    void onSourceSelected(final String source, final boolean fromSetting);
}
