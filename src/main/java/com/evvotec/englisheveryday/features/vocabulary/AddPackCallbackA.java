/*
 * Adapts a SaveFolderClickListener to the VoidAction shape, so the feature-click callback can
 * reach the listener's private addSelveBex step.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

/**
 * Runs addSelveBex on the owning listener when invoked.
 */
public final class AddPackCallbackA implements VoidAction {
    public final SaveFolderClickListener owner;
    public AddPackCallbackA(SaveFolderClickListener owner) {
        this.owner = owner;
    }
    @Override public final void invoke() {
        SaveFolderClickListener.addSelveBexAction(owner);
    }
}
