/*
 * Base for ListVideoSubscribedActivity that runs injection once. The constructor registers a
 * listener that calls injectIfNeeded() when the context becomes available. The injected24 flag
 * makes any later call return without fetching the component again.
 */
package com.evvotec.englisheveryday.features.video.youryoutube;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_ListVideoSubscribedActivity extends XActivity {

  public boolean injected24 = false;

  public Hilt_ListVideoSubscribedActivity() {
    addOnContextAvailableListener(new ListVideoSubscribedActivityListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    // The flag is set before the component is fetched, so a repeated callback returns at once.
    if (!injected24) {
      injected24 = true;
      ListVideoSubscribedEntryPoint component = (ListVideoSubscribedEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ListVideoSubscribedActivity activity = (ListVideoSubscribedActivity) UnsafeCasts.unsafeCast(this);
      component.getClass();
    }
  }
}
