package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects SelveBexFragment from the fragment component.
 */
@OriginatingElement(
    topLevelClass = SelveBexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelveBexFragmentEntryPoint {
  void inject(SelveBexFragment selveBexFragment);
}
