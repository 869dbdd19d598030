/*
 * Builds RegisterViewModel instances from three providers: the email-registration use case, the
 * social-registration use case and the AppPreferenceStore. The constructor is private, so
 * factories come only from create(). Every get() call asks all three providers again, in that
 * order, and passes the results to newInstance(). newInstance() can also be called directly with
 * ready-made dependencies.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup;

import unnamed.AppPreferenceStore;
import unnamed.RegisterEmailUseCase;
import unnamed.RegisterSocialUseCase;
import unnamed.RegisterViewModel;
import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Provider {
  private final Provider registerEmailUseCaseProvider;

  private final Provider registerSocialUseCaseProvider;

  private final Provider prefsProvider;

  private SignUpViewModel_Factory(Provider registerEmailUseCaseProvider,
      Provider registerSocialUseCaseProvider,
      Provider prefsProvider) {
    this.registerEmailUseCaseProvider = registerEmailUseCaseProvider;
    this.registerSocialUseCaseProvider = registerSocialUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The casts are unchecked because the providers are raw, so a wrong provider type throws a
    // ClassCastException on the first get().
    return newInstance((RegisterEmailUseCase) registerEmailUseCaseProvider.get(),
        (RegisterSocialUseCase) registerSocialUseCaseProvider.get(), (AppPreferenceStore) prefsProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider registerEmailUseCaseProvider,
      Provider registerSocialUseCaseProvider,
      Provider prefsProvider) {
    return new SignUpViewModel_Factory(registerEmailUseCaseProvider, registerSocialUseCaseProvider, prefsProvider);
  }

  public static RegisterViewModel newInstance(RegisterEmailUseCase registerEmailUseCase,
      RegisterSocialUseCase registerSocialUseCase, AppPreferenceStore prefs) {
    // The argument order has to match RegisterViewModel's constructor: email use case, social use
    // case, then preferences.
    return new RegisterViewModel(registerEmailUseCase, registerSocialUseCase, prefs);
  }
}
