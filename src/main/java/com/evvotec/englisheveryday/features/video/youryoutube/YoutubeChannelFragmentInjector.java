/*
 * Hilt entry point in the fragment component, tied to YoutubeChannelFragment, whose inject method
 * lets Hilt supply that fragment's dependencies.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = YoutubeChannelFragment.class
)
public interface YoutubeChannelFragmentInjector {
  void inject(YoutubeChannelFragment youtubeChannelFragment);
}
