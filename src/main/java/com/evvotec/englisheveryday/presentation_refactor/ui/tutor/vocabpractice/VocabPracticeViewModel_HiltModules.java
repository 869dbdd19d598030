package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice;

import androidx.lifecycle.ViewModel;
import unnamed.SettingsViewModel;

/**
 * Never instantiated: every constructor is private. BindsModule exposes SettingsViewModel as a
 * ViewModel; KeyModule.provide always returns true.
 */
public final class VocabPracticeViewModel_HiltModules {
   private VocabPracticeViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(SettingsViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
