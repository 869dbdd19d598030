/*
 * Hilt injection base for LearnVocabFromNotifActivity. The constructor registers a
 * context-available listener. Once the activity has a context, that listener calls inject, which
 * fetches the generated component as LearnVocabActivityInjector and injects this instance.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evvotec.englisheveryday.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltActivityBase extends BaseActivity {

  private boolean injected75 = false;

  HiltActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /** Injects the activity. */
  @Override
  protected void inject() {
    // The flag limits injection to a single run, however many times inject is called during the
    // activity's life.
    if (!injected75) {
      injected75 = true;
      LearnVocabActivityInjector injector75 = ((LearnVocabActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      LearnVocabFromNotifActivity learnVocabFromNotifActivity = UnsafeCasts.<LearnVocabFromNotifActivity>unsafeCast(this);
      injector75.inject(learnVocabFromNotifActivity);
    }
  }

}
