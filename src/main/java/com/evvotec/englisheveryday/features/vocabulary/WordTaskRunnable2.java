/*
 * A Runnable bound to a DownloadedVocabFragment and a Word; run() calls
 * DownloadedVocabFragment.openHistoryFor with both.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.entities.Word;

public final class WordTaskRunnable2 implements Runnable {
  public final DownloadedVocabFragment owner;
  public final Word word;

  public WordTaskRunnable2(DownloadedVocabFragment owner, Word word) {
    this.owner = owner;
    this.word = word;
  }

  @Override
  public final void run() {
    DownloadedVocabFragment.openHistoryFor(owner, word);
  }
}
