/*
 * Captures a FavVideoViewHelper with an index, a view and a position in a Runnable whose run
 * passes all four unchanged to the static FavVideoViewHelper.showFavVideo helper.
 */
package com.evvotec.englisheveryday.widgets;

import android.view.View;

public final class FavVideoRunnable implements Runnable {
    public final FavVideoView.FavVideoViewHelper owner;
    public final int index;
    public final View view;
    public final int position;

    /**
     * Fields are final, so every run forwards the same four values.
     */
    public FavVideoRunnable(FavVideoView.FavVideoViewHelper owner, int index, View view, int position) {
        this.owner = owner;
        this.index = index;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        FavVideoView.FavVideoViewHelper.showFavVideo(owner, index, view, position);
    }
}
