/*
 * VoidAction that onStoryClick passes as the first action for stories without a video URL. invoke
 * calls readStoryFromClick, which shows the "readStory" upgrade dialog with a
 * ReadStoryAfterAdRunnable.
 */
package com.evvotec.englisheveryday.features.chemstories;

import app.feature.VoidAction;

import com.evvotec.englisheveryday.entities.ChemStory;

public final /* synthetic */ class ReadStoryAdFlowAction implements VoidAction {
    public final /* synthetic */ ChemStoryListFragment f$0;
    public final /* synthetic */ ChemStory f$1;

    public /* synthetic */ ReadStoryAdFlowAction(ChemStoryListFragment fragment, ChemStory story) {
        this.f$0 = fragment;
        this.f$1 = story;
    }

    @Override // app.feature.VoidAction
    public final void invoke() {
        ChemStoryListFragment.readStoryFromClick(this.f$0, this.f$1);
    }
}
