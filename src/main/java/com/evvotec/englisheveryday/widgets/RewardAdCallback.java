/*
 * Runnable holding one StoryItemClickListener; run passes that listener to the static
 * triggerTrackedOpen helper.
 */
package com.evvotec.englisheveryday.widgets;

public final class RewardAdCallback implements Runnable {
    public final StoryItemView.StoryItemClickListener owner;

    public RewardAdCallback(StoryItemView.StoryItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        StoryItemView.StoryItemClickListener.triggerTrackedOpen(owner);
    }
}
