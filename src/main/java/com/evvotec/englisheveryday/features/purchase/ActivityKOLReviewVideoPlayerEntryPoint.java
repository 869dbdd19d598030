/*
 * Declares the Hilt entry point, installed in the activity component, whose single inject method
 * fills ActivityKOLReviewVideoPlayer's injected members.
 */
package com.evvotec.englisheveryday.features.purchase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityKOLReviewVideoPlayer.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityKOLReviewVideoPlayerEntryPoint {
  void inject(ActivityKOLReviewVideoPlayer activityKOLReviewVideoPlayer);
}
