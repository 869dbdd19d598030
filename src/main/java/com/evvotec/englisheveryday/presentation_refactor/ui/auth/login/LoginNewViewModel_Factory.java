/*
 * Creates LoginViewModel instances for injection. create keeps five raw providers, get pulls one
 * value from each, and newInstance passes them to the LoginViewModel constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.login;

import auth.EmailSignInUseCase;
import auth.LoginUseCase;
import auth.RegisterUseCase;
import auth.SignInWithTokenUseCase;
import unnamed.AppPreferenceStore;
import javax.inject.Provider;

public final class LoginNewViewModel_Factory implements Provider {
  private final Provider loginEmailUseCaseProvider;

  private final Provider loginSocialUseCaseProvider;

  private final Provider loginFirebaseUseCaseProvider;

  private final Provider setupPasswordUseCaseProvider;

  private final Provider prefsProvider;

  /**
   * The constructor is private, so instances come only from create. create takes the providers in
   * the same order in which get passes their values on.
   */
  private LoginNewViewModel_Factory(Provider loginEmailUseCaseProvider,
      Provider loginSocialUseCaseProvider,
      Provider loginFirebaseUseCaseProvider,
      Provider setupPasswordUseCaseProvider,
      Provider prefsProvider) {
    this.loginEmailUseCaseProvider = loginEmailUseCaseProvider;
    this.loginSocialUseCaseProvider = loginSocialUseCaseProvider;
    this.loginFirebaseUseCaseProvider = loginFirebaseUseCaseProvider;
    this.setupPasswordUseCaseProvider = setupPasswordUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each provider is cast by its position, not by its name. loginEmailUseCaseProvider becomes
    // LoginUseCase, loginSocialUseCaseProvider becomes RegisterUseCase,
    // loginFirebaseUseCaseProvider becomes EmailSignInUseCase, and setupPasswordUseCaseProvider
    // becomes SignInWithTokenUseCase. Reordering the providers in create would shift which
    // parameter each value fills.
    return newInstance((LoginUseCase) loginEmailUseCaseProvider.get(), (RegisterUseCase) loginSocialUseCaseProvider.get(), (EmailSignInUseCase) loginFirebaseUseCaseProvider.get(), (SignInWithTokenUseCase) setupPasswordUseCaseProvider.get(), (AppPreferenceStore) prefsProvider.get());
  }

  public static LoginNewViewModel_Factory create(
      Provider loginEmailUseCaseProvider,
      Provider loginSocialUseCaseProvider,
      Provider loginFirebaseUseCaseProvider,
      Provider setupPasswordUseCaseProvider,
      Provider prefsProvider) {
    return new LoginNewViewModel_Factory(loginEmailUseCaseProvider, loginSocialUseCaseProvider, loginFirebaseUseCaseProvider, setupPasswordUseCaseProvider, prefsProvider);
  }

  public static LoginViewModel newInstance(LoginUseCase loginEmailUseCase,
      RegisterUseCase loginSocialUseCase, EmailSignInUseCase loginFirebaseUseCase,
      SignInWithTokenUseCase setupPasswordUseCase, AppPreferenceStore prefs) {
    return new LoginViewModel(loginEmailUseCase, loginSocialUseCase, loginFirebaseUseCase, setupPasswordUseCase, prefs);
  }
}
