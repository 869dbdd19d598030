/*
 * Supplies a new DefaultSyncTask on each get() with no dependencies; create() returns one shared
 * factory from a nested holder class, which the JVM initializes only on first use.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.readlisten;

import unnamed.DefaultSyncTask;
import javax.inject.Provider;

public final class TabReadListenViewModel_Factory implements Provider {
  @Override
  public DefaultSyncTask get() {
    return newInstance();
  }

  public static TabReadListenViewModel_Factory create() {
    return TabReadListenViewModel_FactoryHolder.INSTANCE;
  }

  public static DefaultSyncTask newInstance() {
    return new DefaultSyncTask();
  }

  private static final class TabReadListenViewModel_FactoryHolder {
    private static final TabReadListenViewModel_Factory INSTANCE = new TabReadListenViewModel_Factory();
  }
}
