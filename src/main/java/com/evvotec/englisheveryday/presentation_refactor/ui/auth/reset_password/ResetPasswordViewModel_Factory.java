package com.evvotec.englisheveryday.presentation_refactor.ui.auth.reset_password;

import unnamed.AuthRepository;
import unnamed.Provider3;
import unnamed.ResetPasswordUseCase;
import unnamed.ResetPasswordViewModel;

/**
 * Builds a ResetPasswordViewModel from two providers. The constructor is private, so instances
 * come only from create.
 */
public final class ResetPasswordViewModel_Factory implements Provider3 {
  private final Provider3 resetPasswordUseCaseProvider;

  private final Provider3 repositoryProvider;

  private ResetPasswordViewModel_Factory(Provider3 resetPasswordUseCaseProvider,
      Provider3 repositoryProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance((ResetPasswordUseCase) resetPasswordUseCaseProvider.get(),
        (AuthRepository) repositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider3 resetPasswordUseCaseProvider,
      Provider3 repositoryProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordUseCaseProvider, repositoryProvider);
  }

  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase,
      AuthRepository repository) {
    return new ResetPasswordViewModel(resetPasswordUseCase, repository);
  }
}
