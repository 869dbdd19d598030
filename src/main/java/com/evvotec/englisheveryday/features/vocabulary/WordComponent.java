package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the fragment component inject VocabularySearchFragment (its Hilt base casts the component to it).
 */
@OriginatingElement(
    topLevelClass = VocabularySearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WordComponent {
  void injectVocabularySearchFragment(VocabularySearchFragment vocabularySearchFragment);
}
