/*
 * Builds SpeakingExamViewModel objects from seventeen providers, the largest dependency set among
 * these factories. create keeps the providers in final fields. Each get() reads every provider
 * once and casts each value to the type newInstance expects, and newInstance passes all seventeen,
 * in the same order, to the view model constructor. Several of these types also appear in the
 * other speaking factories: LoadTranslationUseCase, SessionLookup, ErrorReporter and
 * RepositoryViewModel18.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.ielts.speaking;

import unnamed.SessionLookup;
import unnamed.ProfileViewModel;
import unnamed.SpeakingExamViewModel;
import unnamed.RepoViewModel;
import unnamed.AnswerUseCase;
import unnamed.LoadTranslationUseCase;
import unnamed.ErrorReporter;
import unnamed.ResumeSessionUseCase;
import unnamed.RepositoryViewModel6;
import unnamed.DrainRecordingLevelUseCase;
import unnamed.HistoryViewModel;
import unnamed.AssistToolUseCase;
import unnamed.RephraseUseCase;
import unnamed.RepositoryViewModel16;
import unnamed.CancelRecordingUseCase;
import unnamed.PollTurnUseCase;
import unnamed.RepositoryViewModel18;
import unnamed.RepositoryHolder2;
import javax.inject.Provider;

public final class IeltsSpeakingTestViewModel_Factory implements Provider {
  private final Provider answerProvider;

  private final Provider finishProvider;

  private final Provider abandonProvider;

  private final Provider getSessionProvider;

  private final Provider startRecordingProvider;

  private final Provider stopRecordingProvider;

  private final Provider cancelRecordingProvider;

  /**
   * Read eighth in get() and cast to RepoViewModel, which becomes the constructor's eighth
   * argument.
   */
  private final Provider clearRecordingsProvider;

  private final Provider rephraseProvider;

  private final Provider assistToolProvider;

  private final Provider pollTurnProvider;

  private final Provider pauseProvider;

  private final Provider resumeProvider;

  /**
   * Cast to RepositoryViewModel18, the same type IeltsSpeakingHubViewModel_Factory takes from its
   * abandonV2Provider.
   */
  private final Provider abandonV2Provider;

  private final Provider drainLevelProvider;

  /**
   * Cast to ErrorReporter; IeltsSpeakingAbandonQueue_Factory.get returns that type.
   */
  private final Provider abandonQueueProvider;

  /**
   * Cast to SessionLookup, as IeltsSpeakingProcessingViewModel_Factory does with its own
   * getMiniSessionProvider.
   */
  private final Provider getMiniSessionProvider;

  private IeltsSpeakingTestViewModel_Factory(Provider answerProvider,
      Provider finishProvider,
      Provider abandonProvider,
      Provider getSessionProvider,
      Provider startRecordingProvider,
      Provider stopRecordingProvider,
      Provider cancelRecordingProvider,
      Provider clearRecordingsProvider, Provider rephraseProvider,
      Provider assistToolProvider, Provider pollTurnProvider,
      Provider pauseProvider, Provider resumeProvider,
      Provider abandonV2Provider,
      Provider drainLevelProvider,
      Provider abandonQueueProvider,
      Provider getMiniSessionProvider) {
    // Assigned without null checks, so a null provider is stored as is and fails with
    // NullPointerException only when get() calls it.
    this.answerProvider = answerProvider;
    this.finishProvider = finishProvider;
    this.abandonProvider = abandonProvider;
    this.getSessionProvider = getSessionProvider;
    this.startRecordingProvider = startRecordingProvider;
    this.stopRecordingProvider = stopRecordingProvider;
    this.cancelRecordingProvider = cancelRecordingProvider;
    this.clearRecordingsProvider = clearRecordingsProvider;
    this.rephraseProvider = rephraseProvider;
    this.assistToolProvider = assistToolProvider;
    this.pollTurnProvider = pollTurnProvider;
    this.pauseProvider = pauseProvider;
    this.resumeProvider = resumeProvider;
    this.abandonV2Provider = abandonV2Provider;
    this.drainLevelProvider = drainLevelProvider;
    this.abandonQueueProvider = abandonQueueProvider;
    this.getMiniSessionProvider = getMiniSessionProvider;
  }

  @Override
  public SpeakingExamViewModel get() {
    // Java evaluates these arguments left to right, so answerProvider.get() runs first and
    // getMiniSessionProvider.get() seventeenth. For example, if the eleventh, pollTurnProvider,
    // returns something other than a PollTurnUseCase, a ClassCastException is thrown after eleven
    // providers have been called, and the remaining six are never called. A null value passes
    // every cast and reaches the constructor unchanged.
    return newInstance((AnswerUseCase) answerProvider.get(), (RepositoryHolder2) finishProvider.get(), (RepositoryViewModel16) abandonProvider.get(), (LoadTranslationUseCase) getSessionProvider.get(), (ProfileViewModel) startRecordingProvider.get(), (HistoryViewModel) stopRecordingProvider.get(), (CancelRecordingUseCase) cancelRecordingProvider.get(), (RepoViewModel) clearRecordingsProvider.get(), (RephraseUseCase) rephraseProvider.get(), (AssistToolUseCase) assistToolProvider.get(), (PollTurnUseCase) pollTurnProvider.get(), (RepositoryViewModel6) pauseProvider.get(), (ResumeSessionUseCase) resumeProvider.get(), (RepositoryViewModel18) abandonV2Provider.get(), (DrainRecordingLevelUseCase) drainLevelProvider.get(), (ErrorReporter) abandonQueueProvider.get(), (SessionLookup) getMiniSessionProvider.get());
  }

  /**
   * create, the constructor, get and newInstance share one parameter order. Adding or moving a
   * dependency means changing all four together with the SpeakingExamViewModel constructor. Every
   * parameter here is a Provider, so a swap still compiles.
   */
  public static IeltsSpeakingTestViewModel_Factory create(Provider answerProvider,
      Provider finishProvider,
      Provider abandonProvider,
      Provider getSessionProvider,
      Provider startRecordingProvider,
      Provider stopRecordingProvider,
      Provider cancelRecordingProvider,
      Provider clearRecordingsProvider, Provider rephraseProvider,
      Provider assistToolProvider, Provider pollTurnProvider,
      Provider pauseProvider, Provider resumeProvider,
      Provider abandonV2Provider,
      Provider drainLevelProvider,
      Provider abandonQueueProvider,
      Provider getMiniSessionProvider) {
    return new IeltsSpeakingTestViewModel_Factory(answerProvider, finishProvider, abandonProvider, getSessionProvider, startRecordingProvider, stopRecordingProvider, cancelRecordingProvider, clearRecordingsProvider, rephraseProvider, assistToolProvider, pollTurnProvider, pauseProvider, resumeProvider, abandonV2Provider, drainLevelProvider, abandonQueueProvider, getMiniSessionProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, skipping the providers. Argument n here
   * is passed as argument n of the SpeakingExamViewModel constructor; for example, the fourteenth,
   * abandonV2, stays fourteenth.
   */
  public static SpeakingExamViewModel newInstance(AnswerUseCase answer, RepositoryHolder2 finish,
      RepositoryViewModel16 abandon, LoadTranslationUseCase getSession,
      ProfileViewModel startRecording, HistoryViewModel stopRecording,
      CancelRecordingUseCase cancelRecording, RepoViewModel clearRecordings,
      RephraseUseCase rephrase, AssistToolUseCase assistTool, PollTurnUseCase pollTurn, RepositoryViewModel6 pause,
      ResumeSessionUseCase resume, RepositoryViewModel18 abandonV2,
      DrainRecordingLevelUseCase drainLevel, ErrorReporter abandonQueue,
      SessionLookup getMiniSession) {
    return new SpeakingExamViewModel(answer, finish, abandon, getSession, startRecording, stopRecording, cancelRecording, clearRecordings, rephrase, assistTool, pollTurn, pause, resume, abandonV2, drainLevel, abandonQueue, getMiniSession);
  }
}
