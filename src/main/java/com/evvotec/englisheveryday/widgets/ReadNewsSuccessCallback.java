/*
 * VoidAction holding one StoryItemClickListener; invoke passes that listener to the static
 * StoryItemClickListener.triggerRewardedAd helper.
 */
package com.evvotec.englisheveryday.widgets;

import app.feature.VoidAction;

public final class ReadNewsSuccessCallback implements VoidAction {
    public final StoryItemView.StoryItemClickListener owner;

    public ReadNewsSuccessCallback(StoryItemView.StoryItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void invoke() {
        StoryItemView.StoryItemClickListener.triggerRewardedAd(owner);
    }
}
