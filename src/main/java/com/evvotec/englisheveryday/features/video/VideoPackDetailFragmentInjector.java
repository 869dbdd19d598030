/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets Hilt
 * inject dependencies into a VideoPackDetailFragment instance.
 */
package com.evvotec.englisheveryday.features.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VideoPackDetailFragment.class)
@GeneratedEntryPoint
public interface VideoPackDetailFragmentInjector {
    void injectVideoPackDetail(VideoPackDetailFragment fragment);
}
