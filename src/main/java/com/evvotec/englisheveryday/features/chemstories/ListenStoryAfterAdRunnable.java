/*
 * Runnable that showListenStoryAd hands to UpgradeProHelper. run grants the "listenShort" reward
 * and opens ChemVideoPlayerActivity for the held story via trackAndOpenVideoPlayerFromClick.
 */
package com.evvotec.englisheveryday.features.chemstories;

import com.evvotec.englisheveryday.entities.ChemStory;

public final /* synthetic */ class ListenStoryAfterAdRunnable implements Runnable {
    public final /* synthetic */ ChemStoryListFragment f$0;
    public final /* synthetic */ ChemStory f$1;

    public /* synthetic */ ListenStoryAfterAdRunnable(ChemStoryListFragment fragment, ChemStory story) {
        this.f$0 = fragment;
        this.f$1 = story;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChemStoryListFragment.trackAndOpenVideoPlayerFromClick(this.f$0, this.f$1);
    }
}
