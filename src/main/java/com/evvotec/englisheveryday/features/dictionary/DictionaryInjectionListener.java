/*
 * Runs the injection hook of the dictionary Hilt base activities once the context is available.
 * The index picks the cast: 0 is Hilt_AnhVietDictActivity, 1 is Hilt_DictionaryContainerActivity,
 * 2 is Hilt_DictionarySettingActivity, and anything else is Hilt_SingleDictActivity. Each base
 * class passes its own index from its constructor.
 */
package com.evvotec.englisheveryday.features.dictionary;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.XActivity;


public final class DictionaryInjectionListener implements OnContextAvailableListener {
  public final int index;

  public final XActivity activity;

  public DictionaryInjectionListener(XActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    switch (index) {
      case 0:
      ((Hilt_AnhVietDictActivity) activity).injectIfNeeded();
      break;
      case 1:
      ((Hilt_DictionaryContainerActivity) activity).injectIfNeeded();
      break;
      case 2:
      ((Hilt_DictionarySettingActivity) activity).injectIfNeeded();
      break;
      default:
      ((Hilt_SingleDictActivity) activity).injectIfNeeded();
    }
  }
}
