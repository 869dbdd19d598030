/*
 * VoidAction holding one StoryItemClickListener; invoke passes that listener to the static
 * StoryItemClickListener.triggerOpen helper.
 */
package com.evvotec.englisheveryday.widgets;

import app.feature.VoidAction;

public final class ReadNewsErrorCallback implements VoidAction {
    public final StoryItemView.StoryItemClickListener owner;

    public ReadNewsErrorCallback(StoryItemView.StoryItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void invoke() {
        StoryItemView.StoryItemClickListener.triggerOpen(owner);
    }
}
