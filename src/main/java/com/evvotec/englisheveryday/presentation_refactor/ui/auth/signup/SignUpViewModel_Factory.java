package com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup;

import unnamed.AppPreferenceStore;
import unnamed.Provider3;
import unnamed.RegisterEmailUseCase;
import unnamed.RegisterSocialUseCase;
import unnamed.RegisterViewModel;

/**
 * Despite the class name, this produces a RegisterViewModel. The constructor is private, so obtain
 * instances through create.
 */
public final class SignUpViewModel_Factory implements Provider3 {
  private final Provider3 registerEmailUseCaseProvider;

  private final Provider3 registerSocialUseCaseProvider;

  private final Provider3 prefsProvider;

  private SignUpViewModel_Factory(Provider3 registerEmailUseCaseProvider,
      Provider3 registerSocialUseCaseProvider,
      Provider3 prefsProvider) {
    this.registerEmailUseCaseProvider = registerEmailUseCaseProvider;
    this.registerSocialUseCaseProvider = registerSocialUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance((RegisterEmailUseCase) registerEmailUseCaseProvider.get(),
        (RegisterSocialUseCase) registerSocialUseCaseProvider.get(), (AppPreferenceStore) prefsProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider3 registerEmailUseCaseProvider,
      Provider3 registerSocialUseCaseProvider,
      Provider3 prefsProvider) {
    return new SignUpViewModel_Factory(registerEmailUseCaseProvider, registerSocialUseCaseProvider, prefsProvider);
  }

  /**
   * The argument order matches the RegisterViewModel constructor.
   */
  public static RegisterViewModel newInstance(RegisterEmailUseCase registerEmailUseCase,
      RegisterSocialUseCase registerSocialUseCase, AppPreferenceStore prefs) {
    return new RegisterViewModel(registerEmailUseCase, registerSocialUseCase, prefs);
  }
}
