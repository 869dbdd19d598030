/*
 * Declares the injection method for ListVideoSubscribedActivity. The entry point is installed in
 * ActivityComponent, and InjectableActivity casts its component to it.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
        ActivityComponent.class
})
@OriginatingElement(topLevelClass = ListVideoSubscribedActivity.class)
@GeneratedEntryPoint
public interface ListVideoSubscribedEntryPoint {
    void inject(ListVideoSubscribedActivity injectedActivity);
}
