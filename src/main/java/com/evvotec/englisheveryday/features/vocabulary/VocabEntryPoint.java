/*
 * Declares the Hilt entry point, installed in the fragment component, through which generated code
 * injects members into a VocabFolderFragment3.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VocabFolderFragment3.class
)
public interface VocabEntryPoint {
  void inject(VocabFolderFragment3 vocabFolderFragment);
}
