/*
 * Hilt entry point installed in the fragment component, exposing the method that injects
 * dependencies into a GameFragment.
 */
package com.evvotec.englisheveryday.features.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameFragmentEntryPoint2 {
  void injectGameFragment(GameFragment fragment);
}
