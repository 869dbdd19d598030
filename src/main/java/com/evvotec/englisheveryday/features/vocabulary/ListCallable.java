/*
 * A Callable holding a VocabFolderListFragment and a list; call() returns whatever
 * VocabFolderListFragment.lambda$getFolderList$6 produces for that pair.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListCallable implements Callable {
  public final VocabFolderListFragment owner;

  public final List list;

  public ListCallable(VocabFolderListFragment owner, List list) {
    this.owner = owner;
    this.list = list;
  }

  @Override
  public final Object call() {
    return VocabFolderListFragment.lambda$getFolderList$6(owner, list);
  }
}
