/*
 * Builds the service's ServiceComponentManager on first use, takes the generated component from it
 * and injects the service once through FcmMessagingService_GeneratedInjector.
 */
package com.evvotec.englisheveryday.pushnotification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of FcmMessagingService: its members are injected from the service component in
 * onCreate, before the service handles any message or token.
 */
public abstract class Hilt_FcmMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes the fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a second call does nothing.
   */
  private boolean injected = false;

  Hilt_FcmMessagingService() {
    super();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so fields are ready for anything the base class
    // starts.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked again under the lock so two threads can't create two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FcmMessagingService_GeneratedInjector) this.generatedComponent()).injectFcmMessagingService(UnsafeCasts.<FcmMessagingService>unsafeCast(this));
    }
  }
}
