/*
 * Builds a ShadowingViewModel from ten injected dependencies. create() takes ten providers in a
 * fixed positional order, and the private constructor stores them. Each get() calls every provider
 * once, casts each result and hands all ten to newInstance, which calls the ShadowingViewModel
 * constructor in that same order. No provider is called before get(), and the factory keeps no
 * other state, so repeated get() calls each produce a new view model.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.shadowing;

import android.content.Context;

import unnamed.SearchApi;
import unnamed.ProfileViewModel;
import unnamed.RepoViewModel;
import unnamed.HistoryViewModel;
import unnamed.SubmitSpeakAttemptUseCase;
import unnamed.ShadowingViewModel;
import androidx.lifecycle.SavedStateHandle;
import unnamed.SubmitSpeechProgressUseCase;
import unnamed.CancelRecordingUseCase;
import unnamed.RepositoryHolder3;
import javax.inject.Provider;

public final class ShadowingViewModel_Factory implements Provider {
  private final Provider appContextProvider;

  private final Provider translateSourceProvider;

  /**
   * get() casts this provider's value to ProfileViewModel, the third newInstance parameter, and
   * casts the next field's value to HistoryViewModel. Keep that pairing when editing either list.
   */
  private final Provider startRecordingUseCaseProvider;

  private final Provider stopRecordingUseCaseProvider;

  private final Provider cancelRecordingUseCaseProvider;

  /**
   * This is read sixth and cast to RepoViewModel. Positions six through nine take RepoViewModel,
   * SubmitSpeechProgressUseCase, SubmitSpeakAttemptUseCase and RepositoryHolder3.
   */
  private final Provider clearCacheUseCaseProvider;

  private final Provider submitSpeechProgressUseCaseProvider;

  private final Provider submitSpeakAttemptUseCaseProvider;

  private final Provider closeSpeakSessionUseCaseProvider;

  /**
   * Comes last in every parameter list. Its value is cast to SavedStateHandle and becomes the view
   * model's final constructor argument.
   */
  private final Provider savedStateHandleProvider;

  /**
   * Private, so create() is the only way in. It stores the ten providers in the order received and
   * calls none of them.
   */
  private ShadowingViewModel_Factory(Provider appContextProvider,
      Provider translateSourceProvider, Provider startRecordingUseCaseProvider,
      Provider stopRecordingUseCaseProvider, Provider cancelRecordingUseCaseProvider,
      Provider clearCacheUseCaseProvider,
      Provider submitSpeechProgressUseCaseProvider,
      Provider submitSpeakAttemptUseCaseProvider,
      Provider closeSpeakSessionUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.appContextProvider = appContextProvider;
    this.translateSourceProvider = translateSourceProvider;
    this.startRecordingUseCaseProvider = startRecordingUseCaseProvider;
    this.stopRecordingUseCaseProvider = stopRecordingUseCaseProvider;
    this.cancelRecordingUseCaseProvider = cancelRecordingUseCaseProvider;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
    this.submitSpeechProgressUseCaseProvider = submitSpeechProgressUseCaseProvider;
    this.submitSpeakAttemptUseCaseProvider = submitSpeakAttemptUseCaseProvider;
    this.closeSpeakSessionUseCaseProvider = closeSpeakSessionUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShadowingViewModel get() {
    // Providers are read left to right in constructor-parameter order, and each result is cast to
    // the matching parameter type. Every field is a plain Provider, so providers passed to
    // create() in the wrong order still compile. The mistake surfaces only here, as a
    // ClassCastException, or not at all if two neighbouring types happen to coincide.
    return newInstance((Context) appContextProvider.get(), (SearchApi) translateSourceProvider.get(), (ProfileViewModel) startRecordingUseCaseProvider.get(), (HistoryViewModel) stopRecordingUseCaseProvider.get(), (CancelRecordingUseCase) cancelRecordingUseCaseProvider.get(), (RepoViewModel) clearCacheUseCaseProvider.get(), (SubmitSpeechProgressUseCase) submitSpeechProgressUseCaseProvider.get(), (SubmitSpeakAttemptUseCase) submitSpeakAttemptUseCaseProvider.get(), (RepositoryHolder3) closeSpeakSessionUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Takes providers by position, the same ten in the same order as the constructor and
   * newInstance. For example, passing the SavedStateHandle provider first would make get() cast
   * that value to Context.
   */
  public static ShadowingViewModel_Factory create(Provider appContextProvider,
      Provider translateSourceProvider, Provider startRecordingUseCaseProvider,
      Provider stopRecordingUseCaseProvider,
      Provider cancelRecordingUseCaseProvider, Provider clearCacheUseCaseProvider,
      Provider submitSpeechProgressUseCaseProvider,
      Provider submitSpeakAttemptUseCaseProvider,
      Provider closeSpeakSessionUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new ShadowingViewModel_Factory(appContextProvider, translateSourceProvider, startRecordingUseCaseProvider, stopRecordingUseCaseProvider, cancelRecordingUseCaseProvider, clearCacheUseCaseProvider, submitSpeechProgressUseCaseProvider, submitSpeakAttemptUseCaseProvider, closeSpeakSessionUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * A plain constructor call with no providers. A caller holding all ten dependencies can use it
   * directly, and each call returns a new ShadowingViewModel.
   */
  public static ShadowingViewModel newInstance(Context appContext, SearchApi translateSource,
      ProfileViewModel startRecordingUseCase, HistoryViewModel stopRecordingUseCase,
      CancelRecordingUseCase cancelRecordingUseCase, RepoViewModel clearCacheUseCase,
      SubmitSpeechProgressUseCase submitSpeechProgressUseCase, SubmitSpeakAttemptUseCase submitSpeakAttemptUseCase,
      RepositoryHolder3 closeSpeakSessionUseCase,
      SavedStateHandle savedStateHandle) {
    return new ShadowingViewModel(appContext, translateSource, startRecordingUseCase, stopRecordingUseCase, cancelRecordingUseCase, clearCacheUseCase, submitSpeechProgressUseCase, submitSpeakAttemptUseCase, closeSpeakSessionUseCase, savedStateHandle);
  }
}
