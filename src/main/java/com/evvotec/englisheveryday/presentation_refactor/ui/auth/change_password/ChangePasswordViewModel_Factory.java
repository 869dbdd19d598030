package com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password;

import unnamed.ChangePasswordUseCase;
import unnamed.ChangePasswordViewModel;
import unnamed.Provider3;

public final class ChangePasswordViewModel_Factory implements Provider3 {
  private final Provider3 changePasswordUseCaseProvider;

  private ChangePasswordViewModel_Factory(Provider3 changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance((ChangePasswordUseCase) changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider3 changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
