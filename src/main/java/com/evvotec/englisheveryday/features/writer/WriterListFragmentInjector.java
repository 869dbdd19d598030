/*
 * Hilt entry point installed in the fragment component. Generated code calls its single method to
 * inject dependencies into a WriterListFragment.
 */
package com.evvotec.englisheveryday.features.writer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriterListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WriterListFragmentInjector {
  void injectWriterListFragment(WriterListFragment fragment);
}
