/*
 * Wraps an AddPackClickListener as a VoidAction, so invoking the action runs that listener's
 * addPackToCollection upgrade check.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

public final class AddPackCallback implements VoidAction {
    public final VocabFolderListFragment2.AddPackClickListener handler;

    public AddPackCallback(VocabFolderListFragment2.AddPackClickListener addPackClickListener) {
        this.handler = addPackClickListener;
    }

    @Override
    public final void invoke() {
        this.handler.addPackToCollection();
    }
}
