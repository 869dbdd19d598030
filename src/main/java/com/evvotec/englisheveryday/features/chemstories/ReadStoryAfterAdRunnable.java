/*
 * Runnable that showReadStoryAd gives to UpgradeProHelper. run grants the "readStory" reward and
 * opens the detail screen for the held story via openStoryDetailTracked.
 */
package com.evvotec.englisheveryday.features.chemstories;

import com.evvotec.englisheveryday.entities.ChemStory;

public final /* synthetic */ class ReadStoryAfterAdRunnable implements Runnable {
    public final /* synthetic */ ChemStoryListFragment f$0;
    public final /* synthetic */ ChemStory f$1;

    public /* synthetic */ ReadStoryAfterAdRunnable(ChemStoryListFragment fragment, ChemStory story) {
        this.f$0 = fragment;
        this.f$1 = story;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChemStoryListFragment.openStoryDetailTracked(this.f$0, this.f$1);
    }
}
