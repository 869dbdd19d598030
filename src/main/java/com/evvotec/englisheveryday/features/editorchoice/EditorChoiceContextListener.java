/*
 * Runs Hilt injection for the editor choice activity once its context becomes available by asking
 * the activity to inject itself if needed.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditorChoiceContextListener implements OnContextAvailableListener {
  public final Hilt_EditorChoiceActivity activity;

  public EditorChoiceContextListener(Hilt_EditorChoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectIfNeeded();
  }
}
