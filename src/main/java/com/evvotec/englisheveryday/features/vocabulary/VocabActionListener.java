/*
 * Callbacks for selecting, removing or refreshing vocabulary entries, where entries are addressed
 * by list position.
 */
package com.evvotec.englisheveryday.features.vocabulary;

public interface VocabActionListener {

    void onVocabSelected(int position);

    void onVocabRemoved(int position);

    void onVocabRefresh();
}
