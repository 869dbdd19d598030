/*
 * An RxJava Consumer holding a VocabFolderListFragment. Each accepted value is cast to List and
 * passed with the fragment to VocabFolderListFragment.lambda$getFolderList$8, so a value that is
 * not a List throws.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class WordListConsumer implements Consumer {
  public final VocabFolderListFragment owner;

  public WordListConsumer(VocabFolderListFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
    VocabFolderListFragment.lambda$getFolderList$8(owner, (List) obj);
  }
}
