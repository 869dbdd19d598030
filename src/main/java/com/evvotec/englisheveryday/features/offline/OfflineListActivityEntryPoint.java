/*
 * Hilt entry point installed in the activity component; generated code calls its single method to
 * inject an OfflineListActivity.
 */
package com.evvotec.englisheveryday.features.offline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = OfflineListActivity.class)
@GeneratedEntryPoint
public interface OfflineListActivityEntryPoint {
    void injectOfflineListActivity(OfflineListActivity offlineListActivity);
}
