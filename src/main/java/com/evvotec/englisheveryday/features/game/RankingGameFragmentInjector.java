/*
 * Hilt entry point installed in the fragment component; its only method performs field injection
 * into a given RankingGameFragment instance.
 */
package com.evvotec.englisheveryday.features.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = RankingGameFragment.class
)
@GeneratedEntryPoint
public interface RankingGameFragmentInjector {
    void injectRankingGameFragment(RankingGameFragment fragment);
}
