/*
 * Wraps a SaveFolderClickListener as a VoidAction whose invocation saves the fragment's folder
 * through saveFolderAction, with no upgrade check.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.feature.VoidAction;

public final class AddPackCallbackB implements VoidAction {
    public final SaveFolderClickListener owner;
    public AddPackCallbackB(SaveFolderClickListener owner) {
        this.owner = owner;
    }
    @Override public final void invoke() {
        SaveFolderClickListener.saveFolderAction(owner);
    }
}
