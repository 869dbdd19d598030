/*
 * Hilt base for DictionarySettingActivity. The constructor registers a DictionaryInjectionListener
 * with index 2, which calls injectIfNeeded once the context is available. The injected flag limits
 * the body to one run, and the body casts the generated component to
 * DictionarySettingActivity_GeneratedInjector, throwing ClassCastException if the component does
 * not implement it.
 */
package com.evvotec.englisheveryday.features.dictionary;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.evvotec.englisheveryday.features.dictionary.DictionarySettingActivity_GeneratedInjector;

abstract class Hilt_DictionarySettingActivity extends XActivity {
  public boolean injected = false;

  public Hilt_DictionarySettingActivity() {
    addOnContextAvailableListener(new DictionaryInjectionListener(this, 2));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((DictionarySettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).getClass();
      DictionarySettingActivity dictionarySettingActivity = UnsafeCasts.unsafeCast(this);
    }
  }
}
