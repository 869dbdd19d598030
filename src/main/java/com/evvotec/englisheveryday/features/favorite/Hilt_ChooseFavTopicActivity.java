/*
 * Base of ChooseFavTopicActivity that registers a context-available listener in its constructor;
 * that listener calls injectIfNeeded, which looks up the generated Hilt component.
 */
package com.evvotec.englisheveryday.features.favorite;

import unnamed.HiltComponentBase;

import app.presenter.BaseDataSource;
import app.ui.list.RefreshActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_ChooseFavTopicActivity<UC extends BaseDataSource> extends RefreshActivity<UC> {

  public boolean injected = false;

  public Hilt_ChooseFavTopicActivity() {
    addOnContextAvailableListener(new HiltChooseFavTopicListener(this));
  }

  public final void injectIfNeeded() {
    // The flag is set first, so later callbacks skip the lookup; the component is fetched and the
    // activity cast, but no field is assigned here.
    if (!injected) {
      injected = true;
      HiltComponentBase component = (HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ChooseFavTopicActivity activity = (ChooseFavTopicActivity) UnsafeCasts.unsafeCast(this);
      component.getClass();
    }
  }

}
