/*
 * Base of GameActivity that registers the injection listener in its constructor, so injectIfNeeded
 * runs once a context is available.
 */
package com.evvotec.englisheveryday.features.game;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_GameActivity extends XActivity {

  public boolean injected = false;

  public Hilt_GameActivity() {
    addOnContextAvailableListener(new HiltGameActivityListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    // The flag makes injection run only once; it fetches the generated component and casts the
    // activity but assigns no field.
    if (!injected) {
      injected = true;
      HiltComponentBase component = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      GameActivity activity = (GameActivity) UnsafeCasts.unsafeCast(this);
      component.getClass();
    }
  }

}
