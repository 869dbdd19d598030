/*
 * Runnable that captures a VideoItemHelper and a view, and on run passes both to the static
 * VideoItemHelper.openVideoDelayed helper.
 */
package com.evvotec.englisheveryday.widgets;

import android.view.View;

public final class VideoRunnable implements Runnable {
    public final VideoItemView.VideoItemHelper owner;
    public final View view;

    public VideoRunnable(VideoItemView.VideoItemHelper owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        VideoItemView.VideoItemHelper.openVideoDelayed(owner, view);
    }
}
