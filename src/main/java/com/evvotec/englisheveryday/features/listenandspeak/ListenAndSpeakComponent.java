/*
 * Hilt entry point installed in the activity component. The base activity casts its component to
 * this type and calls injectInto to fill the activity's injected fields.
 */
package com.evvotec.englisheveryday.features.listenandspeak;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ListenAndSpeakActivity.class
)
@GeneratedEntryPoint
public interface ListenAndSpeakComponent {
  void injectInto(ListenAndSpeakActivity activity);
}
