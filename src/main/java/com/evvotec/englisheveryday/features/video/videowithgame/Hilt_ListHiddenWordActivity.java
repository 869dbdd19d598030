/*
 * Base for ListHiddenWordActivity that runs injection once. The constructor registers a listener
 * that calls injectIfNeeded() when the activity's context becomes available, and the injected23
 * flag stops later calls from repeating it.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_ListHiddenWordActivity extends XActivity {

  public boolean injected23 = false;

  public Hilt_ListHiddenWordActivity() {
    addOnContextAvailableListener(new ListHiddenWordActivityListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    // The flag is set before the component is fetched, so any second callback returns at once.
    if (!injected23) {
      injected23 = true;
      HiltComponentBase component = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ListHiddenWordActivity activity = (ListHiddenWordActivity) UnsafeCasts.unsafeCast(this);
      component.getClass();
    }
  }
}
