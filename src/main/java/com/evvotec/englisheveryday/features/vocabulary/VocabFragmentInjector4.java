package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component so InsetsHelper can receive its injected
 * members.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InsetsHelper.class
)
@GeneratedEntryPoint
public interface VocabFragmentInjector4 {
  void inject(InsetsHelper insetsHelper);
}
