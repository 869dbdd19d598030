/*
 * Hilt entry point installed in the fragment component; its inject method lets Hilt supply
 * FlashCardFragment's dependencies.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = FlashCardFragment.class
)
@GeneratedEntryPoint
public interface VocabFragmentEntryPoint2 {
    void inject(FlashCardFragment activity);
}
