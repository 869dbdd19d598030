/*
 * Hilt base for AnhVietDictActivity. The constructor registers a DictionaryInjectionListener with
 * index 0, which calls injectIfNeeded once the context is available. The injected flag makes the
 * body run only once per instance, and the body casts the generated component to
 * HiltComponentBase.
 */
package com.evvotec.englisheveryday.features.dictionary;

import unnamed.HiltComponentBase;

import com.evvotec.englisheveryday.activities.XActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


abstract class Hilt_AnhVietDictActivity extends XActivity {
  public boolean injected = false;

  public Hilt_AnhVietDictActivity() {
    addOnContextAvailableListener(new DictionaryInjectionListener(this, 0));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((HiltComponentBase) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).getClass();
      AnhVietDictActivity anhVietDictActivity = UnsafeCasts.unsafeCast(this);
    }
  }
}
