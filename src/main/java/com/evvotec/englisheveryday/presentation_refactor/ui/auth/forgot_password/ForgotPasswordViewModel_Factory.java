/*
 * Builds ForgotPasswordViewModel instances for dependency injection. create stores a use-case
 * provider and a repository provider. Each get call pulls one value from each provider and passes
 * both to newInstance, which calls the constructor directly.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.forgot_password;

import repository.AuthRepository;
import auth.ForgotPasswordUseCase;
import unnamed.ForgotPasswordViewModel;
import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Provider {
  private final Provider forgotPasswordUseCaseProvider;

  private final Provider repositoryProvider;

  private ForgotPasswordViewModel_Factory(
      Provider forgotPasswordUseCaseProvider,
      Provider repositoryProvider) {
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The providers are raw, so the casts are required. A provider that yields another type fails
    // here with ClassCastException, and only when get runs.
    return newInstance((ForgotPasswordUseCase) forgotPasswordUseCaseProvider.get(), (AuthRepository) repositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider forgotPasswordUseCaseProvider,
      Provider repositoryProvider) {
    return new ForgotPasswordViewModel_Factory(forgotPasswordUseCaseProvider, repositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(ForgotPasswordUseCase forgotPasswordUseCase,
      AuthRepository repository) {
    return new ForgotPasswordViewModel(forgotPasswordUseCase, repository);
  }
}
