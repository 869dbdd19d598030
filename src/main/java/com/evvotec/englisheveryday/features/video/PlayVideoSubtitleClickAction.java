/*
 * Adapts a ParagraphTranslateListener and one Subtitle to VoidAction: both are fixed at
 * construction, and invoke() passes that pair to the static
 * ParagraphTranslateListener.runTranslateFallback method, so the action always targets the
 * subtitle it was built with.
 */
package com.evvotec.englisheveryday.features.video;

import com.evvotec.englisheveryday.entities.Subtitle;

import app.feature.VoidAction;

public final class PlayVideoSubtitleClickAction implements VoidAction {
    public final ActivityPlayVideo.ParagraphTranslateListener listener;
    public final Subtitle subtitle;

    public PlayVideoSubtitleClickAction(ActivityPlayVideo.ParagraphTranslateListener listener, Subtitle subtitle) {
        this.listener = listener;
        this.subtitle = subtitle;
    }

    @Override
    public final void invoke() {
        ActivityPlayVideo.ParagraphTranslateListener.runTranslateFallback(listener, subtitle);
    }
}
