/*
 * Hilt entry point installed in SingletonComponent; through injectApp, the application-wide
 * component fills the App instance's injected fields.
 */
package com.evvotec.englisheveryday;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = App.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface AppEntryPoint {
  void injectApp(App injectedApp);
}
