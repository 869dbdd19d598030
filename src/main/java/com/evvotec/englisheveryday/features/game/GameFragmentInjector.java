/*
 * Hilt entry point installed in the fragment component; its single method performs field injection
 * into a given ConnectWordFragment instance.
 */
package com.evvotec.englisheveryday.features.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = ConnectWordFragment.class
)
@GeneratedEntryPoint
public interface GameFragmentInjector {
    void injectConnectWordFragment(ConnectWordFragment fragment);
}
