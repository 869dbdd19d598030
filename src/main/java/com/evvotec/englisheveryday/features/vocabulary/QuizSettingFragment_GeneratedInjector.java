/*
 * Lets Hilt's fragment component fill the injected members of a QuizSettingFragment through
 * injectQuizSettingFragment, tied to that class by OriginatingElement.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import unnamed.QuizSettingFragment;

@OriginatingElement(topLevelClass = QuizSettingFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface QuizSettingFragment_GeneratedInjector {
  void injectQuizSettingFragment(QuizSettingFragment fragment);
}
