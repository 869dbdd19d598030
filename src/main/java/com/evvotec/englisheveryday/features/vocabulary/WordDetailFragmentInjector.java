/*
 * Declares a Hilt entry point in the fragment component whose single method injects the members of
 * a WordDetailFragment instance.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WordDetailFragment.class
)
@GeneratedEntryPoint
public interface WordDetailFragmentInjector {
  void injectWordDetailFragment(WordDetailFragment lessonView);
}
