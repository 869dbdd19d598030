/*
 * Hilt base for DictionaryContainerActivity. The constructor registers a
 * DictionaryInjectionListener with index 1, which calls injectIfNeeded when the context becomes
 * available. Because the flag is set first, a repeat call returns at once. The body casts the
 * generated component to HiltComponentBase.
 */
package com.evvotec.englisheveryday.features.dictionary;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_DictionaryContainerActivity extends XActivity {
  public boolean injected = false;

  public Hilt_DictionaryContainerActivity() {
    addOnContextAvailableListener(new DictionaryInjectionListener(this, 1));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).getClass();
      DictionaryContainerActivity dictionaryContainerActivity = UnsafeCasts.unsafeCast(this);
    }
  }
}
