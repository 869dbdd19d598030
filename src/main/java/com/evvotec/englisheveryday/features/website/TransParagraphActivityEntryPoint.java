/*
 * Declares the Hilt entry point, installed in ActivityComponent, that TransParagraphActivityBase
 * uses to inject a TransParagraphActivity instance.
 */
package com.evvotec.englisheveryday.features.website;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = TransParagraphActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransParagraphActivityEntryPoint {
  void inject(TransParagraphActivity activity);
}
