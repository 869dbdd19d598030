/*
 * Provider that builds a ChangePasswordViewModel around a use case taken from the wrapped
 * provider. Each create call makes a new factory, and each get asks the use-case provider again.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.auth.change_password;

import unnamed.ChangePasswordUseCase;
import unnamed.ChangePasswordViewModel;
import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Provider {
  private final Provider changePasswordUseCaseProvider;

  private ChangePasswordViewModel_Factory(Provider changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The use case is fetched on every call, so each view model gets whatever instance the
    // provider yields at that moment; a wrongly typed value throws ClassCastException.
    return newInstance((ChangePasswordUseCase) changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
