package com.evvotec.englisheveryday.features.vocabulary;

import java.util.List;

public final class WordListConsumer implements Db.d_2 {
  public final VocabFolderListFragment owner;

  public WordListConsumer(VocabFolderListFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
    VocabFolderListFragment.lambda$getFolderList$8(owner, (List) obj);
  }
}
