package com.evvotec.englisheveryday.presentation_refactor.ui.auth.login;

import unnamed.AppPreferenceStore;
import unnamed.AuthViewModel;
import unnamed.LoginEmailUseCase;
import unnamed.LoginFirebaseUseCase;
import unnamed.LoginViewModel;
import unnamed.SetupPasswordUseCase;
import unnamed.hia;

public final class LoginNewViewModel_Factory implements hia {
  private final hia loginEmailUseCaseProvider;

  /**
   * Despite its name, this provider's value is cast to AuthViewModel in get(). Anything else it
   * supplies fails with ClassCastException.
   */
  private final hia loginSocialUseCaseProvider;

  private final hia loginFirebaseUseCaseProvider;

  private final hia setupPasswordUseCaseProvider;

  private final hia prefsProvider;

  private LoginNewViewModel_Factory(hia loginEmailUseCaseProvider,
      hia loginSocialUseCaseProvider,
      hia loginFirebaseUseCaseProvider,
      hia setupPasswordUseCaseProvider,
      hia prefsProvider) {
    this.loginEmailUseCaseProvider = loginEmailUseCaseProvider;
    this.loginSocialUseCaseProvider = loginSocialUseCaseProvider;
    this.loginFirebaseUseCaseProvider = loginFirebaseUseCaseProvider;
    this.setupPasswordUseCaseProvider = setupPasswordUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginViewModel get() {
    // All five providers are queried on every call. The order must match the LoginViewModel
    // constructor: email, social, firebase, setup password, prefs.
    return newInstance((LoginEmailUseCase) loginEmailUseCaseProvider.get(), (AuthViewModel) loginSocialUseCaseProvider.get(), (LoginFirebaseUseCase) loginFirebaseUseCaseProvider.get(), (SetupPasswordUseCase) setupPasswordUseCaseProvider.get(), (AppPreferenceStore) prefsProvider.get());
  }

  public static LoginNewViewModel_Factory create(
      hia loginEmailUseCaseProvider,
      hia loginSocialUseCaseProvider,
      hia loginFirebaseUseCaseProvider,
      hia setupPasswordUseCaseProvider,
      hia prefsProvider) {
    // Only stores the providers. No dependency is fetched until get() is called.
    return new LoginNewViewModel_Factory(loginEmailUseCaseProvider, loginSocialUseCaseProvider, loginFirebaseUseCaseProvider, setupPasswordUseCaseProvider, prefsProvider);
  }

  public static LoginViewModel newInstance(LoginEmailUseCase loginEmailUseCase,
      AuthViewModel loginSocialUseCase, LoginFirebaseUseCase loginFirebaseUseCase,
      SetupPasswordUseCase setupPasswordUseCase, AppPreferenceStore prefs) {
    // Builds directly from given instances without going through any provider.
    return new LoginViewModel(loginEmailUseCase, loginSocialUseCase, loginFirebaseUseCase, setupPasswordUseCase, prefs);
  }
}
