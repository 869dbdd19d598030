/*
 * Injects SavingWordActivity through SavingWordEntryPoint, once, when the activity's context first
 * becomes available.
 */
package com.evvotec.englisheveryday.features.save;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class SavingWordActivityBase extends BaseActivity {
  /**
   * Set before the inject call, so repeated context callbacks or direct calls to inject do
   * nothing.
   */
  private boolean injected = false;

  SavingWordActivityBase() {
    // Registered in the constructor, before any context exists, so the very first
    // context-available event triggers injection.
    _initHiltInternal();
  }

  // Injects the activity as soon as a context is available
  private void _initHiltInternal() {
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
      ((SavingWordEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(((SavingWordActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
