package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects QuizContainerFragment from the fragment component.
 */
@OriginatingElement(
    topLevelClass = QuizContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PracticeFragmentEntryPoint {
  void inject(QuizContainerFragment quizContainerFragment);
}
