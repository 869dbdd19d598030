/*
 * Hilt entry point, installed in the fragment component, through which the generated code injects
 * dependencies into VocabSettingsFragment.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VocabSettingsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VocabularyPreviewInjector {
  void inject(VocabSettingsFragment unsafeCastedInput);
}
