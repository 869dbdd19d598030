/*
 * Lets Hilt's fragment component inject a WordListFragment through injectWordListFragment, tied to
 * that class by OriginatingElement.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WordListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WordListFragment_GeneratedInjector {
  void injectWordListFragment(WordListFragment fragment);
}
