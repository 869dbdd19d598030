/*
 * Builds DictationViewModel objects from five Providers kept by create(). Each get() asks all five
 * for a value in field order and casts them to ProfileViewModel, HistoryViewModel,
 * CancelRecordingUseCase, RepoViewModel and TranscribeUseCase. It then passes them to
 * newInstance(), which calls the constructor in the same order. Nothing is cached, so every get()
 * reads the providers again and yields a new view model.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.writing;

import unnamed.CancelRecordingUseCase;
import unnamed.DictationViewModel;
import unnamed.HistoryViewModel;
import unnamed.ProfileViewModel;
import unnamed.RepoViewModel;
import unnamed.TranscribeUseCase;
import javax.inject.Provider;

public final class IeltsWritingTaskViewModel_Factory implements Provider {
  private final Provider startRecordingProvider;

  private final Provider stopRecordingProvider;

  private final Provider cancelRecordingProvider;

  private final Provider clearRecordingsProvider;

  private final Provider transcribeProvider;

  private IeltsWritingTaskViewModel_Factory(Provider startRecordingProvider,
      Provider stopRecordingProvider,
      Provider cancelRecordingProvider,
      Provider clearRecordingsProvider, Provider transcribeProvider) {
    this.startRecordingProvider = startRecordingProvider;
    this.stopRecordingProvider = stopRecordingProvider;
    this.cancelRecordingProvider = cancelRecordingProvider;
    this.clearRecordingsProvider = clearRecordingsProvider;
    this.transcribeProvider = transcribeProvider;
  }

  @Override
  public DictationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order. A
    // failing cast stops the later providers from being called at all.
    return newInstance((ProfileViewModel) startRecordingProvider.get(), (HistoryViewModel) stopRecordingProvider.get(), (CancelRecordingUseCase) cancelRecordingProvider.get(), (RepoViewModel) clearRecordingsProvider.get(), (TranscribeUseCase) transcribeProvider.get());
  }

  public static IeltsWritingTaskViewModel_Factory create(
      Provider startRecordingProvider,
      Provider stopRecordingProvider,
      Provider cancelRecordingProvider,
      Provider clearRecordingsProvider, Provider transcribeProvider) {
    // The parameter order here fixes which provider fills which constructor slot. Because the
    // parameters are raw Provider types, a call with the providers in the wrong order still
    // compiles.
    return new IeltsWritingTaskViewModel_Factory(startRecordingProvider, stopRecordingProvider, cancelRecordingProvider, clearRecordingsProvider, transcribeProvider);
  }

  public static DictationViewModel newInstance(ProfileViewModel startRecording,
      HistoryViewModel stopRecording, CancelRecordingUseCase cancelRecording,
      RepoViewModel clearRecordings, TranscribeUseCase transcribe) {
    return new DictationViewModel(startRecording, stopRecording, cancelRecording, clearRecordings, transcribe);
  }
}
