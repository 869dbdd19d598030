/*
 * Hilt entry point installed in the activity component; HiltActivityBase casts its generated
 * component to this type and calls it to inject fields into BaseActivity.
 */
package com.evvotec.englisheveryday.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityInjector {
  void injectBaseActivity(BaseActivity arg0);
}
