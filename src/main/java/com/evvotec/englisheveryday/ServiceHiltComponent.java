package com.evvotec.englisheveryday;

import com.evvotec.englisheveryday.pushnotification.FcmMessagingService_GeneratedInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt component for the service scope.
 */
@ServiceScoped
public abstract class ServiceHiltComponent implements FcmMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
}
