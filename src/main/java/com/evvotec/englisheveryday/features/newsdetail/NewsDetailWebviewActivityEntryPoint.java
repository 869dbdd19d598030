/*
 * Hilt entry point installed in the activity component; its single method lets generated code
 * inject the members of a NewsDetailWebviewActivity.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = NewsDetailWebviewActivity.class)
@GeneratedEntryPoint
public interface NewsDetailWebviewActivityEntryPoint {
    void injectNewsDetailWebviewActivity(NewsDetailWebviewActivity newsDetailWebviewActivity);
}
