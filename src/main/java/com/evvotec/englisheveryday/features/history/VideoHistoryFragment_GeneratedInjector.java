/*
 * Interface installed in the Hilt fragment component; the component injects the members of a
 * VideoHistoryFragment instance through it.
 */
package com.evvotec.englisheveryday.features.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoHistoryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VideoHistoryFragment_GeneratedInjector {
  void inject(VideoHistoryFragment videoHistoryFragment);
}
