/*
 * Hilt entry point in the fragment component; HiltWriterListFragmentBase casts the component to it
 * and calls inject on WriterListFragment2.
 */
package com.evvotec.englisheveryday.features.writer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WriterListFragment2.class)
@GeneratedEntryPoint
public interface WriterListFragmentInjector2 {
    void inject(WriterListFragment2 writerListFragment);
}
