/*
 * A VoidAction bound to one DownloadedVocabFragment and one Word. invoke() hands both to
 * DownloadedVocabFragment.lambda$createAdapter$2, so the pair can be kept and fired later.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.entities.Word;

import app.feature.VoidAction;

public final class WordActionInvokerB implements VoidAction {
  public final DownloadedVocabFragment owner;
  public final Word word;

  public WordActionInvokerB(DownloadedVocabFragment owner, Word word) {
    this.owner = owner;
    this.word = word;
  }

  @Override
  public final void invoke() {
    DownloadedVocabFragment.lambda$createAdapter$2(owner, word);
  }
}
