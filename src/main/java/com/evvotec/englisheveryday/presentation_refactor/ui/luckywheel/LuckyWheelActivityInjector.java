/*
 * Hilt entry point installed in the activity component; LuckyWheelBaseActivity.injectOnce casts
 * its component to this interface and calls the single method to inject the activity's fields.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = LuckyWheelActivity.class
)
@GeneratedEntryPoint
public interface LuckyWheelActivityInjector {

    void injectLuckyWheelActivity(LuckyWheelActivity activity);
}
