/*
 * Hilt entry point installed in FragmentComponent; its inject method supplies WordLearnFragment's
 * dependencies, and OriginatingElement ties it to that class.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = WordLearnFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VocabFragmentInjector3 {
   void inject(WordLearnFragment fragment);
}
