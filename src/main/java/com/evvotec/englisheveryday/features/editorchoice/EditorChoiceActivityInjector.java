/*
 * Hilt entry point in the activity component; its injectActivity method lets Hilt inject
 * dependencies into an EditorChoiceActivity instance.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditorChoiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditorChoiceActivityInjector {
  void injectActivity(EditorChoiceActivity activity);
}
