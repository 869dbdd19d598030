/*
 * VoidAction that captures a VideoItemHelper and a view, and on invoke passes both to the static
 * VideoItemHelper.playVideo helper.
 */
package com.evvotec.englisheveryday.widgets;

import android.view.View;

import app.feature.VoidAction;

public final class VideoInvokeC implements VoidAction {
    public final VideoItemView.VideoItemHelper owner;
    public final View view;

    public VideoInvokeC(VideoItemView.VideoItemHelper owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void invoke() {
        VideoItemView.VideoItemHelper.playVideo(owner, view);
    }
}
