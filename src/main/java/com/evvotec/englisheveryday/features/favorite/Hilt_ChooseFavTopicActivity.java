package com.evvotec.englisheveryday.features.favorite;

import com.evvotec.englisheveryday.features.base.ScreenLoadingActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ChooseTopicComponent;
import unnamed.DataRequest;

/**
 * Base that runs Hilt injection once, when the activity's context first becomes available.
 */
abstract class Hilt_ChooseFavTopicActivity<UC extends DataRequest> extends ScreenLoadingActivity<UC> {

  public boolean injected = false;

  public Hilt_ChooseFavTopicActivity() {
    addOnContextAvailableListener(new HiltChooseFavTopicListener(this));
  }

  @Override
  public final void injectIfNeeded() {
    // The flag makes injection idempotent, so repeated context callbacks do nothing.
    if (!injected) {
      injected = true;
      ChooseTopicComponent component = (ChooseTopicComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ChooseFavTopicActivity activity = (ChooseFavTopicActivity) UnsafeCasts.unsafeCast(this);
      component.getClass();
    }
  }

}
