package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component so VocabFolderFragment4 can receive its
 * injected members.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VocabFolderFragment4.class
)
@GeneratedEntryPoint
public interface LearnVocabFragmentInjector {
  void inject(VocabFolderFragment4 vocabFolderFragment);
}
