/*
 * Hilt entry point installed in the fragment component; OfflineFragmentBase.inject calls its
 * single method to inject an OfflineListFragment.
 */
package com.evvotec.englisheveryday.features.offline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OfflineListFragment.class)
@GeneratedEntryPoint
public interface OfflineListFragmentEntryPoint {
    void injectOfflineListFragment(OfflineListFragment offlineListFragment);
}
