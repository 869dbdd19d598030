/*
 * Hilt base for SingleDictActivity. The constructor registers a DictionaryInjectionListener with
 * index 3, which that listener handles in its default branch. The injected flag limits
 * injectIfNeeded to one run per instance, and the body casts the generated component to
 * HiltComponentBase.
 */
package com.evvotec.englisheveryday.features.dictionary;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_SingleDictActivity extends XActivity {
  public boolean injected = false;

  public Hilt_SingleDictActivity() {
    addOnContextAvailableListener(new DictionaryInjectionListener(this, 3));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).getClass();
      SingleDictActivity singleDictActivity = UnsafeCasts.unsafeCast(this);
    }
  }
}
