/*
 * Runs the injection hook of one of four Hilt base activities once the activity's context becomes
 * available. The index picks the cast: 0 is Hilt_ChemQuizActivity, 1 is
 * Hilt_ChemStoryDetailActivity, 2 is Hilt_ChemStoryVideoDetailActivity, and any other value is
 * Hilt_ChemVideoPlayerActivity. An index that does not match the activity's type throws
 * ClassCastException.
 */
package com.evvotec.englisheveryday.features.chemstories;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.activity.ComponentActivity;

public final class ChemInjectionListener implements OnContextAvailableListener {
  public final int index;

  public final ComponentActivity activity;

  public ChemInjectionListener(ComponentActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    switch (index) {
      case 0:
      ((Hilt_ChemQuizActivity) activity).injectIfNeeded();
      break;
      case 1:
      ((Hilt_ChemStoryDetailActivity) activity).injectIfNeeded();
      break;
      case 2:
      ((Hilt_ChemStoryVideoDetailActivity) activity).injectIfNeeded();
      break;
      default:
      ((Hilt_ChemVideoPlayerActivity) activity).injectIfNeeded();
    }
  }
}
