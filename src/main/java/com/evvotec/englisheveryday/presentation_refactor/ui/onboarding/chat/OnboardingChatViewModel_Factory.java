/*
 * Builds OnboardingChatViewModel instances for dependency injection. create stores three
 * providers, and each get() call takes a Context, an ApplySettingUseCase and a SettingEntityMapper
 * from them, casts each one, and passes them to newInstance, which calls the view model
 * constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat;

import android.content.Context;

import unnamed.OnboardingChatViewModel;
import unnamed.SettingEntityMapper;
import app.settings.usecase.ApplySettingUseCase;
import javax.inject.Provider;

public final class OnboardingChatViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider updateSettingUserUseCaseProvider;

  private final Provider settingEntityMapperProvider;

  private OnboardingChatViewModel_Factory(Provider contextProvider,
      Provider updateSettingUserUseCaseProvider,
      Provider settingEntityMapperProvider) {
    this.contextProvider = contextProvider;
    this.updateSettingUserUseCaseProvider = updateSettingUserUseCaseProvider;
    this.settingEntityMapperProvider = settingEntityMapperProvider;
  }

  @Override
  public OnboardingChatViewModel get() {
    // Each call queries all three providers afresh; a provider yielding a value of another type
    // makes its cast throw ClassCastException.
    return newInstance((Context) contextProvider.get(), (ApplySettingUseCase) updateSettingUserUseCaseProvider.get(), (SettingEntityMapper) settingEntityMapperProvider.get());
  }

  public static OnboardingChatViewModel_Factory create(Provider contextProvider,
      Provider updateSettingUserUseCaseProvider,
      Provider settingEntityMapperProvider) {
    return new OnboardingChatViewModel_Factory(contextProvider, updateSettingUserUseCaseProvider, settingEntityMapperProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static OnboardingChatViewModel newInstance(Context context,
      ApplySettingUseCase updateSettingUserUseCase, SettingEntityMapper settingEntityMapper) {
    return new OnboardingChatViewModel(context, updateSettingUserUseCase, settingEntityMapper);
  }
}
