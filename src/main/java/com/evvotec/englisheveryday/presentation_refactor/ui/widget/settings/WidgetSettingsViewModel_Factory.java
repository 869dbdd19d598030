/*
 * Builds WidgetSettingsViewModel from four providers: get reads a Context, a
 * GetVocabFoldersUseCase, a WidgetVocabUpdater and a SavedStateHandle, casts each, and passes them
 * in that order to newInstance, which calls the constructor.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.widget.settings;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import unnamed.GetVocabFoldersUseCase;
import unnamed.WidgetSettingsViewModel;
import unnamed.WidgetVocabUpdater;

public final class WidgetSettingsViewModel_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider getVocabFoldersUseCaseProvider;

  /**
   * Must supply a WidgetVocabUpdater, which newInstance receives as coordinator;
   * WidgetPoolCoordinator_Factory returns that type from get.
   */
  private final Provider coordinatorProvider;

  /**
   * Must supply a SavedStateHandle, which newInstance passes on as savedStateHandle.
   */
  private final Provider savedStateProvider;

  private WidgetSettingsViewModel_Factory(Provider contextProvider,
      Provider getVocabFoldersUseCaseProvider,
      Provider coordinatorProvider,
      Provider savedStateProvider) {
    this.contextProvider = contextProvider;
    this.getVocabFoldersUseCaseProvider = getVocabFoldersUseCaseProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public WidgetSettingsViewModel get() {
    // Providers are asked left to right, so savedStateProvider is called last and only after the
    // other three succeed; each call makes a new view model.
    return newInstance((Context) contextProvider.get(), (GetVocabFoldersUseCase) getVocabFoldersUseCaseProvider.get(), (WidgetVocabUpdater) coordinatorProvider.get(), (SavedStateHandle) savedStateProvider.get());
  }

  public static WidgetSettingsViewModel_Factory create(Provider contextProvider,
      Provider getVocabFoldersUseCaseProvider,
      Provider coordinatorProvider,
      Provider savedStateProvider) {
    return new WidgetSettingsViewModel_Factory(contextProvider, getVocabFoldersUseCaseProvider, coordinatorProvider, savedStateProvider);
  }

  /**
   * Takes the four values directly, so a caller already holding them, including a
   * SavedStateHandle, can build the view model without providers.
   */
  public static WidgetSettingsViewModel newInstance(Context context,
      GetVocabFoldersUseCase getVocabFoldersUseCase, WidgetVocabUpdater coordinator,
      SavedStateHandle savedStateHandle) {
    return new WidgetSettingsViewModel(context, getVocabFoldersUseCase, coordinator, savedStateHandle);
  }
}
