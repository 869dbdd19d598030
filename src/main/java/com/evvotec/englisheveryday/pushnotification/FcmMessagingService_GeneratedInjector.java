/*
 * Hilt entry point in the service component; Hilt_FcmMessagingService casts its component to it to
 * inject FcmMessagingService's members.
 */
package com.evvotec.englisheveryday.pushnotification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FcmMessagingService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FcmMessagingService_GeneratedInjector {
  void injectFcmMessagingService(FcmMessagingService arg0);
}
