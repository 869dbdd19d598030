/*
 * Hilt entry point installed in the activity component that injects members into a
 * ListHiddenWordActivity; ListHiddenWordInjectActivity casts its component to this interface.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListHiddenWordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ListHiddenWordInjector {
  void inject(ListHiddenWordActivity activity);
}
