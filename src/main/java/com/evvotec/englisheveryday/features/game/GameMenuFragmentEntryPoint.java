package com.evvotec.englisheveryday.features.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point linking GameMenuFragment to the fragment component for injection.
 */
@OriginatingElement(
    topLevelClass = GameMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameMenuFragmentEntryPoint {
  void inject(GameMenuFragment arg0);
}
