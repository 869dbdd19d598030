package com.evvotec.englisheveryday;

import com.evvotec.englisheveryday.AppComponents;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Hilt component for the application-wide singleton scope.
 */
@Singleton
public abstract class SingletonHiltComponent implements AppEntryPoint,
    AppComponents.SingletonEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {
}
