/*
 * Hilt entry point installed in FragmentComponent with one method that injects a
 * FriendBattleFragment; OriginatingElement links it to that class.
 */
package com.evvotec.englisheveryday.features.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendBattleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendBattleFragmentEntryPoint {
  void inject(FriendBattleFragment arg0);
}
