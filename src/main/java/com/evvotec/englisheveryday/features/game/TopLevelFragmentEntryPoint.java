/*
 * Hilt entry point installed in the fragment component, exposing the method that injects
 * dependencies into a WordChainFragment instance.
 */
package com.evvotec.englisheveryday.features.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WordChainFragment.class
)
public interface TopLevelFragmentEntryPoint {
  void injectFragment(WordChainFragment fragment);
}
