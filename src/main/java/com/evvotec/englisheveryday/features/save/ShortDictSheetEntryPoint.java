/*
 * Declares the injection entry point for ShortDictBottomSheet in Hilt's FragmentComponent;
 * ShortDictSheetBase casts its component to this type and calls inject.
 */
package com.evvotec.englisheveryday.features.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value={FragmentComponent.class})
@OriginatingElement(topLevelClass=ShortDictBottomSheet.class)
public interface ShortDictSheetEntryPoint {
    public void inject(ShortDictBottomSheet fragment);
}
