/*
 * A Runnable bound to one VocabFolderListFragment; run() passes it to
 * VocabFolderListFragment.lambda$getFolderList$7.
 */
package com.evvotec.englisheveryday.features.vocabulary;

public final class ListRunnable implements Runnable {
  public final VocabFolderListFragment owner;

  public ListRunnable(VocabFolderListFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    VocabFolderListFragment.lambda$getFolderList$7(owner);
  }
}
