/*
 * Declares the injection entry point for SavingWordActivity in Hilt's ActivityComponent;
 * SavingWordActivityBase casts its component to this type to inject the activity.
 */
package com.evvotec.englisheveryday.features.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value={ActivityComponent.class})
@OriginatingElement(topLevelClass=SavingWordActivity.class)
public interface SavingWordEntryPoint {
    public void inject(SavingWordActivity activity);
}
