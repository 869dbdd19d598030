/*
 * Hilt base for the vocab practice activity. One ActivityComponentManager is created lazily under
 * a lock and backs generatedComponent. View models come from Hilt's activity factory layered over
 * the superclass default. The manager's saved-state handle holder gets creation extras in onCreate
 * and is cleared in onDestroy.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice;

import android.os.Bundle;

import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.databinding.ViewDataBinding;
import unnamed.BaseViewModel;
import unnamed.HiltInjectionRunner;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_VocabPracticeActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the unlocked null check below never sees a partly built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_VocabPracticeActivity() {
      // Runs in the constructor so the listener is attached before the activity's
      // context-available callbacks fire.
      this.addOnContextAvailableListener(new HiltInjectionRunner(this, 21));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory handles Hilt view models and falls back to the superclass factory for the
      // rest.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Extras are set only while the holder is invalid, and only after super.onCreate has run.
      if (componentManager().getSavedStateHandleHolder().isInvalid()) componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      componentManager().getSavedStateHandleHolder().clear();
   }
}
