package com.evvotec.englisheveryday.presentation_refactor.ui.auth.otp;

import unnamed.AuthRepository;
import unnamed.ForgotPasswordUseCase;
import unnamed.OtpViewModel;
import unnamed.VerifyCodeUseCase;
import unnamed.hia;

public final class OtpViewModel_Factory implements hia {
  private final hia repositoryProvider;

  private final hia forgotPasswordUseCaseProvider;

  private final hia verifyCodeUseCaseProvider;

  private OtpViewModel_Factory(hia repositoryProvider,
      hia forgotPasswordUseCaseProvider,
      hia verifyCodeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
  }

  @Override
  public OtpViewModel get() {
    // Unlike the forgot-password factory, the repository comes first here. Each argument is cast,
    // so a provider of the wrong type throws ClassCastException.
    return newInstance((AuthRepository) repositoryProvider.get(), (ForgotPasswordUseCase) forgotPasswordUseCaseProvider.get(), (VerifyCodeUseCase) verifyCodeUseCaseProvider.get());
  }

  public static OtpViewModel_Factory create(hia repositoryProvider,
      hia forgotPasswordUseCaseProvider,
      hia verifyCodeUseCaseProvider) {
    // Stores the providers without calling them.
    return new OtpViewModel_Factory(repositoryProvider, forgotPasswordUseCaseProvider, verifyCodeUseCaseProvider);
  }

  public static OtpViewModel newInstance(AuthRepository repository,
      ForgotPasswordUseCase forgotPasswordUseCase, VerifyCodeUseCase verifyCodeUseCase) {
    // Argument order: repository, forgot-password use case, verify-code use case.
    return new OtpViewModel(repository, forgotPasswordUseCase, verifyCodeUseCase);
  }
}
