/*
 * Defers Hilt field injection until the activity has a context. The constructor registers a
 * listener whose callback calls inject, which gets this activity's component as an
 * ItemsActivityInjector and injects this object as an OrderItemsActivity.
 */
package com.evvotec.englisheveryday.features.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class OrderItemsBaseActivity extends BaseActivity {
  /**
   * Set before the injector call, so any later inject call, from the listener or a subclass, does
   * nothing.
   */
  private boolean injected = false;

  // Register to be injected once the Activity is created.
  OrderItemsBaseActivity() {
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
      ((com.evvotec.englisheveryday.features.order.ItemsActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
              .injectItemsActivity(UnsafeCasts.<OrderItemsActivity>unsafeCast(this));
    }
  }
}
