/*
 * Builds PracticeViewModel2 from a Context and seven use-case or ViewModel dependencies. create()
 * records eight providers in a fixed order. get() resolves each one and casts it to the type of
 * the matching newInstance parameter. newInstance passes all eight to the constructor in that same
 * order.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.reading.practice;

import android.content.Context;

import unnamed.CancelRecordingUseCase;
import unnamed.HistoryViewModel;
import unnamed.GetPracticeUseCase;
import unnamed.PracticeViewModel2;
import unnamed.ProfileViewModel;
import unnamed.ScoreShadowingUseCase;
import unnamed.StartPracticeUseCase;
import unnamed.SubmitPracticeUseCase;
import javax.inject.Provider;

public final class ReadingPracticeViewModel_Factory implements Provider {
  /**
   * Eight raw providers whose order must stay aligned across the constructor, create(), get() and
   * newInstance. Swapping two would shift values into the wrong constructor slots.
   */
  private final Provider appContextProvider;

  private final Provider getPracticeProvider;

  private final Provider startPracticeProvider;

  private final Provider submitPracticeProvider;

  private final Provider scoreShadowingProvider;

  /**
   * get() casts this provider's value to ProfileViewModel and stopRecordingProvider's to
   * HistoryViewModel, so those are the types these two providers must yield.
   */
  private final Provider startRecordingProvider;

  private final Provider stopRecordingProvider;

  private final Provider cancelRecordingProvider;

  private ReadingPracticeViewModel_Factory(Provider appContextProvider,
      Provider getPracticeProvider,
      Provider startPracticeProvider,
      Provider submitPracticeProvider,
      Provider scoreShadowingProvider,
      Provider startRecordingProvider,
      Provider stopRecordingProvider,
      Provider cancelRecordingProvider) {
    this.appContextProvider = appContextProvider;
    this.getPracticeProvider = getPracticeProvider;
    this.startPracticeProvider = startPracticeProvider;
    this.submitPracticeProvider = submitPracticeProvider;
    this.scoreShadowingProvider = scoreShadowingProvider;
    this.startRecordingProvider = startRecordingProvider;
    this.stopRecordingProvider = stopRecordingProvider;
    this.cancelRecordingProvider = cancelRecordingProvider;
  }

  @Override
  public PracticeViewModel2 get() {
    // Providers are asked in field order, appContext first and cancelRecording last. A value of
    // the wrong type stops the build with ClassCastException before the constructor runs.
    return newInstance((Context) appContextProvider.get(), (GetPracticeUseCase) getPracticeProvider.get(), (StartPracticeUseCase) startPracticeProvider.get(), (SubmitPracticeUseCase) submitPracticeProvider.get(), (ScoreShadowingUseCase) scoreShadowingProvider.get(), (ProfileViewModel) startRecordingProvider.get(), (HistoryViewModel) stopRecordingProvider.get(), (CancelRecordingUseCase) cancelRecordingProvider.get());
  }

  public static ReadingPracticeViewModel_Factory create(Provider appContextProvider,
      Provider getPracticeProvider,
      Provider startPracticeProvider,
      Provider submitPracticeProvider,
      Provider scoreShadowingProvider,
      Provider startRecordingProvider,
      Provider stopRecordingProvider,
      Provider cancelRecordingProvider) {
    return new ReadingPracticeViewModel_Factory(appContextProvider, getPracticeProvider, startPracticeProvider, submitPracticeProvider, scoreShadowingProvider, startRecordingProvider, stopRecordingProvider, cancelRecordingProvider);
  }

  /**
   * Bypasses the providers, letting callers pass ready objects straight to the constructor in the
   * same eight-slot order.
   */
  public static PracticeViewModel2 newInstance(Context appContext, GetPracticeUseCase getPractice,
      StartPracticeUseCase startPractice, SubmitPracticeUseCase submitPractice,
      ScoreShadowingUseCase scoreShadowing, ProfileViewModel startRecording,
      HistoryViewModel stopRecording, CancelRecordingUseCase cancelRecording) {
    return new PracticeViewModel2(appContext, getPractice, startPractice, submitPractice, scoreShadowing, startRecording, stopRecording, cancelRecording);
  }
}
