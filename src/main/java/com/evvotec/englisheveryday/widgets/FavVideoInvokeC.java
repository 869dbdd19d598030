/*
 * Captures a FavVideoViewHelper with an index, a view and a position in a VoidAction whose invoke
 * passes all four unchanged to the static FavVideoViewHelper.playFavVideo helper.
 */
package com.evvotec.englisheveryday.widgets;

import android.view.View;

import app.feature.VoidAction;

public final class FavVideoInvokeC implements VoidAction {
    public final FavVideoView.FavVideoViewHelper owner;
    public final int index;
    public final View view;
    public final int position;

    /**
     * Fields are final, so every invoke forwards the same four values.
     */
    public FavVideoInvokeC(FavVideoView.FavVideoViewHelper owner, int index, View view, int position) {
        this.owner = owner;
        this.index = index;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void invoke() {
        FavVideoView.FavVideoViewHelper.playFavVideo(owner, index, view, position);
    }
}
