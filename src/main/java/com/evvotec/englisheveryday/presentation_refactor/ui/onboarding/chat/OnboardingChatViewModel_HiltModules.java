package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat;

import unnamed.CloseableViewModel;
import unnamed.OnboardingChatViewModel;

public final class OnboardingChatViewModel_HiltModules {
  private OnboardingChatViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Has no body: it declares OnboardingChatViewModel as bound to CloseableViewModel.
     */
    public abstract CloseableViewModel binds(OnboardingChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always returns true; the returned value carries no other data.
      return true;
    }
  }
}
