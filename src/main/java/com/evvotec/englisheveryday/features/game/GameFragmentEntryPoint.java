/*
 * Hilt entry point installed in the fragment component; its one method lets the component inject
 * dependencies into OnlineBattleFragment.
 */
package com.evvotec.englisheveryday.features.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OnlineBattleFragment.class
)
public interface GameFragmentEntryPoint {
  void injectGameFragment(OnlineBattleFragment onlineBattleFragment);
}
