/*
 * Hilt entry point installed in the activity component, through whose single inject method
 * LearnVocabFromNotifActivity receives its injected members.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LearnVocabFromNotifActivity.class
)
@GeneratedEntryPoint
public interface LearnVocabActivityInjector {
  void inject(LearnVocabFromNotifActivity learnVocabFromNotifActivity);
}
