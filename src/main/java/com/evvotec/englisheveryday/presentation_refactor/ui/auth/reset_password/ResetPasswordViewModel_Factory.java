/*
 * Builds ResetPasswordViewModel instances from two providers: one for the reset-password use case
 * and one for the AuthRepository2 repository. create() is the only way to get a factory, because
 * the constructor is private. Each get() call asks both providers again and returns a new view
 * model.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password;

import repository.AuthRepository2;
import unnamed.ResetPasswordUseCase;
import unnamed.ResetPasswordViewModel;
import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Provider {
  private final Provider resetPasswordUseCaseProvider;

  private final Provider repositoryProvider;

  private ResetPasswordViewModel_Factory(Provider resetPasswordUseCaseProvider,
      Provider repositoryProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The providers are untyped, so a provider that yields the wrong type fails here with a
    // ClassCastException, not when the factory is created.
    return newInstance((ResetPasswordUseCase) resetPasswordUseCaseProvider.get(),
        (AuthRepository2) repositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider resetPasswordUseCaseProvider,
      Provider repositoryProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordUseCaseProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without any providers.
   */
  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase,
      AuthRepository2 repository) {
    return new ResetPasswordViewModel(resetPasswordUseCase, repository);
  }
}
