/*
 * Hilt module holder for OnboardingChatViewModel: BindsModule binds it into the ViewModel type,
 * and KeyModule provides a constant true; both have private constructors, so they cannot be
 * instantiated from outside.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat;

import androidx.lifecycle.ViewModel;
import unnamed.OnboardingChatViewModel;

public final class OnboardingChatViewModel_HiltModules {
  private OnboardingChatViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Has no body: it declares OnboardingChatViewModel as bound to ViewModel.
     */
    public abstract ViewModel binds(OnboardingChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
