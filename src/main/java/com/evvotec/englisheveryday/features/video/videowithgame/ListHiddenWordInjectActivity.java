/*
 * Runs Hilt injection for ListHiddenWordActivity as soon as a context exists. The constructor
 * registers a context-available listener, and that listener calls inject(). inject() casts the
 * component to ListHiddenWordInjector and passes this object as the activity. A flag limits
 * injection to one run.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import android.content.Context;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class ListHiddenWordInjectActivity extends BaseActivity {
  /**
   * Becomes true on the first inject() call that passes the check and is never reset.
   */
  private boolean injected = false;

  ListHiddenWordInjectActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a repeat or nested call returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((ListHiddenWordInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<ListHiddenWordActivity>unsafeCast(this));
    }
  }
}
