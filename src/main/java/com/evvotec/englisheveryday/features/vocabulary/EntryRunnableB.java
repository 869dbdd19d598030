/*
 * Runnable handed to the upgrade dialog helper; running it calls saveFolderCallbackAction, which
 * saves the owner's folder directly.
 */
package com.evvotec.englisheveryday.features.vocabulary;

public final class EntryRunnableB implements java.lang.Runnable {
    public final SaveFolderClickListener owner;
    public EntryRunnableB(SaveFolderClickListener owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        SaveFolderClickListener.saveFolderCallbackAction(owner);
    }
}
