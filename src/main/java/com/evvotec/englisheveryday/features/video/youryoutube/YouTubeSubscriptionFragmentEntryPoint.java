/*
 * Hilt entry point installed in the fragment component; generated code calls its inject method to
 * supply YouTubeSubscriptionFragment's dependencies.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class}) @OriginatingElement(
    topLevelClass = YouTubeSubscriptionFragment.class
) @GeneratedEntryPoint
public interface YouTubeSubscriptionFragmentEntryPoint {
  void inject(YouTubeSubscriptionFragment injectedFragment);
}
