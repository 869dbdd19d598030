/*
 * Declares a Hilt entry point in the activity component; Hilt calls its single inject method to
 * fill the injected members of DictionarySettingActivity.
 */
package com.evvotec.englisheveryday.features.dictionary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DictionarySettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DictionarySettingActivity_GeneratedInjector {
  void inject(DictionarySettingActivity dictionarySettingActivity);
}
