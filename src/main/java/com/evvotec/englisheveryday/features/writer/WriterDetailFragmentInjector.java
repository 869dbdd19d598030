package com.evvotec.englisheveryday.features.writer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which WriterDetailFragment receives its injected members, in the
 * fragment component.
 */
@OriginatingElement(
    topLevelClass = WriterDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WriterDetailFragmentInjector {
  void injectWriterDetailFragment(WriterDetailFragment fragment);
}
