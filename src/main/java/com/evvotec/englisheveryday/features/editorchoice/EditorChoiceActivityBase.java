/*
 * Hilt base for EditorChoiceActivity: the constructor registers a context-available listener that
 * calls inject, which casts this activity's generated component to EditorChoiceActivityInjector
 * and injects the activity.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class EditorChoiceActivityBase extends BaseActivity {
  private boolean injected = false;

  EditorChoiceActivityBase() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps injection to once per instance, however many times inject is called.
    if (!injected) {
      injected = true;
      ((EditorChoiceActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectActivity((EditorChoiceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
