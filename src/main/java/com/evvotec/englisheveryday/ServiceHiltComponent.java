package com.evvotec.englisheveryday;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt component for the service scope.
 */
@ServiceScoped
public abstract class ServiceHiltComponent implements ServiceComponent, GeneratedComponent {
}
