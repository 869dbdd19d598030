package com.evvotec.englisheveryday.features.editorchoice;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

/**
 * Forwards the context-available callback to injectIfNeeded. The context argument is not used.
 */
public final class EditorChoiceContextListener implements ActivityInjector {
  public final Hilt_EditorChoiceActivity activity;

  public EditorChoiceContextListener(Hilt_EditorChoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(ComponentActivity context) {
    activity.injectIfNeeded();
  }
}
