/*
 * Hilt entry point installed in the fragment component, declaring the inject method for
 * CreateVocabFolderFragment, its originating class.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateVocabFolderFragment.class
)
public interface StudyFragmentInjector {
  void inject(CreateVocabFolderFragment fragment);
}
