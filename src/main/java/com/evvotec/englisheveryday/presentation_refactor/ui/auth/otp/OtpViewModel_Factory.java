/*
 * Builds OtpViewModel instances for injection. create stores three raw providers. get fetches a
 * repository, a forgot-password use case and a verify-code use case in that order and passes them
 * to newInstance.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp;

import repository.AuthRepository;
import auth.ForgotPasswordUseCase;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp.OtpViewModel;
import unnamed.VerifyCodeUseCase;
import javax.inject.Provider;

public final class OtpViewModel_Factory implements Provider {
  private final Provider repositoryProvider;

  private final Provider forgotPasswordUseCaseProvider;

  private final Provider verifyCodeUseCaseProvider;

  private OtpViewModel_Factory(Provider repositoryProvider,
      Provider forgotPasswordUseCaseProvider,
      Provider verifyCodeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
  }

  @Override
  public OtpViewModel get() {
    // The casts follow constructor order. A provider wired in the wrong position fails with
    // ClassCastException on the first get.
    return newInstance((AuthRepository) repositoryProvider.get(), (ForgotPasswordUseCase) forgotPasswordUseCaseProvider.get(), (VerifyCodeUseCase) verifyCodeUseCaseProvider.get());
  }

  public static OtpViewModel_Factory create(Provider repositoryProvider,
      Provider forgotPasswordUseCaseProvider,
      Provider verifyCodeUseCaseProvider) {
    return new OtpViewModel_Factory(repositoryProvider, forgotPasswordUseCaseProvider, verifyCodeUseCaseProvider);
  }

  /**
   * newInstance calls the constructor directly, so it can be used without any providers.
   */
  public static OtpViewModel newInstance(AuthRepository repository,
      ForgotPasswordUseCase forgotPasswordUseCase, VerifyCodeUseCase verifyCodeUseCase) {
    return new OtpViewModel(repository, forgotPasswordUseCase, verifyCodeUseCase);
  }
}
