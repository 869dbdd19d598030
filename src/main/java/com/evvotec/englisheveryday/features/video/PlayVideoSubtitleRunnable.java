/*
 * Wraps a ParagraphTranslateListener and one Subtitle in a Runnable: both are fixed at
 * construction, and run() passes the pair to the static ParagraphTranslateListener.runTranslateNow
 * method for that specific subtitle.
 */
package com.evvotec.englisheveryday.features.video;

import com.evvotec.englisheveryday.entities.Subtitle;

public final class PlayVideoSubtitleRunnable implements Runnable {
    public final ActivityPlayVideo.ParagraphTranslateListener listener;
    public final Subtitle subtitle;

    public PlayVideoSubtitleRunnable(ActivityPlayVideo.ParagraphTranslateListener listener, Subtitle subtitle) {
        this.listener = listener;
        this.subtitle = subtitle;
    }

    @Override
    public final void run() {
        ActivityPlayVideo.ParagraphTranslateListener.runTranslateNow(listener, subtitle);
    }
}
