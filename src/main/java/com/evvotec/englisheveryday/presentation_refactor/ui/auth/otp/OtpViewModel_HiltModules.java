/*
 * Groups the Hilt modules for OtpViewModel. BindsModule declares the ViewModel binding, and
 * KeyModule.provide always returns true. Both nested classes have private constructors, so neither
 * can be instantiated.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp;

import androidx.lifecycle.ViewModel;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpViewModel;

public final class OtpViewModel_HiltModules {
  private OtpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes OtpViewModel as a ViewModel. It is declaration only.
     */
    public abstract ViewModel binds(OtpViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
