package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects QuizHostFragment from the fragment component.
 */
@OriginatingElement(
    topLevelClass = QuizHostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PracticeFragmentEntryPoint {
  void inject(QuizHostFragment quizContainerFragment);
}
