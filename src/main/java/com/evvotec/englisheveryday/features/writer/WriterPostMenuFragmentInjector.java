/*
 * Hilt entry point in the fragment component; HiltBottomSheetBase casts its generated component to
 * it and calls inject on WriterPostMenuFragment.
 */
package com.evvotec.englisheveryday.features.writer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = WriterPostMenuFragment.class)
@GeneratedEntryPoint
public interface WriterPostMenuFragmentInjector {
    void inject(WriterPostMenuFragment writerPostMenuFragment);
}
