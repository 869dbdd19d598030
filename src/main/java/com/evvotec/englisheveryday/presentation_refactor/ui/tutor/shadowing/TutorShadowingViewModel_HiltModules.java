package com.evvotec.englisheveryday.presentation_refactor.ui.tutor.shadowing;

import androidx.lifecycle.ViewModel;
import unnamed.TutorShadowingViewModel;

/**
 * Never instantiated: every constructor is private. BindsModule exposes the view model as a
 * ViewModel; KeyModule.provide always returns true.
 */
public final class TutorShadowingViewModel_HiltModules {
   private TutorShadowingViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(TutorShadowingViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
