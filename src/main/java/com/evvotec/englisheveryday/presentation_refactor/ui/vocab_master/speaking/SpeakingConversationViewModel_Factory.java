/*
 * Builds a SpeakingConversationViewModel from nine injected dependencies. create() takes nine
 * providers by position, and the private constructor stores them. Each get() calls every provider
 * once, casts each result to the type at the same position in newInstance, and passes them on.
 * newInstance then calls the constructor in that order. The factory holds only these providers, so
 * every get() gives a new view model built from whatever the providers return at that moment.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.vocab_master.speaking;

import android.content.Context;

import unnamed.CompleteConversationUseCase;
import unnamed.SearchApi;
import unnamed.ProfileViewModel;
import unnamed.RepoViewModel;
import unnamed.HistoryViewModel;
import androidx.lifecycle.SavedStateHandle;
import unnamed.SubmitSpeechProgressUseCase;
import unnamed.CancelRecordingUseCase;
import unnamed.SpeakingConversationViewModel;
import javax.inject.Provider;

public final class SpeakingConversationViewModel_Factory implements Provider {
  private final Provider appContextProvider;

  private final Provider translateSourceProvider;

  /**
   * Its value is cast to ProfileViewModel, the third newInstance parameter. The following field's
   * value is cast to HistoryViewModel, the fourth.
   */
  private final Provider startRecordingUseCaseProvider;

  private final Provider stopRecordingUseCaseProvider;

  private final Provider cancelRecordingUseCaseProvider;

  private final Provider clearCacheUseCaseProvider;

  private final Provider submitSpeechProgressUseCaseProvider;

  /**
   * Eighth position, cast to CompleteConversationUseCase. Here the list differs from the shadowing
   * factory's, which instead has SubmitSpeakAttemptUseCase and RepositoryHolder3 between
   * SubmitSpeechProgressUseCase and SavedStateHandle.
   */
  private final Provider completeConversationUseCaseProvider;

  /**
   * Always last. Its value is cast to SavedStateHandle and becomes the final constructor argument.
   */
  private final Provider savedStateHandleProvider;

  /**
   * Private, so instances come only from create(). It stores the nine providers and calls none of
   * them.
   */
  private SpeakingConversationViewModel_Factory(Provider appContextProvider,
      Provider translateSourceProvider, Provider startRecordingUseCaseProvider,
      Provider stopRecordingUseCaseProvider, Provider cancelRecordingUseCaseProvider,
      Provider clearCacheUseCaseProvider,
      Provider submitSpeechProgressUseCaseProvider,
      Provider completeConversationUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.appContextProvider = appContextProvider;
    this.translateSourceProvider = translateSourceProvider;
    this.startRecordingUseCaseProvider = startRecordingUseCaseProvider;
    this.stopRecordingUseCaseProvider = stopRecordingUseCaseProvider;
    this.cancelRecordingUseCaseProvider = cancelRecordingUseCaseProvider;
    this.clearCacheUseCaseProvider = clearCacheUseCaseProvider;
    this.submitSpeechProgressUseCaseProvider = submitSpeechProgressUseCaseProvider;
    this.completeConversationUseCaseProvider = completeConversationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpeakingConversationViewModel get() {
    // Each provider result is cast to the constructor parameter at the same position. Because
    // every field is a plain Provider, a reordered create() call compiles and fails only here, as
    // a ClassCastException.
    return newInstance((Context) appContextProvider.get(), (SearchApi) translateSourceProvider.get(), (ProfileViewModel) startRecordingUseCaseProvider.get(), (HistoryViewModel) stopRecordingUseCaseProvider.get(), (CancelRecordingUseCase) cancelRecordingUseCaseProvider.get(), (RepoViewModel) clearCacheUseCaseProvider.get(), (SubmitSpeechProgressUseCase) submitSpeechProgressUseCaseProvider.get(), (CompleteConversationUseCase) completeConversationUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Providers must arrive in constructor order. For example, swapping the first two would make
   * get() cast the Context provider's value to SearchApi.
   */
  public static SpeakingConversationViewModel_Factory create(
      Provider appContextProvider, Provider translateSourceProvider,
      Provider startRecordingUseCaseProvider,
      Provider stopRecordingUseCaseProvider,
      Provider cancelRecordingUseCaseProvider, Provider clearCacheUseCaseProvider,
      Provider submitSpeechProgressUseCaseProvider,
      Provider completeConversationUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new SpeakingConversationViewModel_Factory(appContextProvider, translateSourceProvider, startRecordingUseCaseProvider, stopRecordingUseCaseProvider, cancelRecordingUseCaseProvider, clearCacheUseCaseProvider, submitSpeechProgressUseCaseProvider, completeConversationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Needs no provider, so a caller holding all nine dependencies can build the view model
   * directly. Each call returns a new instance.
   */
  public static SpeakingConversationViewModel newInstance(Context appContext,
      SearchApi translateSource, ProfileViewModel startRecordingUseCase,
      HistoryViewModel stopRecordingUseCase, CancelRecordingUseCase cancelRecordingUseCase,
      RepoViewModel clearCacheUseCase, SubmitSpeechProgressUseCase submitSpeechProgressUseCase,
      CompleteConversationUseCase completeConversationUseCase,
      SavedStateHandle savedStateHandle) {
    return new SpeakingConversationViewModel(appContext, translateSource, startRecordingUseCase, stopRecordingUseCase, cancelRecordingUseCase, clearCacheUseCase, submitSpeechProgressUseCase, completeConversationUseCase, savedStateHandle);
  }
}
