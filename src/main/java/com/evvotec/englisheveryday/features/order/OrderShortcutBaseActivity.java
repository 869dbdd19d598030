/*
 * Defers Hilt field injection until the activity has a context. The constructor registers a
 * listener whose callback calls inject, which gets this activity's component as a
 * ShortcutActivityInjector and injects this object as an OrderShortcutActivity.
 */
package com.evvotec.englisheveryday.features.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class OrderShortcutBaseActivity extends BaseActivity {
  /**
   * Set before the injector call, so any later inject call, from the listener or a subclass, does
   * nothing.
   */
  private boolean injected = false;

  // Register to be injected once the Activity is created.
  OrderShortcutBaseActivity() {
    super();

    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((com.evvotec.englisheveryday.features.order.ShortcutActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
              .injectShortcutActivity(UnsafeCasts.<OrderShortcutActivity>unsafeCast(this));
    }
  }
}
