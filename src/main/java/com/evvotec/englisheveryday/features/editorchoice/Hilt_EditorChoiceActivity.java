package com.evvotec.englisheveryday.features.editorchoice;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


/**
 * Base for EditorChoiceActivity whose constructor registers a listener, so injection runs when the
 * context first becomes available, through the generated component cast to
 * EditorChoiceActivityInjector.
 */
abstract class Hilt_EditorChoiceActivity extends XActivity {

  public Hilt_EditorChoiceActivity() {
    super();
    addOnContextAvailableListener(new EditorChoiceContextListener(this));
  }

  public boolean injected = false;

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so any later call returns at once.
      injected = true;
      ((EditorChoiceActivityInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectActivity(UnsafeCasts.<EditorChoiceActivity>unsafeCast(this));
    }
  }
}
