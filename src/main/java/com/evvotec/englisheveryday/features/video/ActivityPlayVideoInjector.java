/*
 * Declares a Hilt entry point installed in the activity component, whose single method lets Hilt
 * inject dependencies into an ActivityPlayVideo instance.
 */
package com.evvotec.englisheveryday.features.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ActivityPlayVideo.class)
@GeneratedEntryPoint
public interface ActivityPlayVideoInjector {
    void injectActivityPlayVideo(ActivityPlayVideo activityPlayVideo);
}
