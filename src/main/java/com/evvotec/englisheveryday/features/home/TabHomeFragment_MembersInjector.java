/*
 * Injects TabHomeFragment's popupManager field from a Provider. injectMembers calls the provider's
 * get() on each injection, and the static injectPopupManager assigns the field directly, so that
 * field must stay reachable from this package.
 */
package com.evvotec.englisheveryday.features.home;

import app.feature.EventPopupHandler;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabHomeFragment_MembersInjector implements MembersInjector<TabHomeFragment> {
  private final Provider<EventPopupHandler> popupManagerProvider;

  public TabHomeFragment_MembersInjector(Provider<EventPopupHandler> popupManagerProvider) {
    this.popupManagerProvider = popupManagerProvider;
  }

  public static MembersInjector<TabHomeFragment> create(
      Provider<EventPopupHandler> popupManagerProvider) {
    return new TabHomeFragment_MembersInjector(popupManagerProvider);
  }

  @Override
  public void injectMembers(TabHomeFragment instance) {
    injectPopupManager(instance, popupManagerProvider.get());
  }

  public static void injectPopupManager(TabHomeFragment instance, EventPopupHandler popupManager) {
    instance.popupManager = popupManager;
  }
}
