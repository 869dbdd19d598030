/*
 * A Hilt entry point in FragmentComponent whose inject method takes a VocabFolderFragment5 to
 * populate with dependencies.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = VocabFolderFragment5.class
)
@GeneratedEntryPoint
public interface VocabFolderInjector {
    void inject(VocabFolderFragment5 fragment);
}
