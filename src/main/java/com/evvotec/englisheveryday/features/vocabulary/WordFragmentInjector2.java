/*
 * A Hilt entry point in the fragment component; casting the component to it and calling inject
 * fills DownloadedVocabFragment's injected members.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DownloadedVocabFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WordFragmentInjector2 {
  void inject(DownloadedVocabFragment fragment);
}
