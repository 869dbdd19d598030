/*
 * VoidAction that onStoryClick passes as the second action for stories with a video URL. It opens
 * ChemVideoPlayerActivity for the held story directly, with no reward grant or upgrade dialog.
 */
package com.evvotec.englisheveryday.features.chemstories;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.ChemStory;

public final /* synthetic */ class ListenStoryDirectAction implements VoidAction {
    public final /* synthetic */ ChemStoryListFragment f$0;
    public final /* synthetic */ ChemStory f$1;

    public /* synthetic */ ListenStoryDirectAction(ChemStoryListFragment fragment, ChemStory story) {
        this.f$0 = fragment;
        this.f$1 = story;
    }

    @Override // app.feature.VoidAction
    public final void invoke() {
        ChemStoryListFragment.openVideoPlayerFromClick(this.f$0, this.f$1);
    }
}
