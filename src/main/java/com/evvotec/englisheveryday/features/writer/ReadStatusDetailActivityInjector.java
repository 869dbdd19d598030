/*
 * Hilt entry point in the activity component. HiltActivityBase casts the activity's component to
 * this interface and calls inject to fill in ReadStatusDetailActivity's injected members.
 */
package com.evvotec.englisheveryday.features.writer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used by Hilt_ReadStatusDetailActivity to inject ReadStatusDetailActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ReadStatusDetailActivity.class)
@GeneratedEntryPoint
public interface ReadStatusDetailActivityInjector {
    void inject(ReadStatusDetailActivity readStatusDetailActivity);
}
