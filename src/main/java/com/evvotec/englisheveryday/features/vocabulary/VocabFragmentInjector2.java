/*
 * Declares a Hilt entry point in the fragment component whose one method injects the members of a
 * VocabularyTabFragment.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VocabularyTabFragment.class
)
@GeneratedEntryPoint
public interface VocabFragmentInjector2 {
  void injectFragment(VocabularyTabFragment lessonView);
}
