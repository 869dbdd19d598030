/*
 * Declares the Hilt entry point in the fragment component through which a FullMeaningFragment
 * instance receives its field injections.
 */
package com.evvotec.englisheveryday.features.dictionary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FullMeaningFragment.class
)
@GeneratedEntryPoint
public interface FullMeaningFragment_GeneratedInjector {
  void injectFullMeaningFragment(FullMeaningFragment fullMeaningFragment);
}
