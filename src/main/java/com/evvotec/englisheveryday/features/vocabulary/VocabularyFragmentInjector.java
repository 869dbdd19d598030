/*
 * Hilt entry point in the fragment component whose inject method fills a WordPracticeFragment's
 * injected members.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = WordPracticeFragment.class
)
@GeneratedEntryPoint
public interface VocabularyFragmentInjector {
  void inject(WordPracticeFragment wordPracticeFragment);
}
