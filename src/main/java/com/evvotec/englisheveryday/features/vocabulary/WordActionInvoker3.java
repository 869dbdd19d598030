/*
 * A VoidAction bound to one DownloadedVocabFragment and one Word. invoke() hands both to
 * DownloadedVocabFragment.lambda$createAdapter$1, so the pair can be stored and fired later.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import com.evvotec.englisheveryday.entities.Word;

import app.feature.VoidAction;

public final class WordActionInvoker3 implements VoidAction {
  public final DownloadedVocabFragment owner;
  public final Word word;

  public WordActionInvoker3(DownloadedVocabFragment owner, Word word) {
    this.owner = owner;
    this.word = word;
  }

  @Override
  public final void invoke() {
    DownloadedVocabFragment.lambda$createAdapter$1(owner, word);
  }
}
